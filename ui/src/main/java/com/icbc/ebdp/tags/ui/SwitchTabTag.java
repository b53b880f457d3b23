/*
 * Renders a plain div container for switch tabs around the tag body. After the div closes, it
 * writes a script that creates a SwitchTab object and sets only its visible and enable flags.
 */
package com.icbc.ebdp.tags.ui;

public class SwitchTabTag extends UIBodyBaseTag {

	private static final long serialVersionUID = 8737215630382685195L;
	/** 绑定的javat脚本类名 */
	private static final String JS_CLASS = "SwitchTab";

	public SwitchTabTag() {
		jsClass = JS_CLASS;
	}
	
	protected void appendStartTag(StringBuffer buffer) {
		buffer.append("<div class=\"ebdp-android-switchtab-container\" ").append("id=\"").append(id).append("\">");
	}

	protected void appendEndTag(StringBuffer buffer) {
		buffer.append("</div>\n");
	}

	protected void appendUIScriptAttributes(StringBuffer buffer) {
		super.appendScriptAttribute(buffer, "visible", this.visible);
		super.appendScriptAttribute(buffer, "enable", this.enable);
	}
}
