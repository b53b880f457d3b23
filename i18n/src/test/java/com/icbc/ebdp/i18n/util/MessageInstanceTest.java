/*
 * Tests the message lookup singleton against properties files that each test writes into a fresh
 * temporary root. A page lookup falls through the page file, its folder, the root folder and the
 * app file before the ebdp bundle. Files without a locale serve locales that have no file of their
 * own, and reset rereads edited files. Concurrent lookups of one page build its resource once.
 * Because the singleton is shared, each test points it at its own root and resets it before any
 * file is written.
 */
package com.icbc.ebdp.i18n.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icbc.ebdp.i18n.message.MessageResource;
import com.icbc.ebdp.i18n.message.MessageResourceImpl;
import com.icbc.ebdp.i18n.message.PageResourceContainer;
import com.icbc.ebdp.i18n.message.PropertiesResourceFactory;

class MessageInstanceTest {

	@TempDir
	File root;

	/**
	 * One shared instance for all tests, so state from one test would reach the next without the
	 * per-test initialize and reset.
	 */
	MessageInstance messages = MessageInstance.getSingleton();

	@BeforeAll
	static void englishDefaultLocale() {
		// the ebdp bundle of the test resources is zh_CN only, so other locales find no bundle
		Locale.setDefault(Locale.US);
	}

	@BeforeEach
	void initialize() {
		// The new root is set before reset, so resources cached under an earlier test's root are
		// not served here.
		messages.initialize(root.getPath());
		messages.reset();
	}

	File write(String name, String content) throws IOException {
		File file = new File(root, name);
		file.getParentFile().mkdirs();
		// The contents are encoded as ISO-8859-1 bytes; every key and value here is ASCII, so each
		// character becomes one byte.
		Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
		return file;
	}

	@Test
	void eachLevelResolvesAndThePageWins() throws IOException {
		// Only "shared" is defined at every level. The page's value wins for it, while b, c and d
		// prove each lower level is still consulted in turn, and e comes from the ebdp bundle.
		write("demo/index-zh-CN.properties", "shared=page\na=page\n");
		write("demo/folder-zh-CN.properties", "shared=demo-folder\nb=demo-folder\n");
		write("folder-zh-CN.properties", "shared=root-folder\nc=root-folder\n");
		write("app-zh-CN.properties", "shared=app\nd=app\n");
		assertEquals("page", messages.getMessage("/demo/index", "shared", "zh-CN"));
		assertEquals("page", messages.getMessage("/demo/index", "a", "zh-CN"));
		assertEquals("demo-folder", messages.getMessage("/demo/index", "b", "zh-CN"));
		assertEquals("root-folder", messages.getMessage("/demo/index", "c", "zh-CN"));
		assertEquals("app", messages.getMessage("/demo/index", "d", "zh-CN"));
		assertEquals("ebdp", messages.getMessage("/demo/index", "e", "zh-CN"));
		assertNull(messages.getMessage("/demo/index", "unknown", "zh-CN"));
	}

	@Test
	void noResourceForTheLocaleFallsBackToTheDefaultFile() throws IOException {
		write("demo/index.properties", "a=page-default\n");
		// No fr file exists, so the locale-less index.properties answers.
		assertEquals("page-default", messages.getMessage("/demo/index", "a", "fr"));
	}

	@Test
	void argumentsAndSystemMessages() throws IOException {
		write("demo/index-zh-CN.properties", "greet=Hi {0}\n");
		// The $system_message$ file backs the lookups that name no page; without arguments the {0}
		// placeholder is returned unformatted.
		write("$system_message$-zh-CN.properties", "hello=Hello {0}\n");
		assertEquals("Hi Li", messages.getMessage("/demo/index", "greet", "zh-CN", new Object[] { "Li" }));
		assertEquals("Hello {0}", messages.getMessage("hello", "zh-CN"));
		assertEquals("Hello Li", messages.getMessage("hello", "zh-CN", new Object[] { "Li" }));
	}

	@Test
	void resetReloadsEditedLocaleAndDefaultFiles() throws IOException {
		write("demo/index-zh-CN.properties", "a=old\n");
		write("demo/index.properties", "a=old-default\n");
		assertEquals("old", messages.getMessage("/demo/index", "a", "zh-CN"));
		assertEquals("old-default", messages.getMessage("/demo/index", "a", "fr"));
		// Both files also get a fixed modification time that differs from the write just made, so
		// a check of modification times notices the edit as well.
		write("demo/index-zh-CN.properties", "a=new\n").setLastModified(1000000000000L);
		write("demo/index.properties", "a=new-default\n").setLastModified(1000000000000L);
		messages.reset();
		assertEquals("new", messages.getMessage("/demo/index", "a", "zh-CN"));
		assertEquals("new-default", messages.getMessage("/demo/index", "a", "fr"));
	}

	@Test
	void aKeyOrLocaleThatNoResourceHoldsGivesNoMessage() throws Exception {
		write("demo/index-zh-CN.properties", "a=page\n");
		MessageResource chain = messages.getMessageResource("/demo/index", "zh-CN");
		// without a locale the default one, en_US, is used, and no level has loaded it
		assertNull(chain.getMessage("a"));
		// An unknown key gives null even when arguments are passed for formatting, both through
		// the chain and through a page resource built directly by the factory below.
		assertNull(chain.getMessage("unknown", "zh-CN", new Object[] { "Li" }));
		// A null existing resource makes the factory build a new one from the page path without
		// its extension.
		MessageResource page = new PropertiesResourceFactory().createResource(null, new File(root, "demo/index").getPath(), "zh-CN");
		assertNull(page.getMessage("unknown", "zh-CN", new Object[] { "Li" }));
	}

	@Test
	void concurrentLookupsLoadAResourceOnce() throws Exception {
		write("demo/index-zh-CN.properties", "a=page\n");
		// Counts only calls with a null resource, that is new builds, not reloads into an existing
		// resource.
		AtomicInteger created = new AtomicInteger();
		// The latch opens once the first thread is inside the factory, and the 200 ms sleep keeps
		// it there while the main thread requests the same page and locale. A count of 1 shows
		// that the second call did not start its own load.
		CountDownLatch loading = new CountDownLatch(1);
		PageResourceContainer page = new PageResourceContainer();
		page.setRootPath(root.getPath());
		page.setFactory(new PropertiesResourceFactory() {
			@Override
			public MessageResourceImpl createResource(MessageResourceImpl resource, String resourceName, String locale) throws ResourceNotFoundException {
				if (resource == null)
					created.incrementAndGet();
				loading.countDown();
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					// Restores the interrupt flag that catching the exception cleared.
					Thread.currentThread().interrupt();
				}
				return super.createResource(resource, resourceName, locale);
			}
		});
		FutureTask<MessageResource> first = new FutureTask<>(() -> page.getResource("/demo/index", "zh-CN"));
		new Thread(first).start();
		loading.await();
		page.getResource("/demo/index", "zh-CN");
		// Waits for the background lookup and rethrows its failure before the count is checked.
		first.get();
		assertEquals(1, created.get());
	}
}
