/*
 * An error-type notice that adds a fatal flag and a list of rendered solutions. The flag comes
 * from the descriptor, or is false when there is none; solutions start empty and are filled only
 * by resolveSolutions, which takes a NoticeFactory to render each solution's text and label.
 */
package com.ibm.xclaim.internal.core;

import com.ibm.xclaim.core.api.IErrorNotice;
import com.ibm.xclaim.core.api.ISolution;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Stores and manages stores additional error-only information.  Error-only
 * information includes: the fatal/not-fatal state of the error; and information
 * about any solutions associated with this error.
 */
public class ErrorNotice extends Notice implements IErrorNotice {

	public ErrorNotice(String message, String label, int code, int category, Throwable throwable) {
		
		super(ERROR_TYPE, message, label, code, category, throwable, null);
		
		init(DEFAULT_FATAL);
	}
	
	/**
	 * The descriptor must be non-null, since its fatal flag is read here.
	 */
	public ErrorNotice(String message, String label, int code, int category, Throwable throwable, ErrorNoticeDescriptor descriptor) {
		
		super(ERROR_TYPE, message, label, code, category, throwable, descriptor);
		
		init(descriptor.isFatal());
	}
	
	private void init(boolean fatal) {
		
		fSolutions = new LinkedList();
		fFatal = fatal;
	}
	
	
	/**
	 * Reads fDescriptor, so it applies to notices built with a descriptor. Each call appends to
	 * the existing list rather than replacing it.
	 */
	protected void resolveSolutions(
		NoticeFactory regenerator, Object[] messageArguments, 
		Locale locale, ClassLoader classLoader) {
		
			
		ErrorNoticeDescriptor errorProperties = fDescriptor.asErrorDescriptor();
		
		if ( errorProperties != null ) {
		
			// Assert:  Only ErrorNotices may have Solutions
		
			SolutionDescriptor solution;
			SolutionDescriptor [] solutionArray = errorProperties.getSolutions();
			
			String message, label;
			
			for ( int index = 0; index < solutionArray.length; index += 1 ) {
				
				solution = solutionArray[index];
				
				// Solution text gets the notice's own message arguments; the label is looked up by
				// its id with no arguments.
				message = regenerator.getMessage(solution.getId(), messageArguments, locale, classLoader);
				
				String labelId = solution.getLabel();
				label = null;
				if ( labelId != null ) {
					label = regenerator.getMessageLabel(labelId, locale, classLoader);
				}
				
				// A solution whose text cannot be found is dropped, while a missing label only
				// leaves the label null.
				if ( message != null ) {
					fSolutions.add(new Solution(message, label));
				}
			}
		}
	}
	
	private boolean fFatal;
	private List fSolutions;
	
	/**
	 * @see IErrorNotice#isFatal()
	 */
	public boolean isFatal() { return fFatal; }
	
	
	/**
	 * @see IErrorNotice#getSolutions()
	 */
	public ISolution [] getSolutions() {
		ISolution [] solutions = new Solution[fSolutions.size()];
		
		return (ISolution [])fSolutions.toArray(solutions);
	}
}
