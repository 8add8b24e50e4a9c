package com.ibm.xclaim.internal.core;

/**
 * Provides common notice information used when events occur to create
 * a <code>Notice</code>.  Descendents may exhibit different 
 * behavior and provide additional information.
 */
public class NoticeDescriptor {
	
	private int fType;
	private String fId;
	private String fLabel;
	private int fCode;
	private int fCategory;
	
	/**
	 * Creates a new <code>NoticeDescriptor</code> with the specified 
	 * information.
	 */
	public NoticeDescriptor(int type, String id, String label, int code, int category) {
		
		fType = type;
		// The id is also the key under which NoticeDescriptorDocument stores this descriptor.
		fId = id;
		fLabel = label;
		fCode = code;
		fCategory = category;
	}
	
	/**
	 * Retrieves stored type information for generated
	 * <code>Notice</code> instances.
	 */
	public int getType() { return fType; }
	
	/**
	 * Retrieves stored id information for generated
	 * <code>Notice</code> instances.
	 */
	public String getId() { return fId; }
	
	/**
	 * Retrieves stored label information for generated
	 * <code>Notice</code> instances.
	 */
	public String getLabel() { return fLabel; }
	
	/**
	 * Retrieves stored code information for generated
	 * <code>Notice</code> instances.
	 */
	public int getCode() { return fCode; }
	
	/**
	 * Retrieves stored category information for generated
	 * <code>Notice</code> instances.
	 */
	public int getCategory() { return fCategory; }
	
	/**
	 * Type-safe down-cast mechanism.  Retrieves the descriptor as an
	 * <code>ErrorNoticeDescriptor</code>, if it is.  Otherwise, 
	 * retrieves <code>null</code>.
	 */
	public ErrorNoticeDescriptor asErrorDescriptor() {
		
		// The cast relies on every error-typed descriptor being an ErrorNoticeDescriptor; a plain
		// NoticeDescriptor built with ERROR_TYPE throws ClassCastException here.
		if ( fType == ErrorNotice.ERROR_TYPE ) {
			return (ErrorNoticeDescriptor)this;
		} else {
			return null;
		}
	}
}
