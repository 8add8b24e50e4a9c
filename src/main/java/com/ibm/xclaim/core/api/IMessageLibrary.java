package com.ibm.xclaim.core.api;

import java.util.Locale;

/**
 * Provides an arbitrary mechanism for looking up arbitrary messages based
 * on message IDs or keys.  Developed for instances of <code>NoticeFactory</code> 
 * to lookup message labels and text to be associated with instances of 
 * <code>Notice</code>.
 */
public interface IMessageLibrary {

	/**
	 * Performs a simple, locale-unspecified lookup based on message key.
	 */
	String getMessage(String key);
	
	/**
	 * Performs a simple, locale-specific lookup based on message key.
	 */
	String getMessage(String key, Locale locale);
	
	/**
	 * Performs a locale-specific lookup based on message key, using resources
	 * relative to the <code>ClassLoader</code> provided.
	 */
	String getMessage(String key, Locale locale, ClassLoader classLoader);
	

	/**
	 * Performs a simple, locale-unspecified lookup based on message key.
	 */
	String getMessageLabel(String key);
	

	/**
	 * Performs a simple, locale-specific lookup based on message key.
	 */
	String getMessageLabel(String key, Locale locale);
	
	/**
	 * Performs a locale-specific lookup based on message key, using resources
	 * relative to the <code>ClassLoader</code> provided.
	 */
	String getMessageLabel(String key, Locale locale, ClassLoader classLoader);
}
