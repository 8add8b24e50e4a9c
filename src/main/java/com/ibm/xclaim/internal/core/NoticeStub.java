/*
 * Holds a descriptor, insert args, throwable and the factory that made it, so that a notice can be
 * resolved later for a chosen locale. Each getInstance call builds a new notice through the
 * factory's protected createNotice.
 */
package com.ibm.xclaim.internal.core;

import com.ibm.xclaim.core.api.INotice;
import com.ibm.xclaim.core.api.INoticeStub;

import java.util.Locale;

public class NoticeStub implements INoticeStub {

	private NoticeFactory fFactory;
	private NoticeDescriptor fDescriptor;
	private Object[] fInserts;
	private Throwable fThrowable;

	/**
	 *Creates a NoticeStub for a given descriptor.
	 */
	public NoticeStub(NoticeFactory factory, NoticeDescriptor descriptor, Object[] args, Throwable exception) {
		super();
		fFactory = factory;
		fDescriptor = descriptor;
		// The array is stored as passed, not copied here, so changes to it before getInstance
		// appear in the formatted message.
		fInserts = args;
		fThrowable = exception;
	}

	/**
	 * @see com.ibm.xclaim.core.api.INoticeStub#getInstance(Locale)
	 */
	public INotice getInstance(Locale locale) {
		// A null loader makes the factory use the locale-only lookup, or the default lookup if
		// locale is null too.
		return fFactory.createNotice(fDescriptor, fInserts, fThrowable, locale, null);
	}

	/**
	 * @see com.ibm.xclaim.core.api.INoticeStub#getInstance(Locale, ClassLoader)
	 */
	public INotice getInstance(Locale locale, ClassLoader loader) {
		return fFactory.createNotice(fDescriptor, fInserts, fThrowable, locale, loader);
	}
}
