package com.ibm.xclaim.core.api;

/**
 * Provides access to notice information.  Some available information is
 * type-specific, like fatal and fixes.
 */
public interface INotice {

	/**
	 * Allowed notice types.
	 */
	int ERROR_TYPE = 0;
	/**
	 * These values match the error, warning and info elements of a notices document and are
	 * compared by value, so they must stay distinct.
	 */
	int WARNING_TYPE = 1;
	int INFO_TYPE = 2;
	/**
	 * Error is also the only type that asErrorDescriptor treats as carrying solutions.
	 */
	int DEFAULT_TYPE = ERROR_TYPE;
	
	/**
	 * The default code for notices is <code>-1</code>, representing
	 * the "no code" case.
	 */
	int DEFAULT_CODE = -1;
	
	/**
	 * The default category for notices is <code>0</code>, representing
	 * the "no category" case.
	 */
	int DEFAULT_CATEGORY = 0;

	/**
	 * Returns a value representing the type of this notice.
	 */
	int getType();
	
	/**
	 * Reveals the best locale-specific text representation for this notice.
	 */
	String getMessage();		
	
	/**
	 * Reveals the best locale-specific label representation for this notice.
	 */
	String getLabel();
	
	/**
	 * Returns a code that identifies this notice within the notice library
	 * of the issuing component.
	 */
	int getCode();
	
	/**
	 * Returns an category that classifies this notice within the notice library
	 * of the issuing component.
	 */
	int getCategory();
	
	/**
	 * Reveals the <code>Throwable</code> associated with this notice, if any.
	 */
	Throwable getThrowable();
	
	/**
	 * Allows component-specified attributes to be retrieved by name.
	 */
	Object getAttribute(String key);
}
