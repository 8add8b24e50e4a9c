package com.ibm.xclaim.internal.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Provides a mechanism for describing notice information, which 
 * includes the fatal/!fatal value and any solutions.
 */
public class ErrorNoticeDescriptor extends NoticeDescriptor {

	private boolean fFatal;
	/**
	 * Keyed by solution id, so a repeated id replaces the earlier solution. getSolutions returns
	 * them in document order.
	 */
	private Map fSolutions;
	
	public ErrorNoticeDescriptor(
		String id,
		String label,
		int code,
		int category,
		boolean fatal) {
			
		// The type is fixed to error so that asErrorDescriptor's cast succeeds.
		super(ErrorNotice.ERROR_TYPE, id, label, code, category);
		
		fFatal = fatal;
			
		fSolutions = new LinkedHashMap();
	}
		
	public void addSolution(String solutionId, SolutionDescriptor solution) {
		fSolutions.put(solutionId, solution);
	}
		
	public boolean isFatal() { return fFatal; }
	
	public SolutionDescriptor getSolution(String id) {
		return (SolutionDescriptor) fSolutions.get(id);
	}
		
	public SolutionDescriptor [] getSolutions() {
	
		SolutionDescriptor [] solutions = new SolutionDescriptor[fSolutions.size()];
		
		return (SolutionDescriptor []) fSolutions.values().toArray(solutions);
	}
}
