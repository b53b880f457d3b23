/*
 * Renders a table row with the clickable-row class and the tag id, which appendEndTag closes with
 * </tr>. It publishes visibility, enablement, width, the icon flag, the click handler and the
 * attached data to the ClickableTr script class without calling the base attribute method.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 可单击的表格行，仅支持适用于DATATABLE的TR。
 */

public class ClickableTrTag extends UIBodyBaseTag {

	private static final String JS_CLASS = "ClickableTr";

	private String width = null;
	private String type = null;
	private String attachData = "";
	private String eventClick = null;
	//是否显示点击图标
	protected Boolean clickIcon = null;

	public ClickableTrTag() {
		this.jsClass = JS_CLASS;
	}

	protected void appendStartTag(StringBuffer outBuffer) {
		
		String trClass = "class=\"ebdp-android-clickabletr\"";
		outBuffer.append("<tr ").append(trClass).append(" id=\"").append(
				this.id).append("\">");
	}

	protected void appendUIScriptAttributes(StringBuffer outBuffer) {
		this.appendScriptAttribute(outBuffer, "visible", this.visible);
		this.appendScriptAttribute(outBuffer, "enable", this.enable);
		this.appendScriptAttribute(outBuffer, "width", this.width);
		this.appendScriptAttribute(outBuffer, "clickIcon", this.clickIcon);
		this.appendScriptHandler(outBuffer, "eventClick", this.eventClick);
		// Attached data keeps its own name, attachData, where the button tags use eventData.
		this.appendScriptAttribute(outBuffer, "attachData", this.attachData);
	}

	protected void appendEndTag(StringBuffer outBuffer) {
		// 输出tr结束标签
		outBuffer.append("</tr>\n");
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setAttachData(String attachData) {
		this.attachData = attachData;
	}

	public void setEventClick(String eventClick) {
		this.eventClick = eventClick;
	}

	public void setClickIcon(String clickIcon) {
		// Boolean.valueOf yields TRUE only for "true" in any case, so "yes", "" or null all give
		// FALSE.
		this.clickIcon = Boolean.valueOf(clickIcon);
	}

}
