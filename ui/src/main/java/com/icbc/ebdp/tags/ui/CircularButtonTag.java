/*
 * Renders a circular button as a div that holds the tag id and the raw text, and supplies its
 * settings to the CircularButton script class. appendUIScriptAttributes writes the base attributes
 * first, then width and height only when they are set, then type, the click handler and the
 * attached data under eventData. setType rewrites its input, so getType returns a prefixed value.
 */
package com.icbc.ebdp.tags.ui;

/*
 * 按钮
 */
public class CircularButtonTag extends UISimpleBaseTag {

	private static final long serialVersionUID = -4193379338725248585L;

	private static final String JS_CLASS = "CircularButton";

	private String width = "";
	private String text = "";
	private String type = "";
	private String eventClick = "";
	private String attachData = "";
	private String height = "";
	private String fetchType = "";

	public CircularButtonTag() {
		this.jsClass = JS_CLASS;
	}

	@Override
	protected void appendTag(StringBuffer outBuffer) {
		outBuffer.append(
				"<div class=\"ebdp-android-button ebdp-android-circular-button \" id=\"")
				.append(this.id).append("\">\n");
		outBuffer.append(this.getText());
		outBuffer.append("</div>\n");
	}

	@Override
	protected void appendUIScriptAttributes(StringBuffer outBuffer) {
		super.appendUIScriptAttributes(outBuffer);
		// An empty or null width is left out entirely; height below follows the same rule.
		if (null != this.getWidth() && !"".equals(this.getWidth())) {
			this.appendScriptAttribute(outBuffer, "width", this.getWidth());
		}
		if (null != this.getHeight() && !"".equals(this.getHeight())) {
			this.appendScriptAttribute(outBuffer, "height", this.getHeight());
		}
		// Type stays "" unless setType ran, and then it carries the "change-" prefix.
		this.appendScriptAttribute(outBuffer, "type", this.getType());
		this.appendScriptHandler(outBuffer, "eventClick", this.getEventClick());
		this.appendScriptAttribute(outBuffer, "eventData", this
				.getAttachData());
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getWidth() {
		return width;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setType(String type) {
		// Prefixes the value, so setType("red") stores "change-red", and a null input becomes
		// "change-null" through string concatenation.
		this.type = "change-" + type;
	}

	public String getType() {
		return type;
	}

	public void setEventClick(String eventClick) {
		this.eventClick = eventClick;
	}

	public String getEventClick() {
		return eventClick;
	}

	public void setAttachData(String attachData) {
		this.attachData = attachData;
	}

	public String getAttachData() {
		return attachData;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getHeight() {
		return height;
	}

	public void setFetchType(String fetchType) {
		this.fetchType = fetchType;
	}

	public String getFetchType() {
		return fetchType;
	}

}
