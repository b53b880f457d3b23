/*
 * Renders each body-level tag handler through TagTestSupport and checks both the markup and the
 * script that builds the matching client-side component. The type attribute chooses between
 * layouts, and container tests also check that every opened div is closed. Where a test renders
 * more than once, newRequest comes in between, because render returns everything written to the
 * response so far. Without it, a later assertion could match an earlier render. Texts with fetch
 * type 2 are message keys of the page, so "title" shows as page-zh.
 */
package com.icbc.ebdp.tags.ui;

import org.junit.jupiter.api.Test;

class BodyTagsTest extends TagTestSupport {

	/**
	 * Builds a container with id c and the given type; each test sets the other attributes.
	 */
	CircularContainerTag circularContainer(String type) {
		CircularContainerTag tag = new CircularContainerTag();
		tag.setId("c");
		tag.setType(type);
		return tag;
	}

	@Test
	void circularContainerHeadsAFlow() throws Exception {
		// Type all with a single text puts a text label span with id c_singleText in the left
		// part. leftToward "TRUE" adds the left-toward class, and the script gets a 53px height
		// although none was set.
		CircularContainerTag tag = circularContainer("all");
		tag.setSingleText("S");
		tag.setLeftToward("TRUE");
		tag.setClick("f");
		String html = render(tag);
		assertHas(html, "<div class=\"ebdp-android-container ebdp-android-container-left-toward\" id=\"c\">\n<div id=\"c_left\" class=\"ebdp-android-inner-left-container\">\n"
				+ "<span class=\"ebdp-android-textlabel\" id=\"c_singleText\">S</span>",
				"<div id=\"c_right\" class=\"ebdp-android-inner-right-container\">\n<div id=\"c_right_inner_container\" class=\"ebdp-android-inner-right-sub-container\">\n</div>\n</div>\n</div>\n",
				"var c = new CircularContainer(\"c\");\nc.setClickEventHandler(f);\nc.setType(\"all\");\nc.setSingleText(\"S\");\nc.setHeight(\"53px\");\nc.show();");
		assertDivsClosed(html);
		newRequest();
		// A fresh tag, so the single text from the first render is gone.
		tag = circularContainer("all");
		// Top and bottom texts switch the left part to a double-label table with id c_doubleText,
		// and the script passes both texts.
		tag.setTopText("T");
		tag.setBottomText("B");
		assertHas(render(tag), "<table id=\"c_doubleText\" class=\"ebdp-android-doublelabel\">", "c.setTopText(\"T\");\nc.setBottomText(\"B\");\n");
	}

	@Test
	void circularContainerSimpleText() throws Exception {
		CircularContainerTag tag = circularContainer("simple");
		tag.setSingleText("S");
		String html = render(tag);
		// Without a toward attribute the container class ends in a bare space, and type simple
		// renders only the text div.
		assertHas(html, "<div class=\"ebdp-android-container \" id=\"c\">\n<div id=\"c_simple_text\" class=\"ebdp-android-text-aligh-middle\">\nS</div>\n</div>\n");
		assertDivsClosed(html);
	}

	@Test
	void circularContainerTemplate() throws Exception {
		CircularContainerTag tag = circularContainer("template");
		tag.setSingleText("S");
		// Image type "e" selects the error image class of the template layout.
		tag.setImagType("e");
		String html = render(tag);
		assertHas(html, "<div id=\"circular_container_imag\" class=\"ebdp-android-template-imag-container ebdp-android-template-error-imag\">\n</div>\n"
				+ "<div class=\"ebdp-android-template-text-container\">\nS\n</div>\n</div>\n");
		assertDivsClosed(html);
	}

	@Test
	void clickableTr() throws Exception {
		ClickableTrTag tag = new ClickableTrTag();
		tag.setId("r");
		// clickIcon "true" is written to the script as an unquoted boolean, and the unset attach
		// data becomes an empty string.
		tag.setClickIcon("true");
		tag.setEventClick("pick");
		assertHas(render(tag), "<tr class=\"ebdp-android-clickabletr\" id=\"r\"></tr>\n",
				"var r = new ClickableTr(\"r\");\nr.setClickIcon(true);\nr.setEventClickHandler(pick);\nr.setAttachData(\"\");\nr.show();");
	}

	@Test
	void dataTable() throws Exception {
		DataTableTag tag = new DataTableTag();
		tag.setId("t");
		tag.setType("sortable");
		tag.setEventAfterSort("after");
		assertHas(render(tag), "<table class=\"ebdp-android-datatable\" id=\"t\" cellPadding=\"0\" cellSpacing=\"0\">\n</table>\n",
				"var t = new DataTable(\"t\");\nt.setType(\"sortable\");\nt.setEventAfterSort(\"after\");\nt.show();");
	}

	@Test
	void informationContainer() throws Exception {
		InformationContainerTag tag = new InformationContainerTag();
		tag.setId("i");
		// Image type "W" selects the wait image class; with no click handler set, the script calls
		// setEventClickHandler with no argument.
		tag.setImagType("W");
		String html = render(tag);
		assertHas(html, "<div class=\"ebdp-android-container ebdp-android-container-toward ebdp-android-all-circularcontainer\" id=\"i\" >\n"
				+ "<div id=\"circular_container_imag\" class=\"ebdp-android-information-imag-container ebdp-android-information-wait-imag\">\n",
				"<div class=\"ebdp-android-information-text-container\">\n</div>\n</div>\n",
				"var i = new InformationContainer(\"i\");\ni.setEventClickHandler();\ni.setEventData(\"\");\ni.show();");
		assertDivsClosed(html);
	}

	@Test
	void leftLayoutContainerWithOneLabel() throws Exception {
		LeftLayoutContainerTag tag = new LeftLayoutContainerTag();
		tag.setId("l");
		tag.setSingleText("title");
		// Fetch type 2 makes the single text a key of the page's messages, so "title" renders as
		// page-zh from demo/index-zh-CN.properties.
		tag.setFetchType("2");
		String html = render(tag);
		assertHas(html, "<div id=\"l_left\" class=\"ebdp-android-inner-left-container\">\n<span class=\"ebdp-android-textlabel\" id=\"l_singleText\">page-zh</span>",
				"<div id=\"l_right_inner_container\" class=\"ebdp-android-inner-right-sub-container\">\n</div>\n</div>\n<div id=\"l_expand\" class=\"ebdp-android-extend-container\">\n</div></div>\n",
				"var l = new LefyLayoutContainer(\"l\");\n");
		assertDivsClosed(html);
	}

	@Test
	void leftLayoutContainerWithTwoLabels() throws Exception {
		LeftLayoutContainerTag tag = new LeftLayoutContainerTag();
		tag.setId("l");
		tag.setTopText("title");
		tag.setBottomText("tip");
		// With fetch type "1|2" the entries apply to the texts in order: the top "title" stays
		// literal, and the bottom "tip" is looked up as tip-zh.
		tag.setFetchType("1|2");
		assertHas(render(tag), "<table id=\"l_doubleText\" class=\"ebdp-android-doublelabel\">", "<td colspan=2>\ntitle\n</td>",
				"<td colspan=2>\ntip-zh\n</td>", "l_doubleText.setWidth(\"auto\");");
	}

	@Test
	void pageTableClassFollowsItsType() throws Exception {
		PageTableTag tag = new PageTableTag();
		tag.setId("p");
		// The same tag object is rendered three times. Types sortable and info become the table
		// class ebdp-android-pagetable-<type>, while plain gives no class attribute and leaves two
		// spaces.
		tag.setType("sortable");
		tag.setRowNum("5");
		assertHas(render(tag), "<table class=\"ebdp-android-pagetable-sortable\" id=\"p\" cellPadding=\"0\" cellSpacing=\"0\">\n</table>\n",
				"var p = new PageTable(\"p\");\np.setType(\"sortable\");\np.setRowNum(\"5\");\np.show();");
		newRequest();
		tag.setType("info");
		assertHas(render(tag), "<table class=\"ebdp-android-pagetable-info\" id=\"p\"");
		newRequest();
		tag.setType("plain");
		assertHas(render(tag), "<table  id=\"p\"");
	}

	@Test
	void scrollContent() throws Exception {
		ScrollContentTag tag = new ScrollContentTag();
		tag.setId("s");
		tag.setClassId("k");
		// The hscrollbar value reaches the script unquoted, as a boolean.
		tag.setHscrollbar("true");
		assertHas(render(tag), "<div id=\"s\"></div>\n", "var s = new ScrollContent(\"s\");\ns.setClassId(\"k\");\ns.setHScrollbar(true);\ns.show();");
	}

	@Test
	void standardContainer() throws Exception {
		StandardContainerTag tag = new StandardContainerTag();
		tag.setId("m");
		tag.setType("top");
		// Left "true" and right "TRUE" together give the left-right-toward class, and type top
		// adds the top circular class.
		tag.setLeftToward("true");
		tag.setRightToward("TRUE");
		tag.setHeight("9px");
		tag.setEventClick("f");
		tag.setAttachData("x");
		assertHas(render(tag), "<div class=\"ebdp-android-container ebdp-android-container-left-right-toward ebdp-android-top-circularcontainer\" id=\"m\" >\n</div>\n",
				"var m = new StandardContainer(\"m\");\nm.setHeight(\"9px\");\n", "m.setEventClickHandler(f);\nm.setEventData(\"x\");\nm.show();");
	}

	@Test
	void switchTab() throws Exception {
		SwitchTabTag tag = new SwitchTabTag();
		tag.setId("w");
		// visible "false" reaches the script unquoted, as a boolean.
		tag.setVisible("false");
		assertHas(render(tag), "<div class=\"ebdp-android-switchtab-container\" id=\"w\"></div>\n", "var w = new SwitchTab(\"w\");\nw.setVisible(false);\nw.show();");
	}
}
