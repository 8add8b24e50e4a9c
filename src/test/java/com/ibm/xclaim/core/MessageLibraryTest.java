/*
 * Tests the two message library kinds on the test bundles and the runtime checks in Assert. setUp
 * pins the default locale to English and tearDown restores the old one, so locale fallback in
 * every test runs the same on any machine.
 */
package com.ibm.xclaim.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Message lookup on the bundles under src/test/resources/notices, and Assert.
 */
public class MessageLibraryTest {

	private Locale fDefaultLocale;

	@Before
	public void setUp() {
		fDefaultLocale = Locale.getDefault();
		Locale.setDefault(Locale.ENGLISH);
	}

	@After
	public void tearDown() {
		Locale.setDefault(fDefaultLocale);
	}

	@Test
	public void looksUpMessagesAndLabels() {
		BasicMessageLibrary basic = new BasicMessageLibrary("notices.messages");
		assertEquals("Bare info", basic.getMessage("I1", Locale.FRENCH));
		// The null parent leaves the loader seeing only the /loader/ resources, so the French text
		// must come from the bundle found through it.
		ClassLoader loader = new URLClassLoader(new URL[] { getClass().getResource("/loader/") }, null);
		assertEquals("Chargeur {0}", basic.getMessage("E1.text", Locale.FRENCH, loader));

		SingleKeyedMessageLibrary keyed = new SingleKeyedMessageLibrary("notices.messages");
		// The keyed library takes the bare id and returns both the French text and, through
		// getMessageLabel, the label.
		assertEquals("Disque {0} plein", keyed.getMessage("E1", Locale.FRENCH));
		assertEquals("Disk full", keyed.getMessageLabel("E1"));
		assertEquals("Bare info", keyed.getMessage("I1"));
	}

	@Test
	public void looksUpRequestedThenDefaultThenEnglishLocale() {
		// This overrides the English default from setUp, making the expected lookup order German,
		// then French as default, then English, and null when no bundle has the key.
		Locale.setDefault(Locale.FRENCH);
		BasicMessageLibrary basic = new BasicMessageLibrary("notices.lookup");
		assertEquals("de", basic.getMessage("de", Locale.GERMAN));
		assertEquals("fr", basic.getMessage("fr", Locale.GERMAN));
		assertEquals("en", basic.getMessageLabel("en", Locale.GERMAN));
		assertNull(basic.getMessage("none", Locale.GERMAN));

		SingleKeyedMessageLibrary keyed = new SingleKeyedMessageLibrary("notices.lookup");
		// For key k the keyed library is expected to give English text but a German label, so text
		// and label are looked up separately.
		assertEquals("en text", keyed.getMessage("k", Locale.GERMAN));
		assertEquals("bare de", keyed.getMessageLabel("k", Locale.GERMAN));
		assertNull(keyed.getMessage("none", Locale.GERMAN));
	}

	@Test
	public void assertsAtRuntime() {
		// An empty string passes isNotNull; only null fails it, with NullPointerException, while
		// isTrue(false) throws IllegalStateException.
		Assert.isNotNull("");
		Assert.isTrue(true);
		assertThrows(NullPointerException.class, () -> Assert.isNotNull(null));
		assertThrows(IllegalStateException.class, () -> Assert.isTrue(false));
	}
}
