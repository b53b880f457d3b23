package com.icbc.ebdp.i18n.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MessageInstanceTest {

	@TempDir
	File root;

	MessageInstance messages = MessageInstance.getSingleton();

	@BeforeAll
	static void englishDefaultLocale() {
		// the ebdp bundle of the test resources is zh_CN only, so other locales find no bundle
		Locale.setDefault(Locale.US);
	}

	@BeforeEach
	void initialize() {
		messages.initialize(root.getPath());
		messages.reset();
	}

	File write(String name, String content) throws IOException {
		File file = new File(root, name);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
		return file;
	}

	@Test
	void eachLevelResolvesAndThePageWins() throws IOException {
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
		assertEquals("page-default", messages.getMessage("/demo/index", "a", "fr"));
	}

	@Test
	void argumentsAndSystemMessages() throws IOException {
		write("demo/index-zh-CN.properties", "greet=Hi {0}\n");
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
		write("demo/index-zh-CN.properties", "a=new\n").setLastModified(1000000000000L);
		write("demo/index.properties", "a=new-default\n").setLastModified(1000000000000L);
		messages.reset();
		assertEquals("new", messages.getMessage("/demo/index", "a", "zh-CN"));
		assertEquals("new-default", messages.getMessage("/demo/index", "a", "fr"));
	}
}
