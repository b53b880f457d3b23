/*
 * Renders a text label as a span whose text comes from prepareText, which is given the literal
 * content, the lookup key and the fetch mode. A script then creates a TextLabel object. The script
 * carries the base visible, enable and value settings, followed by align, colour, size and shadow.
 * Width, height and line margin have setters and getters, but these methods do not write them.
 */
package com.icbc.ebdp.tags.ui;

public class TextLabelTag extends UISimpleBaseTag {

	private static final long serialVersionUID = -733109006681470624L;

	private static final String JS_CLASS = "TextLabel";

	/**
	 * 内容的宽度
	 */
	private String width = "";
	/**
	 * 文本内容，支持数据双向绑定
	 */
	private String content = "";
	/**
	 * 内容的对齐方式。
	 * 取值left,center(居中),right
	 */
	private String align = "left";
	/**
	 * 字体颜色
	 */
	private String textColor = "black";
	/**
	 * 字体大小
	 * 	取值small，middle,large
	 */
	private String textSize = "middle";
	/**
	 * 字体阴影
	 * 	取值false。
	 */
	private String shadow = "false";
	/**
	 * 取值数据的方式，默认为1
	 */
	private String fetchType = "1";
	/**
	 * 取值的关键字
	 */
	private String keyColl = null;
	/**
	 * 组件高度（px）
	 */
	private String height = "";
	/**
	 * 组件行间距（px）
	 */
	private String lineMargin = "";

	public TextLabelTag() {
		this.jsClass = JS_CLASS;
	}

	protected void appendTag(StringBuffer buffer) {
		buffer.append("<span ").append("class=\"ebdp-android-textlabel\" ").append("id=\"").append(this.id).append("\">");
		// The text comes from the inherited prepareText. keyColl is null unless set, and fetchType
		// defaults to 1.
		buffer.append(prepareText(this.content, this.keyColl, this.fetchType));
		buffer.append("</span>");
	}

	protected void appendUIScriptAttributes(StringBuffer buffer) {
		// The base attributes are written first, so the style setters run after visible, enable
		// and value on the script object. Each default (left, black, middle, false) is sent even
		// when unset, and each is sent as a quoted string, so shadow becomes setShadow("false").
		super.appendUIScriptAttributes(buffer);
		super.appendScriptAttribute(buffer, "align", this.getAlign());
		super.appendScriptAttribute(buffer, "textColor", this.getTextColor());
		super.appendScriptAttribute(buffer, "textSize", this.getTextSize());
		super.appendScriptAttribute(buffer, "shadow", this.getShadow());
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getAlign() {
		return align;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getHeight() {
		return height;
	}

	public void setLineMargin(String lineMargin) {
		this.lineMargin = lineMargin;
	}

	public String getLineMargin() {
		return lineMargin;
	}

	public String getKeyColl() {
		return keyColl;
	}

	public void setKeyColl(String keyColl) {
		this.keyColl = keyColl;
	}

	public String getFetchType() {
		return fetchType;
	}

	public void setFetchType(String fetchType) {
		this.fetchType = fetchType;
	}

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	public void setTextSize(String textSize) {
		this.textSize = textSize;
	}

	public String getTextSize() {
		return textSize;
	}

	public void setShadow(String shadow) {
		this.shadow = shadow;
	}

	public String getShadow() {
		return shadow;
	}
}
