/*
 * Builds notices through the factory a subclass supplies and throws them wrapped as CheckedNotice
 * or RuntimeNotice. The overloads funnel inward: id-only and id-with-arguments forms pass null for
 * the missing arguments and cause, the id and explicit-field forms ask getNoticeFactory for an
 * INotice, and the INotice forms do the actual throw. None of these methods returns normally.
 */
package com.ibm.xclaim.core;

import com.ibm.xclaim.core.api.INotice;
import com.ibm.xclaim.core.api.INoticeFactory;

/**
 * Provides <code>NoticeFactory</code> access and throwing
 * of checked and runtime <code>Notice</code>s.  Implemented by specific
 * implementations of <code>NoticeSupport</code>.
 */
public abstract class AbstractNoticeSupport {

	protected AbstractNoticeSupport() {	}
	
	/**
	 * Called by every id or explicit-field throw, so a subclass must have its factory ready before
	 * any throw method runs.
	 */
	public abstract INoticeFactory getNoticeFactory();
	
	public void throwCheckedNotice(String id) throws CheckedNotice {
		throwCheckedNotice(id, null, null);
	}

	public void throwCheckedNotice(String id, Object[] parms) throws CheckedNotice { 
		throwCheckedNotice(id, parms, null);
	}
		
	public void throwCheckedNotice(String id, Object[] parms, Throwable cause) 
	throws CheckedNotice {
		throwCheckedNotice(getNoticeFactory().createNotice(id, parms, cause));
	}
	
	public void throwCheckedNotice(int type, String message, String label, int code, int category, Throwable cause)
	throws CheckedNotice {
		
		throwCheckedNotice(getNoticeFactory().createNotice(type, message, label, code, category, cause));
	}
	
	/**
	 * Callers that already hold a notice can throw it here without a factory lookup.
	 */
	public void throwCheckedNotice(INotice notice) throws CheckedNotice {
		throw new CheckedNotice(notice);
	}

	public void throwRuntimeNotice(String id) 
	throws RuntimeNotice {
		throwRuntimeNotice(id, null, null);
	}

	public void throwRuntimeNotice(String id, Object[] parms) 
	throws RuntimeNotice { 
		throwRuntimeNotice(id, parms, null);
	}
		
	public void throwRuntimeNotice(String id, Object[] parms, Throwable cause) 
	throws RuntimeNotice {
		throwRuntimeNotice(getNoticeFactory().createNotice(id, parms, cause));
	}
	
	public void throwRuntimeNotice(int type, String message, String label, int code, int category, Throwable cause)
	throws RuntimeNotice {
		
		throwRuntimeNotice(getNoticeFactory().createNotice(type, message, label, code, category, cause));
	}
	
	public void throwRuntimeNotice(INotice notice) throws RuntimeNotice {
			throw new RuntimeNotice(notice);
	}
}
