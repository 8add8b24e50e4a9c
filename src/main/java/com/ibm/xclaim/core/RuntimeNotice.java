/*
 * Unchecked counterpart of CheckedNotice: carries an INotice and takes its message at
 * construction.
 */
package com.ibm.xclaim.core;

import com.ibm.xclaim.core.api.INotice;

public class RuntimeNotice extends RuntimeException {

	private INotice fNotice;
	
	public RuntimeNotice(INotice notice) {
		super(notice.getMessage());

		fNotice = notice;
	}
	
	public INotice getNotice() {
		return fNotice;
	}
}
