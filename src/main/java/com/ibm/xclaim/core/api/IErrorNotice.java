package com.ibm.xclaim.core.api;

/**
 * Provides access to additional error information.  Error-only information 
 * includes:
 * <ol>
 * <li>Whether or not the error is "fatal"</li>
 * <li>Any solutions associated with this error.</li>
 * </ol>
 */
public interface IErrorNotice extends INotice {
	
	/**
	 * Applies when an ErrorNotice is built without a descriptor, so such notices are never fatal.
	 */
	boolean DEFAULT_FATAL = false;
	
	/**
	 * Revealed whether this error is "fatal" or not.  While there is no hard-and-fast
	 * rule for considering an error to be fatal, generally an error is fatal if it
	 * prevents successful completion.
	 */
	boolean isFatal();
	
	/**
	 * Reveals any solutions associated with this error.
	 */
	ISolution [] getSolutions();
}
