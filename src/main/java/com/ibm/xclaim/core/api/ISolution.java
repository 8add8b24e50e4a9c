package com.ibm.xclaim.core.api;

/** 
 * Provides access to information of a suggested solution to an
 * error. 
 */
public interface ISolution {

	/**
	 * Provides a suggestion for resolving the associated error.
	 */
	String getMessage();
	
	/**
	 * Provides a label referring to the solution.
	 */
	String getLabel();
}
