package com.ibm.xclaim.core.api;

/**
 * Provides a mechanism for creating <code>Notice</code> instances based on
 * information external to them.  Allows separation of generation of
 * message text and labels from the generation of the <code>Notice</code>
 * instance itself.
 */
public interface INoticeFactory {

	/**
	 * Creates a <code>Notice</code> based on id, message arguments and
	 * the <code>Throwable</code> that caused the notice to occur.
	 * Each id describes the kind of information in a notice entry.
	 * Each message argument, represented as an object rather than text, 
	 * provides information to be integrated into a message for display.
	 */
	INotice createNotice(String id, Object[] messageArguments, Throwable throwable); 
	
	/**
	 * Creates an <code>INoticeStub</code> instance based on id, message
	 * arguments and the <code>Throwable</code> that caused the notice
	 * to occur.  Stubs are rendered into an <code>INotice</code> instance
	 * for a given locale later.
	 */
	INoticeStub createStub(String id, Object[] messageArguments, Throwable throwable);
	
	/**
	 * Creates a <code>Notice</code> based on explicitly-provided arguments,
	 * rather than a lookup provided in the factory's notice library.
	 */
	INotice createNotice(int type, String message, String label, int code, int category, Throwable throwable);
}
