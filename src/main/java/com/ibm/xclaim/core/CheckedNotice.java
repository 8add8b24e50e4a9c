/*
 * Checked exception carrying an INotice, using the notice's message as its own.
 */
package com.ibm.xclaim.core;

import com.ibm.xclaim.core.api.INotice;

public class CheckedNotice extends Exception  {

	private INotice fNotice;
	
	public CheckedNotice(INotice notice) {
		super(notice.getMessage());

		fNotice = notice;
	}
	
	public INotice getNotice() {
		return fNotice;
	}
}
