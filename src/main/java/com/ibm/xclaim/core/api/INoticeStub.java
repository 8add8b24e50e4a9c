package com.ibm.xclaim.core.api;

import java.util.Locale;

/**
 * Provides a mechanism for hiding information about the rendering of
 * creating a <code>Notice</code>.
 */
public interface INoticeStub {

	/**
	 * Renders a <code>Notice</code> given a locale.
	 */
	INotice getInstance(Locale locale);
	
	/**
	 * Renders a <code>notice</code> given a locale and a class loader.
	 */
	INotice getInstance(Locale locale, ClassLoader classLoader);
}
