package com.icbc.ebdp.tags.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs tag handlers as a JSP container does, on a page /demo/index.jsp of a web app whose
 * WEB-INF/props holds that page's message files.
 */
abstract class TagTestSupport {

	static final String CHROME = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";
	static final String IE = "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1)";
	static final String IPHONE = "Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) AppleWebKit/605.1.15";
	static final File WEB_ROOT = new File("target/webroot");

	static {
		write("demo/index-zh-CN.properties", "title=page-zh\ntip=tip-zh\n");
		write("demo/index-en-US.properties", "title=page-en\ntip=tip-en\n");
	}

	MockServletContext servletContext = new MockServletContext("file:" + WEB_ROOT.getAbsolutePath());
	MockHttpServletRequest request;
	MockPageContext pageContext;

	static void write(String name, String content) {
		File file = new File(WEB_ROOT, "WEB-INF/props/" + name);
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@BeforeEach
	void newRequest() {
		newRequest(CHROME);
	}

	/** A new request for the page from a browser with the given User-Agent, or none if null. */
	void newRequest(String userAgent) {
		request = new MockHttpServletRequest(servletContext);
		request.setServletPath("/demo/index.jsp");
		if (userAgent != null)
			request.addHeader("User-Agent", userAgent);
		MockHttpServletResponse response = new MockHttpServletResponse();
		response.setCharacterEncoding("UTF-8");
		pageContext = new MockPageContext(servletContext, request, response);
	}

	static void assertHas(String html, String... parts) {
		for (String part : parts) {
			assertTrue(html.contains(part), () -> "missing " + part + " in\n" + html);
		}
	}

	/** Every div that the markup opens is closed. */
	static void assertDivsClosed(String html) {
		assertEquals(html.split("<div", -1).length, html.split("</div>", -1).length, html);
	}

	/** Runs the handler's start and end tag and returns what it wrote to the page. */
	String render(TagSupport tag) throws JspException {
		tag.setPageContext(pageContext);
		tag.doStartTag();
		tag.doEndTag();
		try {
			return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
