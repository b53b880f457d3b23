/*
 * Renders each simpler tag handler on a request of its own and checks both its HTML and the script
 * that creates and shows the client-side object. Values the tag supplies when unset, such as type
 * blue, align left and text size middle, appear in the script. The tests also cover markup that
 * varies with the browser, message lookup by fetch type in double labels, generated ids, and the
 * quoting of script values.
 */
package com.icbc.ebdp.tags.ui;

import org.junit.jupiter.api.Test;

class SimpleTagsTest extends TagTestSupport {

	@Test
	void angleButton() throws Exception {
		AngleButtonTag tag = new AngleButtonTag();
		tag.setId("a");
		tag.setText("OK");
		tag.setEventClick("go");
		tag.setAttachData("x");
		// No type was set, so the script gets setType("blue").
		assertHas(render(tag), "<div id=\"a\" class=\"ebdp-android-anglebutton\" >\nOK\n</div>\n",
				"var a = new AngleButton(\"a\");\na.setType(\"blue\");\na.setEventClickHandler(go);\na.setEventData(\"x\");\na.show();");
	}

	@Test
	void circularButton() throws Exception {
		CircularButtonTag tag = new CircularButtonTag();
		tag.setId("c");
		tag.setText("Go");
		tag.setType("red");
		tag.setWidth("80px");
		// Type red is passed to the script as change-red, and the unset click handler becomes an
		// empty call.
		assertHas(render(tag), "<div class=\"ebdp-android-button ebdp-android-circular-button \" id=\"c\">\nGo</div>\n",
				"c.setWidth(\"80px\");\nc.setType(\"change-red\");\nc.setEventClickHandler();\nc.setEventData(\"\");\nc.show();");
	}

	@Test
	void datePicker() throws Exception {
		DatePickerTag tag = new DatePickerTag();
		tag.setId("d");
		tag.setInitDate("2026-12-17");
		// The hidden input carries the name d so that a form posts the chosen date; the script
		// object gets type 0 and the given date, and a click on the span opens the date panel with
		// it.
		assertHas(render(tag), "<span id='_datepicker_d' class='datepicker_txt'></span>\n<input type='hidden' id='_datepickerhidden_d' name='d'>\n",
				"var d=new Object();\nd.id='d';\nd.type=0;\nd.date='2026-12-17';\n",
				"jQuery('#_datepicker_d').click(function(){\nICBCUITools.showDatePickerPanel(d);\n");
	}

	/**
	 * The fetch type is a pipe-separated list whose entries apply to the texts in order.
	 */
	DoubleLabelTag doubleLabel(String fetchType, String topText, String topRight, String bottomText, String bottomRight) {
		DoubleLabelTag tag = new DoubleLabelTag();
		tag.setId("w");
		tag.setFetchType(fetchType);
		tag.setTopText(topText);
		tag.setTopRight(topRight);
		tag.setBottomText(bottomText);
		tag.setBottomRight(bottomRight);
		return tag;
	}

	@Test
	void doubleLabelSpansARowWithOneText() throws Exception {
		// Each row has one text, so it fills a single colspan=2 cell. "title" resolves to page-zh,
		// and "plain", which is not a key of the page file, prints as given.
		DoubleLabelTag tag = doubleLabel("2", "title", "", "plain", "");
		tag.setTextColor("red");
		assertHas(render(tag), "<table id=\"w\" class=\"ebdp-android-doublelabel\">\n<tr id=\"w_top\" class=\"ebdp-android-doublelabel-top\">\n<td colspan=2>\npage-zh\n</td>\n</tr>\n"
				+ "<tr id=\"w_bottom\" class=\"ebdp-android-doublelabel-bottom\">\n<td colspan=2>\nplain\n</td>\n</tr>\n</table>\n",
				"w.setAlign(\"left\");\nw.setTextColors(\"red\");\nw.show();");
	}

	@Test
	void doubleLabelSplitsARowWithTwoTexts() throws Exception {
		// With fetch type "1|2|1" the top-left "L" stays literal and the top-right "title" is
		// looked up. A row with two texts splits into left and right cells.
		assertHas(render(doubleLabel("1|2|1", "L", "title", "", "")),
				"<td class=\"ebdp-android-doublelabel-top-left\">\nL\n</td>\n<td class=\"ebdp-android-doublelabel-top-right\">\npage-zh\n</td>\n");
	}

	@Test
	void doubleLabelLoneRightTextsTakeTheLeftFetchTypes() throws Exception {
		// Each lone right text fills its row's single cell and uses the fetch type of that row's
		// left slot, so "tip" becomes tip-zh and "title" becomes page-zh.
		assertHas(render(doubleLabel("2|2", "", "tip", "", "title")),
				"<td colspan=2>\ntip-zh\n</td>\n</tr>\n", "<td colspan=2>\npage-zh\n</td>\n</tr>\n</table>");
	}

	@Test
	void horizontalSlide() throws Exception {
		HorizontalSlideTag tag = new HorizontalSlideTag();
		tag.setId("h");
		tag.setClassId("k");
		tag.setInitURL("next.jsp");
		tag.setURLParams("a=1");
		// cache "TRUE" reaches the script as the unquoted boolean true.
		tag.setCache("TRUE");
		assertHas(render(tag), "<div id=\"h\">\n</div>\n",
				"h.setClassId(\"k\");\nh.setInitURL(\"next.jsp\");\nh.setURLParams(\"a=1\");\nh.setCache(true);\nh.show();");
	}

	InputTextTag inputText(String type) {
		InputTextTag tag = new InputTextTag();
		tag.setId("i");
		tag.setType(type);
		return tag;
	}

	@Test
	void inputTextMapsItsTypeAndName() throws Exception {
		// Type amt becomes a right-aligned tel input named after the form name f. Without a form
		// name, pwd becomes a password input and number a number input, both named after the id i.
		InputTextTag tag = inputText("amt");
		tag.setFormName("f");
		tag.setMaxlength("10");
		assertHas(render(tag), "<div class=\"ebdp-android-inputtext\" id=\"i\">\n<input value=''id= \"i\" style=\"text-align:right\" type=\"tel\" name=\"f\" ",
				"i.setType(\"amt\");\ni.setMaxlength(\"10\");\ni.setDefaultValue(\"\");\ni.show();");
		newRequest();
		assertHas(render(inputText("pwd")), "type=\"password\" name=\"i\" ");
		newRequest();
		assertHas(render(inputText("number")), "type=\"number\" name=\"i\" ");
	}

	@Test
	void inputTextForIEHasNoInputId() throws Exception {
		newRequest(IE);
		InputTextTag tag = inputText("acct");
		tag.setFormName("f");
		// Under IE the input has no id attribute, and type acct also maps to a right-aligned tel
		// input. The name is i, not the form name f.
		assertHas(render(tag), "<input value='' style=\"text-align:right\" type=\"tel\" name=\"i\" ");
	}

	@Test
	void radioButton() throws Exception {
		RadioButtonTag tag = new RadioButtonTag();
		tag.setId("r");
		// Value "true" marks the radio input checked and adds the yes image div; the script
		// receives the value as a boolean.
		tag.setValue("true");
		tag.setShowText("Yes");
		assertHas(render(tag), "<div class=\"ebdp-android-radiobutton\" id=\"r\">\n<input type=\"radio\" checked name=\"r\" class=\"ebdp-android-radiobutton-input\"/>\n"
				+ "<div align=\"center\" class=\"ebdp-android-radiobutton-yes\"></div>\n",
				"r.setShowText(\"Yes\");\nr.setValueType(\"true|flase\");\nr.setEventData(\"\");\nr.setValue(true);\nr.show();");
	}

	@Test
	void radioButtonForIEHasOnlyTheInput() throws Exception {
		newRequest(IE);
		RadioButtonTag tag = new RadioButtonTag();
		tag.setId("r");
		// Under IE the div holds only the radio input, with no image div, and the input is checked
		// although no value was set.
		assertHas(render(tag), "<div class=\"ebdp-android-radiobutton\" id=\"r\">\n<input type=\"radio\" checked name=\"r\" class=\"ebdp-android-radiobutton-input\"/>\n</div>\n");
	}

	@Test
	void scrollTextBar() throws Exception {
		ScrollTextBar tag = new ScrollTextBar();
		tag.setId("n");
		tag.setText("news");
		// The span stays empty; the text reaches the page only through setText in the script.
		assertHas(render(tag), "<div id=\"n\" class=\"ebdp-android-scrolltextbar\">\n",
				"<div class=\"ebdp-android-scrolltextbar-middle\" ><span class=\"ebdp-android-scrolltextbar-text\"></span></div>\n</div>",
				"n.setText(\"news\");\nn.setEventClickHandler();\nn.setEventData(\"\");\nn.show();");
	}

	@Test
	void textLabelWithGeneratedIds() throws Exception {
		TextLabelTag tag = new TextLabelTag();
		tag.setContent("Hi");
		tag.setTextColor("red");
		String first = "com_icbc_ebdp_wap_ui_component_1";
		// Without an id the handler generates one that ends in a sequence number: 1 here and 2 for
		// the next tag rendered. The script creates the object only if that variable is not
		// already a TextLabel.
		assertHas(render(tag), "<span class=\"ebdp-android-textlabel\" id=\"" + first + "\">Hi</span>",
				"if(!(" + first + " instanceof TextLabel)){\nvar " + first + " = new TextLabel(\"" + first + "\");\n" + first + ".setAlign(\"left\");\n"
						+ first + ".setTextColor(\"red\");\n" + first + ".setTextSize(\"middle\");\n" + first + ".setShadow(\"false\");\n" + first + ".show();\n}\n</script>\n");
		assertHas(render(new TextLabelTag()), "id=\"com_icbc_ebdp_wap_ui_component_2\"");
	}

	@Test
	void scriptValuesAreQuotedAndEscapedButObjectsPassAsIs() throws Exception {
		TextLabelTag tag = new TextLabelTag();
		tag.setId("t");
		tag.setValue("</script>\"");
		assertHas(render(tag), "t.setValue(\"\\u003c/script\\u003e\\\"\");");
		tag.setValue(" {a:1} ");
		assertHas(render(tag), "t.setValue( {a:1} );");
	}
}
