/*
 * Checks that tag handlers find the page's messages without the message lookup being set up first.
 * Locale and skin are read from the session and request of the page context of each render.
 */
package com.icbc.ebdp.tags.ui;

import org.junit.jupiter.api.Test;

class I18nWiringTest extends TagTestSupport {

	TextLabelTag label(String fetchType, String content) {
		TextLabelTag label = new TextLabelTag();
		label.setId("l");
		label.setFetchType(fetchType);
		label.setContent(content);
		return label;
	}

	@Test
	void labelShowsThePageMessageWithoutExplicitInitialize() throws Exception {
		assertHas(render(label("2", "title")), ">page-zh</span>");
	}

	@Test
	void localeAndSkinComeFromThePageScopesOfEachRequest() throws Exception {
		// The session locale en-US selects demo/index-en-US.properties, and the request's
		// displaySkinStyle replaces "default" in the style path.
		request.getSession().setAttribute("locale", "en-US");
		request.setAttribute("displaySkinStyle", "blue");
		assertHas(render(label("2", "title")), ">page-en</span>");
		HeadTag head = new HeadTag();
		head.setTypes("textlabel");
		String html = render(head);
		assertHas(html, "/ebdpui/i18n/textlabel/ebdp-android-textlabel-en-US.js", "/ebdpui/style/blue/textlabel/ebdp-android-textlabel.css");
		// a pooled handler serves the next request with that request's own values
		newRequest();
		html = render(head);
		// A request without those attributes gets the zh-CN scripts and the default skin.
		assertHas(html, "ebdp-android-textlabel-zh-CN.js", "/ebdpui/style/default/textlabel/");
	}

	@Test
	void fetchTypeChoosesBetweenTextAndMessage() throws Exception {
		// Fetch type 3 prints the content as given; fetch type 2 with a key absent from the page
		// file prints the key itself.
		assertHas(render(label("3", "title")), ">title</span>");
		newRequest();
		assertHas(render(label("2", "no.such.key")), ">no.such.key</span>");
	}

	@Test
	void searchBarShowsTheTranslatedTip() throws Exception {
		SearchBarTag bar = new SearchBarTag();
		bar.setId("s");
		bar.setDefaultTip("tip");
		bar.setEventSearch("find");
		String html = render(bar);
		assertHas(html, "<input type=\"text\" value=\"tip-zh\" class=\"ebdp-android-searchbar-text\"/>",
				"var s = new SearchBar(\"s\");\ns.setEventSearchHandler(find);\ns.setAttachData(\"\");\ns.show();");
		newRequest();
		bar = new SearchBarTag();
		bar.setId("e");
		// With no default tip the search input's value is empty.
		assertHas(render(bar), "<input type=\"text\" value=\"\" class=\"ebdp-android-searchbar-text\"/>");
	}
}
