/*
 * Collects, as shared constants, the element and attribute names of the XML notice format.
 */
package com.ibm.xclaim.internal.core;

/**
 * Provides a centralized location for constants used to create instances of
 * <code>NoticeDescriptorDocument</code>.
 */
public interface INoticeConstants {

	public static final String NOTICES_ELEMENT_NAME = "notices";
	/**
	 * One element name for each of the three notice types in INotice.
	 */
	public static final String ERROR_ELEMENT_NAME = "error";
	public static final String WARNING_ELEMENT_NAME = "warning";
	public static final String INFO_ELEMENT_NAME = "info";
	public static final String SOLUTION_ELEMENT_NAME = "solution";
	
	/**
	 * Attribute names; fatal belongs to error descriptors, the only descriptor kind with a fatal
	 * field.
	 */
	public static final String PREFIX_ATTRIBUTE_NAME = "prefix";
	public static final String LIBRARY_ATTRIBUTE_NAME = "library";
	public static final String ID_ATTRIBUTE_NAME = "id";
	public static final String LABEL_ATTRIBUTE_NAME = "label";
	public static final String CODE_ATTRIBUTE_NAME = "code";
	public static final String CATEGORY_ATTRIBUTE_NAME = "category";
	public static final String FATAL_ATTRIBUTE_NAME = "fatal";
}
