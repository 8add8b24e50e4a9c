/*
 * Looks up strings in ResourceBundles named by one base name, caching each loaded bundle first by
 * class loader and then by locale. Every public lookup delegates to getString, so message text and
 * labels share one key space here; subclasses such as SingleKeyedMessageLibrary reshape keys
 * before calling it.
 */
package com.ibm.xclaim.core;

import com.ibm.xclaim.core.api.IMessageLibrary;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Implements <code>java.util.Properties</code>-type message libraries by 
 * mapping messages to <code>java.util.ResourceBundle</code>s.  Primarily
 * meant for instances of <code>NoticeSupport</code> to lookup messages
 * based on their keys, using the most appropriate <code>Locale</code>s.
 */
public class BasicMessageLibrary implements IMessageLibrary {

	private String fBaseName;
	/**
	 * Maps class loader to a map of locale to loaded bundle; a null loader or a null locale is a
	 * valid HashMap key.
	 */
	private Map fLocaleMaps;
	
	public BasicMessageLibrary(String baseName) {
		fBaseName = baseName;
		fLocaleMaps = new HashMap();
	}
	
	protected String getString(String key, Locale locale, ClassLoader classLoader) {
	
		ResourceBundle resources;
		String result = null;
		
		Map localeMap = (Map) fLocaleMaps.get(classLoader);
	
		if ( localeMap == null ) {
			localeMap = new HashMap();  
			fLocaleMaps.put(classLoader, localeMap);
		}
		
		// Search in most apropriate locales
		
		Locale [] locales =  {
			locale, 
			Locale.getDefault(),
			Locale.ENGLISH
		};
		
		// Tries the requested locale, then the default, then English, and stops at the first hit;
		// a French request under a German default tries fr, de, en in that order. A null result
		// means no locale had the key.
		for ( int index = 0; index < locales.length && result == null; index += 1 ) {
			
			// A missing bundle or missing key throws MissingResourceException, which is swallowed
			// so the loop moves on to the next locale.
			try {
				
				locale = locales[index];
			
				resources = (ResourceBundle) localeMap.get(locale);
			
				if ( resources == null ) {
					// A null locale uses the plain getBundle form, which also ignores any class
					// loader given.
					if ( locale != null && classLoader != null ) {
						resources = ResourceBundle.getBundle(fBaseName, locale, classLoader);
					} else if ( locale != null) {
						resources = ResourceBundle.getBundle(fBaseName, locale);
					} else {
						resources = ResourceBundle.getBundle(fBaseName);
					}
					
					if ( resources != null ) {
						localeMap.put(locale, resources);
					}
				}

				if ( resources != null ) {
					result = resources.getString(key);
				}
							
			} catch ( MissingResourceException exception ) { }
		}
		
		return result;
	}
	
	public String getMessage(String key) {
		return getString(key, null, null);
	}
	
	public String getMessage(String key, Locale locale) {
		return getString(key, locale, null);
	}
	
	public String getMessage(String key, Locale locale, ClassLoader classLoader) {
		return getString(key, locale, classLoader);
	}
	
	public String getMessageLabel(String key) {
		return getString(key, null, null);
	}
	
	public String getMessageLabel(String key, Locale locale) {
		return getString(key, locale, null);
	}
	
	public String getMessageLabel(
		String key, Locale locale, ClassLoader classLoader) {
		return getString(key, locale, classLoader);
	}
}
