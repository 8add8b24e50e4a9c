/*
 * Builds notices from descriptors loaded out of an XML descriptor stream, resolving each notice's
 * message text and label through a message library. The constructor loads the descriptor document
 * first and then picks the library: the one passed in, or else a SingleKeyedMessageLibrary named
 * by the document or by its default. The public createNotice(id, ...) resolves a notice at once
 * without a locale or class loader, while createStub defers resolution to a NoticeStub that later
 * calls back into the protected createNotice with a locale. Ids with no descriptor give null
 * instead of throwing.
 */
package com.ibm.xclaim.internal.core;

import com.ibm.xclaim.core.SingleKeyedMessageLibrary;
import com.ibm.xclaim.core.api.IMessageLibrary;
import com.ibm.xclaim.core.api.INotice;
import com.ibm.xclaim.core.api.INoticeFactory;
import com.ibm.xclaim.core.api.INoticeStub;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;

import org.xml.sax.SAXException;

/**
 *This is an implementation of the INoticeFactory interface.
 *<p>
 */
public class NoticeFactory implements INoticeFactory {

	private NoticeDescriptorDocument fDescriptorDocument;
	private IMessageLibrary fMessageLibrary;

	/**
	 *Creates a NoticeFactory using the given XML descriptor file.
	 *<p>
	 *@param descriptorStream An InputStream for the descriptor file.
	 *@param library An optional IMessageLibrary for resolving notices.
	 */
	public NoticeFactory(InputStream descriptorStream, IMessageLibrary library) throws IOException, SAXException {
		// The document must be loaded before the library is chosen, because the fallback reads the
		// library name from it.
		init(descriptorStream);
		if(library != null) {
			fMessageLibrary = library;
		}
		else {
			String defaultLibrary = fDescriptorDocument.getLibrary();
			if(defaultLibrary == null) {
				defaultLibrary = NoticeDescriptorDocument.DEFAULT_LIBRARY;
			}
			fMessageLibrary = new SingleKeyedMessageLibrary(defaultLibrary);
		}
	}

	private void init(InputStream descriptorStream) throws IOException, SAXException {
		fDescriptorDocument = new NoticeDescriptorDocument();
		fDescriptorDocument.load(descriptorStream);
	}

	protected final String getMessage(String id, Object[] args, Locale locale, ClassLoader loader) {
		String message = null;
		// Picks the library overload by what was supplied: no locale means the id-only lookup,
		// even if a loader was given; a locale without a loader means the locale lookup; both mean
		// the full lookup.
		if(locale == null || loader == null) {
			if(locale == null) {
				message = fMessageLibrary.getMessage(id);
			}
			else {
				message = fMessageLibrary.getMessage(id, locale);
			}
		}
		else {
			message = fMessageLibrary.getMessage(id, locale, loader);
		}

		// A null lookup result is returned as null, and the args are then never formatted.
		if(message != null) {
			// MessageFormat pattern rules apply, so a single quote in the message text escapes the
			// braces that follow it. Arguments are formatted for the requested locale, or the
			// default locale when none is given.
			message = new MessageFormat(message, locale != null ? locale : Locale.getDefault()).format(args);
		}

		return message;
	}

	protected final String getMessageLabel(String id, Locale locale, ClassLoader loader) {
		String label = null;
		if(locale == null || loader == null) {
			if(locale == null) {
				label = fMessageLibrary.getMessageLabel(id);
			}
			else {
				label = fMessageLibrary.getMessageLabel(id, locale);
			}
		}
		else {
			label = fMessageLibrary.getMessageLabel(id, locale, loader);
		}

		return label;
	}

	/**
	 * Formats the message with args and resolves the label in the same locale and loader, then
	 * builds an ErrorNotice for error descriptors or a plain Notice for any other descriptor.
	 */
	protected final Notice createNotice(NoticeDescriptor descriptor, Object[] args, Throwable exception, Locale locale, ClassLoader loader) {
		String label = null;
		String id = descriptor.getId();
		String message = getMessage(id, args, locale, loader);
		String labelID = descriptor.getLabel();
		// The label is looked up only when the descriptor names a label id; otherwise the notice
		// gets a null label.
		if(labelID != null) {
			label = getMessageLabel(labelID, locale, loader);
		}

		Notice notice;
		// Error notices also resolve their solutions through this factory, using the same args,
		// locale and loader as the main message.
		if(descriptor instanceof ErrorNoticeDescriptor) {
			ErrorNoticeDescriptor errorDescriptor = descriptor.asErrorDescriptor();
			notice = new ErrorNotice(message, label, errorDescriptor.getCode(), errorDescriptor.getCategory(), exception, errorDescriptor);
			((ErrorNotice)notice).resolveSolutions(this, args, locale, loader);
		}
		else {
			notice = new Notice(descriptor.getType(), message, label, descriptor.getCode(), descriptor.getCategory(), exception, descriptor);
		}
		return notice;
	}

	/**
	 * @see com.ibm.xclaim.core.api.INoticeFactory#createNotice(String, Object[], Throwable)
	 */
	public INotice createNotice(String id, Object[] args, Throwable exception) {
		NoticeDescriptor descriptor = fDescriptorDocument.getDescriptor(id);
		Notice notice = null;
		// An unknown id yields null rather than an exception.
		if(descriptor != null) {
			notice = createNotice(descriptor, args, exception, null, null);
		}
		return notice;
	}

	/**
	 * @see com.ibm.xclaim.core.api.INoticeFactory#createStub(String, Object[], Throwable)
	 */
	public INoticeStub createStub(String id, Object[] args, Throwable exception) {
		// The stub keeps the descriptor, args and exception so the text can be resolved later in a
		// locale the caller chooses.
		NoticeDescriptor descriptor = fDescriptorDocument.getDescriptor(id);
		NoticeStub stub = null;
		if(descriptor != null) {
			stub = new NoticeStub(this, descriptor, args, exception);
		}
		return stub;
	}

	/**
	 * @see com.ibm.xclaim.core.api.INoticeFactory#createNotice(int, String, String, int, int, Throwable)
	 */
	public INotice createNotice(int type, 
                                    String message, 
								String label, 
							    int code, 
								int category, 
								Throwable throwable) {
		Notice notice = null;
		// Only ERROR_TYPE gets an ErrorNotice, and here the message and label are used as given,
		// with no library lookup or formatting.
		if (type == INotice.ERROR_TYPE) {
			notice = new ErrorNotice(message, label, code, category, throwable);
		} else {
			notice = new Notice(type, message, label, code, category, throwable);
		}
		return notice;
	}
}
