/*
 * Holds one rendered notice: type, message, label, code, category, cause and the descriptor it
 * came from, all fixed at construction. Only the attribute map changes afterwards, through
 * setAttribute.
 */
package com.ibm.xclaim.internal.core;

import com.ibm.xclaim.core.api.INotice;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements necessary abstractions for <code>INotice</code>.  Primarily
 * separates storage of these abstractions from more specific <code>Notices</code>.
 */
public class Notice implements INotice {

	public Notice(
		int type,
		String message,
		String label,
		int code,
		int category, 
		Throwable throwable) {

		// No descriptor is stored, so getDescriptor returns null for notices built this way.
		this(type, message, label, code, category, throwable, null);			
	}

	public Notice(
		int type, 
		String message, 
		String label,
		int code, 
		int category, 
		Throwable throwable, 
		NoticeDescriptor properties) {			
		
		fType = type;
		fMessage = message;
		fLabel = label;
		fCode = code;
		fCategory = category;
		fThrowable = throwable;
		fDescriptor = properties;
		
		// Each notice gets its own attribute map.
		fAttributes = new HashMap();
	}
	
	private int fType;
	private String fMessage;
	private String fLabel;
	private int fCode;
	private int fCategory;
	private Throwable fThrowable;
	
	private Map fAttributes;
	
	/**
	 * Protected so ErrorNotice can reach its descriptor when resolving solutions.
	 */
	protected NoticeDescriptor fDescriptor;
	public NoticeDescriptor getDescriptor() { return fDescriptor; }
	
	/**
	 * A repeated key replaces its earlier value; getAttribute returns null both for absent keys
	 * and for keys set to null.
	 */
	public void setAttribute(String key, Object value) {
		fAttributes.put(key,value);
	}
	
	/**
	 * @see INotice#getType()
	 */
	public int getType()  { return fType; }
	
	/**
	 * @see INotice#getMessage()
	 */
	public String getMessage()  { return fMessage; }

	/**
	 * @see INotice#getLabel()
	 */
	public String getLabel() {	return fLabel; }

	
	/**
	 * @see INotice#getCode()
	 */
	public int getCode() { return fCode; }

	
	/**
	 * @see INotice#getCategory()
	 */
	public int getCategory() { return fCategory; }


	/**
	 * @see INotice#getThrowable()
	 */
	public Throwable getThrowable() { return fThrowable;	}
	
	
	/**
	 * @see INotice#getAttribute(String)
	 */
	public Object getAttribute(String key) { return fAttributes.get(key); }
}
