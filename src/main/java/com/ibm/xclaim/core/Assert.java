package com.ibm.xclaim.core;

/**
 * Simple runtime assertions.
 */
public class Assert {

	/**
	 * Assert cannot be instantiated
	 */
	private Assert() { }

	/**
	 * Asserts that the object is not <code>null</code>.
	 * 
	 * @param object the object to be tested
	 * @exception NullPointerException
	 */
	public static void isNotNull( Object object ) {
		if ( object == null )
			throw new NullPointerException();
	}
	
	/**
	 * Throws IllegalStateException directly, so the check runs whether or not JVM assertions are
	 * enabled.
	 */
	public static void isTrue( boolean value ) {
		if ( !value )
			throw new IllegalStateException();
	}

}
