package com.ibm.xclaim.internal.core;

/**
 *This class is a descriptor for a solution.
 *<p>
 */
public class SolutionDescriptor {

	/**
	 * Both fields hold message ids, not text. The constructor accepts them without checks, so
	 * either may be null.
	 */
	private String fId;
	private String fLabel;

	/**
	 *Constructor for SolutionDescriptor.
	 *@param id
	 *@param label
	 */
	public SolutionDescriptor(String id, String label) {
		fId = id;
		fLabel = label;
	}

	/**
	 *Get the ID of the solution message.
	 */
	public String getId() {
		return fId;
	}

	/**
	 *Get the ID of the solution label.
	 */
	public String getLabel() {
		return fLabel;
	}
}
