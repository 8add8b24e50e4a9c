/*
 * Reads a notice document from a file, builds a NoticeSupport on it, then prints the DISK_FULL
 * notice made directly and again from a stub rendered in French and in English, and finally throws
 * and catches a SLOW_DISK checked notice. The stream is closed straight after the constructor, so
 * NoticeSupport must have read all it needs by then. print casts each notice to IErrorNotice, so
 * it only suits notices of error type.
 */
import com.ibm.xclaim.core.CheckedNotice;
import com.ibm.xclaim.core.NoticeSupport;
import com.ibm.xclaim.core.api.IErrorNotice;
import com.ibm.xclaim.core.api.INotice;
import com.ibm.xclaim.core.api.INoticeStub;
import com.ibm.xclaim.core.api.ISolution;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

/**
 * Loads example/notices.xml, whose library attribute names the bundle example/messages*.properties,
 * and prints the notices it declares.
 */
public class Example {

	public static void main(String[] args) throws Exception {

		InputStream source = new FileInputStream("example/notices.xml");
		NoticeSupport support = new NoticeSupport(source);
		source.close();

		// The same two arguments feed both the direct notice and the stub, so the three printed
		// lines differ only by locale.
		Object[] arguments = { "/dev/sda1", Integer.valueOf(4096) };
		IErrorNotice error = (IErrorNotice) support.getNoticeFactory().createNotice("DISK_FULL", arguments, null);
		print(error);

		INoticeStub stub = support.getNoticeFactory().createStub("DISK_FULL", arguments, null);
		System.out.println("In French:");
		print(stub.getInstance(Locale.FRENCH));
		System.out.println("In English:");
		print(stub.getInstance(Locale.ENGLISH));

		try {
			support.throwCheckedNotice("SLOW_DISK", new Object[] { "/dev/sdb1" });
		} catch ( CheckedNotice exception ) {
			// The caught exception carries the notice, so label and code come from the notice
			// while the message comes from the exception.
			System.out.println("Caught: " + exception.getMessage()
				+ " (" + exception.getNotice().getLabel() + ", code " + exception.getNotice().getCode() + ")");
		}
	}

	private static void print(INotice notice) {

		IErrorNotice error = (IErrorNotice) notice;
		System.out.println("[" + error.getLabel() + "] " + error.getMessage()
			+ " (code " + error.getCode() + ", fatal " + error.isFatal() + ")");

		ISolution [] solutions = error.getSolutions();
		for ( int index = 0; index < solutions.length; index += 1 ) {
			System.out.println("  " + solutions[index].getLabel() + ": " + solutions[index].getMessage());
		}
	}
}
