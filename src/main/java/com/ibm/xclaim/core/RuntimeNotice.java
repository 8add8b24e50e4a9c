package com.ibm.xclaim.core;

import com.ibm.xclaim.core.api.INotice;

/**
 * Despite its name this is a checked exception, since it extends Exception.
 */
public class RuntimeNotice extends Exception {

	private INotice fNotice;
	
	public RuntimeNotice(INotice notice) {
		super(notice.getMessage());

		fNotice = notice;
	}
	
	public INotice getNotice() {
		return fNotice;
	}
}
