package com.ibm.xclaim.internal.core;

import com.ibm.xclaim.core.api.ISolution;

/**
 *This is an implementation of the ISolution interface.
 *<p>
 */
public class Solution implements ISolution {

	private String fMessage;
	private String fLabel;

	/**
	 * Stays null when built with the two-argument constructor.
	 */
	protected SolutionDescriptor fDescriptor;

	/**
	 *@param message The solution message.
	 *@param label The name of the solution.
	 */
	public Solution(String message, String label) {
		// No descriptor, so fDescriptor is null for solutions built this way.
		this(message, label, null);
	}

	/**
	 *@param message The solution message.
	 *@param label The name of the solution.
	 *@param descriptor The descriptor for the solution.
	 */
	public Solution(String message, String label, SolutionDescriptor descriptor) {
		// Stored as given. A null message or label is kept and returned as null.
		fMessage = message;
		fLabel = label;
		fDescriptor = descriptor;
	}

	/**
	 * @see com.ibm.xclaim.core.api.ISolution#getMessage()
	 */
	public String getMessage() {
		return fMessage;
	}

	/**
	 * @see com.ibm.xclaim.core.api.ISolution#getLabel()
	 */
	public String getLabel() {
		return fLabel;
	}
}
