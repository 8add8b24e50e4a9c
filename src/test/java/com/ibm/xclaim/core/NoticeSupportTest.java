/*
 * Builds a NoticeSupport from a classpath document before each test and drives its factory through
 * notices made by id, stubs rendered per locale, explicit notices, and the checked and runtime
 * throw helpers. The default locale is pinned to English and restored afterwards, since fallback
 * text depends on it. Expected values come from the test bundles, so changing those resources
 * changes what each assertion needs.
 */
package com.ibm.xclaim.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ibm.xclaim.core.api.IErrorNotice;
import com.ibm.xclaim.core.api.INotice;
import com.ibm.xclaim.core.api.INoticeFactory;
import com.ibm.xclaim.core.api.INoticeStub;
import com.ibm.xclaim.core.api.ISolution;
import com.ibm.xclaim.internal.core.Notice;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.NumberFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Runs the jobs of the library through NoticeSupport on src/test/resources/notices/notices.xml.
 */
public class NoticeSupportTest {

	/**
	 * Resolved on the classpath; a path that resolves to nothing makes the constructor throw
	 * IOException.
	 */
	private static final String NOTICES = "notices/notices.xml";

	private Locale fDefaultLocale;
	private NoticeSupport fSupport;
	private INoticeFactory fFactory;

	@Before
	public void setUp() throws Exception {
		fDefaultLocale = Locale.getDefault();
		// English is the fallback the German stub rendering below relies on.
		Locale.setDefault(Locale.ENGLISH);
		fSupport = new NoticeSupport(NOTICES);
		fFactory = fSupport.getNoticeFactory();
	}

	@After
	public void tearDown() {
		Locale.setDefault(fDefaultLocale);
	}

	@Test
	public void loadsDocumentWithEachMessageLibrary() throws Exception {
		Object[] args = { "a" };
		assertEquals("Disk a is full", fFactory.createNotice("E1", args, null).getMessage());

		InputStream source = getClass().getClassLoader().getResourceAsStream(NOTICES);
		// A bundle name given beside the stream replaces the library the document names, so E1
		// reads "Other a" instead of "Disk a is full".
		NoticeSupport named = new NoticeSupport(source, "notices.other");
		assertEquals("Other a", named.getNoticeFactory().createNotice("E1", args, null).getMessage());

		// A library object passed in likewise wins over the document's library.
		NoticeSupport library = new NoticeSupport(NOTICES, new BasicMessageLibrary("notices.other"));
		assertEquals("Plain a", library.getNoticeFactory().createNotice("E1", args, null).getMessage());
	}

	@Test
	public void missingResourceEndsInIOException() {
		assertThrows(IOException.class, () -> new NoticeSupport("notices/missing.xml"));
	}

	@Test
	public void createsNoticeById() {
		Throwable cause = new Exception();
		IErrorNotice error = (IErrorNotice) fFactory.createNotice("E1", new Object[] { "sda" }, cause);
		assertEquals(INotice.ERROR_TYPE, error.getType());
		assertEquals("Disk sda is full", error.getMessage());
		assertEquals("Disk full", error.getLabel());
		assertEquals(12, error.getCode());
		assertEquals(3, error.getCategory());
		// The cause is kept by identity, not copied.
		assertSame(cause, error.getThrowable());
		assertTrue(error.isFatal());
		assertEquals("Zeta sda", error.getSolutions()[0].getMessage());
		assertEquals("Zeta", error.getSolutions()[0].getLabel());

		assertEquals(INotice.WARNING_TYPE, fFactory.createNotice("W1", null, null).getType());
		assertEquals(INotice.INFO_TYPE, fFactory.createNotice("I1", null, null).getType());
	}

	@Test
	public void missingOrNonNumericCodeAndCategoryFallBack() {
		// E2 is expected to give code -1 and category 0, while W1 still gives category 4 though
		// its code falls back to -1.
		INotice nonNumeric = fFactory.createNotice("E2", null, null);
		assertEquals(-1, nonNumeric.getCode());
		assertEquals(0, nonNumeric.getCategory());
		INotice padded = fFactory.createNotice("W1", null, null);
		assertEquals(-1, padded.getCode());
		assertEquals(4, padded.getCategory());
		assertEquals(-1, fFactory.createNotice("I1", null, null).getCode());
	}

	@Test
	public void onlyTrueInAnyCaseMakesAnErrorFatal() {
		assertTrue(((IErrorNotice) fFactory.createNotice("E1", null, null)).isFatal());
		assertFalse(((IErrorNotice) fFactory.createNotice("E2", null, null)).isFatal());
	}

	@Test
	public void unknownIdGivesNull() {
		// An unknown id yields null from both createNotice and createStub rather than an
		// exception.
		assertNull(fFactory.createNotice("NONE", null, null));
		assertNull(fFactory.createStub("NONE", null, null));
	}

	@Test
	public void solutionsKeepDocumentOrderDropUnfoundMessagesAndKeepNullLabels() {
		// Notices made by id and by stub must agree: three solutions in this order, the first
		// formatted with the argument, the second with a null label.
		ISolution [] byId = ((IErrorNotice) fFactory.createNotice("E1", new Object[] { "x" }, null)).getSolutions();
		ISolution [] byStub = ((IErrorNotice) fFactory.createStub("E1", new Object[] { "x" }, null)
			.getInstance(Locale.ENGLISH)).getSolutions();
		for ( int pass = 0; pass < 2; pass += 1 ) {
			ISolution [] solutions = pass == 0 ? byId : byStub;
			assertEquals(3, solutions.length);
			assertArrayEquals(new String[] { "Zeta x", "Alpha", "Mid" }, new String[] {
				solutions[0].getMessage(), solutions[1].getMessage(), solutions[2].getMessage() });
			assertNull(solutions[1].getLabel());
			assertEquals("Middle", solutions[2].getLabel());
		}
	}

	@Test
	public void rendersStubForLocale() throws Exception {
		INoticeStub stub = fFactory.createStub("E1", new Object[] { "sda" }, null);
		INotice french = stub.getInstance(Locale.FRENCH);
		assertEquals("Disque sda plein", french.getMessage());
		assertEquals("Disque plein", french.getLabel());
		assertEquals("Disk sda is full", stub.getInstance(Locale.GERMAN).getMessage());
		// The grouped form of 4096 is computed for French rather than written out, so the test
		// proves arguments are formatted in the stub's locale.
		String grouped = NumberFormat.getInstance(Locale.FRENCH).format(4096);
		assertEquals("Disque " + grouped + " plein", fFactory.createStub("E1", new Object[] { Integer.valueOf(4096) }, null)
			.getInstance(Locale.FRENCH).getMessage());

		ClassLoader loader = new URLClassLoader(new URL[] { getClass().getResource("/loader/") }, null);
		// Given a loader that sees only /loader/, the stub takes its text from that bundle,
		// yielding "Chargeur sda".
		assertEquals("Chargeur sda", stub.getInstance(Locale.FRENCH, loader).getMessage());
	}

	@Test
	public void createsExplicitNotice() {
		// Type 0 gives an error notice that is not fatal and has an empty solutions array, whereas
		// INFO_TYPE gives a notice that is not an IErrorNotice.
		IErrorNotice error = (IErrorNotice) fFactory.createNotice(0, "m", "l", 7, 2, null);
		assertEquals("m", error.getMessage());
		assertEquals(7, error.getCode());
		assertFalse(error.isFatal());
		assertEquals(0, error.getSolutions().length);

		INotice info = fFactory.createNotice(INotice.INFO_TYPE, "m", "l", 7, 2, null);
		assertFalse(info instanceof IErrorNotice);
		assertEquals(INotice.INFO_TYPE, info.getType());
	}

	@Test
	public void throwsCheckedNotices() {
		INotice notice = fFactory.createNotice("I1", null, null);
		Throwable cause = new Exception();
		// Each overload is checked against the message at the same index; the id-only call leaves
		// "{0}" unformatted, and the notice-taking call must throw with that very instance.
		ThrowingRunnable [] calls = {
			() -> fSupport.throwCheckedNotice("W1"),
			() -> fSupport.throwCheckedNotice("W1", new Object[] { "x" }),
			() -> fSupport.throwCheckedNotice("W1", new Object[] { "x" }, cause),
			() -> fSupport.throwCheckedNotice(INotice.WARNING_TYPE, "Warning x", "Warn", 5, 4, cause),
			() -> fSupport.throwCheckedNotice(notice),
		};
		String [] messages = { "Warning {0}", "Warning x", "Warning x", "Warning x", "Bare info" };
		for ( int index = 0; index < calls.length; index += 1 ) {
			CheckedNotice thrown = assertThrows(CheckedNotice.class, calls[index]);
			assertEquals(messages[index], thrown.getMessage());
			assertEquals(messages[index], thrown.getNotice().getMessage());
		}
		// Running a call again throws afresh, which lets the cause and the notice be checked by
		// identity.
		assertSame(cause, assertThrows(CheckedNotice.class, calls[2]).getNotice().getThrowable());
		assertSame(notice, assertThrows(CheckedNotice.class, calls[4]).getNotice());
	}

	/**
	 * Runnable cannot throw a checked exception, so this compiles only while RuntimeNotice is
	 * unchecked.
	 */
	@Test
	public void throwsRuntimeNoticesWithoutThrowsClause() {
		INotice notice = fFactory.createNotice("I1", null, null);
		Runnable [] calls = {
			() -> fSupport.throwRuntimeNotice("W1"),
			() -> fSupport.throwRuntimeNotice("W1", new Object[] { "x" }),
			() -> fSupport.throwRuntimeNotice("W1", new Object[] { "x" }, null),
			() -> fSupport.throwRuntimeNotice(INotice.WARNING_TYPE, "Warning x", "Warn", 5, 4, null),
			() -> fSupport.throwRuntimeNotice(notice),
		};
		String [] messages = { "Warning {0}", "Warning x", "Warning x", "Warning x", "Bare info" };
		for ( int index = 0; index < calls.length; index += 1 ) {
			// The method reference adapts each Runnable to the ThrowingRunnable that assertThrows
			// takes.
			RuntimeNotice thrown = assertThrows(RuntimeNotice.class, calls[index]::run);
			assertEquals(messages[index], thrown.getMessage());
			assertEquals(messages[index], thrown.getNotice().getMessage());
		}
		assertSame(notice, assertThrows(RuntimeNotice.class, calls[4]::run).getNotice());
	}

	@Test
	public void attachesAttributes() {
		// Attributes are set through the Notice class; a name never set reads back as null.
		Notice notice = (Notice) fFactory.createNotice("W1", null, null);
		notice.setAttribute("file", "a.txt");
		assertEquals("a.txt", notice.getAttribute("file"));
		assertNull(notice.getAttribute("line"));
	}
}
