/*
 * Checks the script and stylesheet links that the head tag writes under the context path for a
 * semicolon-separated list of component types. The request's User-Agent chooses the jQuery version
 * and some platform-specific files.
 */
package com.icbc.ebdp.tags.ui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HeadTagTest extends TagTestSupport {

	String head(String types) throws Exception {
		HeadTag head = new HeadTag();
		// Every generated URL starts with this context path.
		head.setContextPath("/app");
		head.setTypes(types);
		return render(head);
	}

	@Test
	void containerTypesExpandToTheirLabels() throws Exception {
		String html = head("circularcontainer;datepicker");
		// The circular container type also brings in the text label's stylesheet, its zh-CN script
		// and its script.
		assertHas(html, "<script src=\"/app/ebdpui/jquery/jquery-1.4.3.js\"></script>\n<script src=\"/app/ebdpui/ebdp-android-core.js\"></script>\n",
				"<link href=\"/app/ebdpui/style/default/textlabel/ebdp-android-textlabel.css\" rel=\"stylesheet\" type=\"text/css\"/>\n"
						+ "<script src=\"/app/ebdpui/i18n/textlabel/ebdp-android-textlabel-zh-CN.js\"></script>\n"
						+ "<script src=\"/app/ebdpui/ebdp-android-textlabel.js\"></script>\n");
		int circular = html.indexOf("ebdp-android-circularcontainer.js");
		int text = html.indexOf("ebdp-android-textlabel.js");
		int doubleLabel = html.indexOf("ebdp-android-doublelabel.js");
		int date = html.indexOf("ebdp-android-datepicker.js");
		// indexOf gives -1 for a missing file, so 0 < circular also requires the container script
		// to be present. It comes first, then the text and double label scripts it depends on,
		// then the next listed type.
		assertTrue(0 < circular && circular < text && text < doubleLabel && doubleLabel < date, html);
	}

	@Test
	void ieGetsItsJqueryAndStyles() throws Exception {
		// Under IE the datepicker uses jQuery 1.3.2 and the winphone stylesheet, but its i18n
		// script is still the android one.
		newRequest(IE);
		assertHas(head("datepicker"), "/app/ebdpui/jquery/jquery-1.3.2.js",
				"/app/ebdpui/style/default/datepicker/ebdp-winphone-datepicker.css",
				"/app/ebdpui/i18n/datepicker/ebdp-android-datepicker-zh-CN.js");
	}

	@Test
	void iPhoneGetsItsOwnDatePicker() throws Exception {
		newRequest(IPHONE);
		assertHas(head("datepicker;searchbar"), "/app/ebdpui/style/default/datepicker/ebdp-iphone-datepicker.css",
				"/app/ebdpui/i18n/datepicker/ebdp-iphone-datepicker-zh-CN.js", "/app/ebdpui/ebdp-iphone-datepicker.js",
				"/app/ebdpui/style/default/searchbar/ebdp-android-searchbar.css", "/app/ebdpui/ebdp-android-searchbar.js");
	}

	@Test
	void aRequestWithoutUserAgentGetsTheAndroidFiles() throws Exception {
		// Without the header the output is the same as for the Chrome agent: jQuery 1.4.3 and the
		// android datepicker files.
		newRequest(null);
		assertHas(head("datepicker"), "/app/ebdpui/jquery/jquery-1.4.3.js", "/app/ebdpui/style/default/datepicker/ebdp-android-datepicker.css",
				"/app/ebdpui/ebdp-android-datepicker.js");
	}
}
