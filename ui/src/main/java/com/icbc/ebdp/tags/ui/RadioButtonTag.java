/*
 * Renders a radio input inside a div with yes, no and push divs; the IE variant renders only the
 * input. Text, value type, change handler and attached data go to the script object. setValue
 * stores the inherited value as a Boolean.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 描述:			RadioButtonTag标签
 */

public class RadioButtonTag extends UISimpleBaseTag {

	private static final long serialVersionUID = 862373878776644405L;
	private static final String JS_CLASS = "RadioButton";

	private String eventChange = null;//改变时触发事件
	private String showText = null;//显示text值
	private String attachData = "";//绑定数据
	/**
	 * Passed to the script unchanged when setValueType is never called.
	 */
	private String valueType = "true|flase";//值类型
	/**
	 * 构造器.
	 */
	public RadioButtonTag() {
		jsClass = JS_CLASS;
	}

	/**
	 * 追加输出标签
	 */
	protected void appendTag(StringBuffer buffer) {
		buffer.append("<div class=\"").append("ebdp-android-radiobutton").append("\" id=\"").append(id).append("\">\n");
		// The input is always rendered checked and is named after the id.
		buffer.append("<input type=\"radio\" checked name=\"").append(id).append("\" class=\"")
		      .append("ebdp-android-radiobutton-input").append("\"/>\n");
		buffer.append("<div align=\"center\" class=\"").append("ebdp-android-radiobutton-yes").append("\"></div>\n");
		buffer.append("<div align=\"center\" class=\"").append("ebdp-android-radiobutton-no").append("\"></div>\n");
		buffer.append("<div class=\"").append("ebdp-android-radiobutton-push").append("\"></div>\n");
		buffer.append("</div>\n");
	}

	protected void appendTagWithIE(StringBuffer buffer){ 
		
		buffer.append("<div class=\"").append("ebdp-android-radiobutton").append("\" id=\"").append(id).append("\">\n");
		buffer.append("<input type=\"radio\" checked name=\"").append(id).append("\" class=\"")
		.append("ebdp-android-radiobutton-input").append("\"/>\n");
		buffer.append("</div>\n");
	}
	
	/**
	 * 追加脚本属性
	 */
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		//事件属性
		appendScriptAttribute(buffer, "showText", showText);
		// This tag's attributes are written before the parent's.
		appendScriptAttribute(buffer, "valueType", valueType);
		appendScriptHandler(buffer, "eventChange", eventChange);
		// The attached data is sent under the key eventData.
		appendScriptAttribute(buffer, "eventData", getAttachData());
		super.appendUIScriptAttributes(buffer);
	}

	/**
	 * 设置改变时触发事件
	 * @param eventChange 改变时触发事件
	 */
	public void setEventChange(String eventChange) {
		this.eventChange = eventChange;
	}


	/**
	 * {@inheritDoc}
	 */
	public void setValue(String value) {
		// Boolean.valueOf gives true only for "true" in any case; any other string, null included,
		// gives false.
		this.value = Boolean.valueOf(value);
	}

	/**
	 * 设置显示值
	 * @param text 显示值
	 */
	public void setShowText(String text){
		this.showText = text;
	}
	
	/**
	 * 获得显示值
	 * @return String 缺省为null
	 */
	public String getShowText(){
		return this.showText;
	}
	
	/**
	 * 设置值类型
	 * @param valueType 值类型
	 */
	public void setValueType(String valueType){
		this.valueType = valueType;
	}
	
	/**
	 * 获得值类型
	 * @return String 缺省为true|flase
	 */
	public String getValueType(){
		return this.valueType;
	}

	public String getAttachData() {
		return attachData;
	}

	public void setAttachData(String attachData) {
		this.attachData = attachData;
	}

}
