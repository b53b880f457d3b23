/*
 * Renders an input element inside a wrapper div with an empty message div, and sends the type,
 * sizes, handlers and data to the script object as attributes. The type attribute decides the HTML
 * input type, and the name comes from formName or else the id. appendTagWithIE is a separate
 * variant: its input has no id attribute, its name is always the id, and its message div holds
 * value.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 描述:			InputTextTag标签
 */

public class InputTextTag extends UISimpleBaseTag {

	private static final long serialVersionUID = -8407367976116534931L;
	private static final String JS_CLASS = "InputText";

	private String type = null;//类型
	private String size = null;//字体大小
	private String maxlength = null;//最大长度
	private String valueType = null;//类型

	private Boolean isMsg = null;//验证消息
	private String eventBlur= null;//失去焦点触发事件
	private String eventKeyup= null;//键盘弹起触发事件
	private String attachData = null;//绑定数据
	private String defaultValue = "";//默认值
	/**
	 * Written into the inline text-align style; it is right unless setTextAlign changes it.
	 */
	private String textAlign = "right";//对齐
	private String formName = null; //表单名称

	/**
	 * Read only by appendTagWithIE, which places it inside the message div.
	 */
	private String value = "";
	/**
	 * 构造器.
	 */
	public InputTextTag() {
		jsClass = JS_CLASS;
	}


	/**
	 * 追加输出标签
	 */
	protected void appendTag(StringBuffer buffer) {
		String inputtype = "text";
		// amt and acct map to tel, and pwd maps to password. Any other value is written unchanged,
		// so a null type produces type="null", because StringBuffer appends null as that text.
		if("amt".equals(type) || "acct".equals(type)){
			inputtype = "tel";
		}else if("pwd".equals(type)){
			inputtype = "password";
		}else{
			inputtype = type;
		}
		String tempFormName = "";
		// Without formName, the field is submitted under the tag id.
		if(formName != null){
			tempFormName = formName;
		}else{
			tempFormName = id;
		}
		buffer.append("<div class=\"ebdp-android-inputtext\" id=\"")
		      .append(id).append("\">\n");
		
		buffer.append("<input value='")
		.append("'")
		.append("id")
		.append("= \"")
		.append(id).append("\" style=\"text-align:")
		.append(textAlign).append("\" type=\"").append(inputtype)
		.append("\" name=\"").append(tempFormName)
		.append("\" spellcheck=\"false\" autocapitalize=\"off\" ")
		.append("autocapitalize=\"off\" class=\"ebdp-android-inputtext-input\" />\n");
		
		buffer.append("<div class=\"ebdp-android-inputtext-msg\"></div>");
		
		buffer.append("</div>\n");
	}
	
	
	/**
	 * 追加输出标签
	 * IE专用
	 */
	protected void appendTagWithIE(StringBuffer buffer) {
		String inputtype = "text";
		// Same type mapping as in appendTag; a change to one has to be repeated here.
		if("amt".equals(type) || "acct".equals(type)){
			inputtype = "tel";
		}else if("pwd".equals(type)){
			inputtype = "password";
		}else{
			inputtype = type;
		}
		buffer.append("<div class=\"ebdp-android-inputtext\" id=\"")
		.append(id).append("\">\n");
		
		buffer.append("<input value='")
		.append("'")
		.append(" style=\"text-align:")
		.append(textAlign).append("\" type=\"").append(inputtype)
		.append("\" name=\"").append(id)
		.append("\" spellcheck=\"false\" autocapitalize=\"off\" ")
		.append("autocapitalize=\"off\" class=\"ebdp-android-inputtext-input\" />\n");
		
		buffer.append("<div class=\"ebdp-android-inputtext-msg\"")
		.append(">")
		.append(value)
		.append("</div>\n");
		
		buffer.append("</div>\n");
	}
	/**
	 * 追加脚本属性
	 */
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		//事件属性
		super.appendUIScriptAttributes(buffer);
		// The parent's attributes come first, then the handlers, then this tag's plain attributes.
		appendScriptHandler(buffer, "eventBlur", eventBlur);
		appendScriptHandler(buffer, "eventKeyup", eventKeyup);
		
		appendScriptAttribute(buffer, "type", type);
		appendScriptAttribute(buffer, "size", size);
		appendScriptAttribute(buffer, "maxlength", maxlength);

		//数据处理
		if(valueType != null)
			value = getMessage(value);//解析valueType
		// value, rewritten just above through getMessage when valueType is set, is not sent as an
		// attribute. It reaches the page only through appendTagWithIE.
		appendScriptAttribute(buffer, "isMsg", isMsg);
		appendScriptAttribute(buffer, "attachData", attachData);
		// Sent even when never set, with the empty-string default.
		appendScriptAttribute(buffer, "defaultValue", defaultValue);
	}
	
	/**
	 * 设置失去焦点事件
	 * @param eventBlur 失去焦点事件
	 */
	public void setEventBlur(String eventBlur) {
		this.eventBlur = eventBlur;
	}
	
	/**
	 * 设置键盘弹起事件
	 * @param eventKeyup 键盘弹起事件
	 */
	public void setEventKeyup(String eventKeyup) {
		this.eventKeyup = eventKeyup;
	}

	/**
	 * 设置类型
	 * @param type 类型
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * 设置对齐方式
	 * @param textAlign 左中右
	 */
	public void setTextAlign(String textAlign){
		this.textAlign = textAlign;
	}
	
	public String getTextAligh(){
		return textAlign;
	}
	/**
	 * 设置最大长度
	 * @param maxlength 最大长度
	 */
	public void setMaxlength(String maxlength) {
		this.maxlength = maxlength;
	}

	/**
	 * 设置信息提示策略
	 * @param valueType 信息提示策略
	 */
	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	/**
	 * 设置字体大小
	 * @param size 字体大小
	 */
	public void setSize(String size) {
		this.size = size;
	}

	/**
	 * 设置是否有提示消息
	 * @param isMsg 是否有提示消息
	 */
	public void setIsMsg(String isMsg) {
		// Boolean.valueOf gives true only for "true" in any case; anything else, null included,
		// gives false.
		this.isMsg = Boolean.valueOf(isMsg);
	}

	/**
	 * 设置InputText附加数据
	 * @param attachData InputText附加数据
	 */
	public void setAttachData(String attachData) {
		this.attachData = attachData;
	}
	
	/**
	 * 设置默认值
	 * @param defaultValue 默认值
	 */
	public void setDefaultValue(String defaultValue){
		this.defaultValue = defaultValue;
	}
	/**
	 * When set, it becomes the input's name in appendTag instead of the id; appendTagWithIE
	 * ignores it.
	 */
	public void setFormName(String formName){
		this.formName = formName;
	}
	
	public String getFormName(){
		return this.formName;
	}
	
	
}
