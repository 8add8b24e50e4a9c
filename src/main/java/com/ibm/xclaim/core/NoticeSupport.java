/*
 * Supplies AbstractNoticeSupport with a NoticeFactory built once, at construction, from an XML
 * notice source and an optional message library. Path constructors open the source as a resource
 * of this class's class loader; bundle-name constructors wrap the name in a
 * SingleKeyedMessageLibrary, and the others pass the given library or null.
 */
package com.ibm.xclaim.core;

import com.ibm.xclaim.core.api.IMessageLibrary;
import com.ibm.xclaim.core.api.INoticeFactory;
import com.ibm.xclaim.internal.core.NoticeFactory;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.SAXException;

/**
 * Provides throwing of checked and runtime <code>Notice</code>s and hiding
 * of notice processing details.
 */
public final class NoticeSupport extends AbstractNoticeSupport {

	private INoticeFactory fNoticeFactory;
	
	public NoticeSupport(String resourcePath) throws IOException, SAXException {
		// getResourceAsStream returns null when the path is not found, and that null is handed to
		// the factory unchanged.
		init(getClass().getClassLoader().getResourceAsStream(resourcePath), null);
	}
	
	public NoticeSupport(InputStream source) throws IOException, SAXException {
		init(source, null);
	}
	
	public NoticeSupport(String resourcePath, String bundleName) throws IOException, SAXException {
		
		init(
			getClass().getClassLoader().getResourceAsStream(resourcePath), 
			new SingleKeyedMessageLibrary(bundleName));
	}
	
	public NoticeSupport(InputStream source, String bundleName) throws IOException, SAXException {
		
		init(source, new SingleKeyedMessageLibrary(bundleName));
	}
	
	public NoticeSupport(String resourcePath, IMessageLibrary messageLibrary) throws IOException, SAXException {
		
		init(getClass().getClassLoader().getResourceAsStream(resourcePath), 
			messageLibrary);
	}

	public NoticeSupport(InputStream source, IMessageLibrary messageLibrary) throws IOException, SAXException {
		
		init(source, messageLibrary);
	}

	private void init(InputStream notices, IMessageLibrary messageLibrary) 
	throws IOException, SAXException {
			
		fNoticeFactory = new NoticeFactory(notices, messageLibrary);
	}
	
	/**
	 * Returns the factory made in init, which every inherited throw method uses.
	 */
	public INoticeFactory getNoticeFactory() {
		
		return fNoticeFactory;
	}
}
