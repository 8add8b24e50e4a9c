package com.ibm.xclaim.core;

import com.ibm.xclaim.core.api.IMessageLibrary;

import java.util.Locale;

/**
 * Proxies access to <code>BasicMessageLibrary</code> so that only single
 * keys need be provided when requesting the text or label of a message.  The
 * key is transformed into two keys, by adding <code>'.text'</code> and 
 * <code>'.label'</code> to the key.
 */
public class SingleKeyedMessageLibrary extends BasicMessageLibrary 
implements IMessageLibrary {

	public static final char KEY_SEPARATOR = '.';
	/**
	 * For example, key "E1" is looked up as "E1.text" or "E1.label".
	 */
	public static final String MESSAGE_TEXT_SUFFIX = "text";
	public static final String MESSAGE_LABEL_SUFFIX = "label";
	
	public SingleKeyedMessageLibrary(String baseName) {
		super(baseName);
	}
	
	public String getMessage(String key) {
		return getMessage(key, null, null);
	}
	
	public String getMessage(String key, Locale locale) {
		return getMessage(key, locale, null);
	}
	
	public String getMessage(String key, Locale locale, ClassLoader classLoader) {

		// The suffixed key is tried across all three fallback locales first, so an English
		// "key.text" wins over a bare key in the requested locale.
		String text = super.getString(
			key + KEY_SEPARATOR + MESSAGE_TEXT_SUFFIX, 
			locale, classLoader);
			
		if ( text == null ) {
			// Must call the superclass method; calling getMessage here would re-enter this
			// override and recurse without end.
			text = super.getMessage(key, locale, classLoader);
		}
		
		return text;
	}
	
	public String getMessageLabel(String key) {
		return getMessageLabel(key, null, null);
	}
	
	public String getMessageLabel(String key, Locale locale) {
		return getMessageLabel(key, locale, null);
	}
	
	public String getMessageLabel(String key, Locale locale, ClassLoader classLoader) {
		
		String label = super.getString(
			key + KEY_SEPARATOR + MESSAGE_LABEL_SUFFIX, 
			locale, classLoader);
			
		if ( label == null ) {
			label = super.getMessageLabel(key, locale, classLoader);
		}
		
		return label;
	}
}
