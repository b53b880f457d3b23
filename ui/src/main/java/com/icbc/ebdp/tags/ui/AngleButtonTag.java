/*
 * Renders an angle button as a div that carries the tag id and the raw text, and lists its
 * client-side settings for the AngleButton script class set in the constructor. appendTag writes
 * the markup, and appendUIScriptAttributes adds the type, the click handler and the attached data
 * after the base attributes.
 */
package com.icbc.ebdp.tags.ui;

public class AngleButtonTag extends UISimpleBaseTag{
	
	private static final long serialVersionUID = 8553277334889109719L;
	
	private static final String JS_CLASS = "AngleButton";
	
	/**
	 * Defaults to "blue" and is sent as the type script attribute even when setType never runs.
	 */
	private String type = "blue";
	//栏目单击事件
	private String eventClick = "";
	//栏目文本
	private String text = "";
	//挂接数据
	private String attachData = "";
	//取值方式
	private String fetchType = "";

	public AngleButtonTag() {
		this.jsClass = JS_CLASS;
	}
	
	@Override
	protected void appendTag(StringBuffer outBuffer) {
				

		//div开始部分
		outBuffer.append("<div id=\"").append(this.id).append(
				"\" class=\"ebdp-android-anglebutton\" ").append(">\n");
		
		//栏目
		outBuffer.append(getText()).append("\n");
		
		//div结束部分
		outBuffer.append("</div>\n");

	
	}
	@Override
	protected void appendUIScriptAttributes(StringBuffer outBuffer) {
		super.appendUIScriptAttributes(outBuffer);
		
		this.appendScriptAttribute(outBuffer, "type", this.getType());	
		this.appendScriptHandler(outBuffer, "eventClick", this.getEventClick());
		// attachData is published under the script name eventData, not attachData.
		this.appendScriptAttribute(outBuffer, "eventData", this
				.getAttachData());
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public String getType(){
		return this.type;
	}

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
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
	
	public void setFetchType(String fetchType) {
		this.fetchType = fetchType;
	}

	public String getFetchType() {
		return fetchType;
	}
}
