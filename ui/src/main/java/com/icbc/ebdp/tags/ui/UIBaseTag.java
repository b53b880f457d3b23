/*
 * Holds what the UI tags share: the id, visible, enable and value settings, and the code that
 * writes the inline script creating the control's JavaScript object. appendScript wraps a
 * constructor call, the attribute calls from appendUIScriptAttributes and a show call in one guard
 * block. Subclasses override appendUIScriptAttributes and reuse appendScriptAttribute and
 * appendScriptHandler to add setter calls. getIdIndex keeps a per-request counter that the
 * start-tag methods use to name controls that have no id.
 */
package com.icbc.ebdp.tags.ui;

import com.icbc.ebdp.tags.EBDPBaseTag;

public abstract class UIBaseTag extends EBDPBaseTag {
	private static final long serialVersionUID = 2067820536619872435L;
	/** 请求中记录控件ID流水号的属性名 */
	private static String ID_INDEX = "id_index";
	/** 自动生成控件ID的前缀，后接自增流水号 */
	protected String COMPONENT = "com_icbc_ebdp_wap_ui_component_";

	protected String id = null;
	protected Boolean visible = null;
	protected Boolean enable = null;
	protected Object value = null;
	/** 绑定的javat脚本类名 */
	protected String jsClass = null;

	/** 用户是否设置了id的标志位 */
	protected boolean idSetFlag = false;

	/**
	 * 生成控件初始化代码
	 * @param buffer
	 */
	protected void appendScript(StringBuffer buffer) {
		buffer.append("<script type=\"text/javascript\">\n");
		// 同一控件对象已存在时不重复创建
		buffer.append("if(!(").append(id).append(" instanceof ").append(jsClass).append(")){\n");
		buffer.append("var ").append(id).append(" = new ").append(jsClass).append("(\"").append(id).append("\");\n");
		// Attribute calls sit between construction and show, so the setters run before the object
		// is displayed. The whole block is skipped when a variable of that name already holds a
		// jsClass instance.
		appendUIScriptAttributes(buffer);
		buffer.append(id).append(".show();\n");
		buffer.append("}\n");
		buffer.append("</script>\n");
	}

	/**
	 * 生成控件属性的初始化代码
	 * @param buffer  用于添加代码内容  <br>
	 * @param name  属性名  <br>
	 * @param value  属性值  <br>
	 */
	protected void appendScriptAttribute(StringBuffer buffer, String name, Object value) {
		if (value != null) {
			buffer.append(id);
			buffer.append(".set");
			buffer.append(capFirstChar(name));
			buffer.append("(");
			// Boolean, Integer and Float values are written as JavaScript literals; for example,
			// visible true gives id.setVisible(true). Other values are quoted, so value abc gives
			// id.setValue("abc"), unless isObject accepts them as an object or array.
			if (!(value instanceof Boolean) && !(value instanceof Integer) && !(value instanceof Float)) {
				if(isObject(value)){
					// 不做特殊处理，直接传对象
				}else {
					value = "\"" + escapeScriptString(String.valueOf(value)) + "\"";
				}
			}
			buffer.append(value);
			buffer.append(");\n");
		}
	}

	/**
	 * 转义字符串，使其可作为javascript字符串字面量的内容
	 * @param str  原始字符串  <br>
	 * @return 转义后的字符串  <br>
	 */
	private String escapeScriptString(String str) {
		StringBuffer sb = new StringBuffer(str.length() + 16);
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '"': sb.append("\\\""); break;
			case '\'': sb.append("\\'"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			// Angle brackets and the ampersand become unicode escapes, so a value containing
			// </script> cannot end the surrounding script element. U+2028 and U+2029 are escaped
			// because they end a string literal in older JavaScript.
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			case '&': sb.append("\\u0026"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 校验当前字符串是否为一个javascript对象。<br>
	 * 当前只针对首尾是{}或者[]的字符串
	 * @param value  待校验的字符串  <br>
	 * @return true  是JSON对象 <br>
	 */
	private boolean isObject(Object value) {
		boolean ret = false;
		if(value instanceof String){
			String valueStr = ((String)value).trim();
			// Only the first and last characters after trimming are checked. So {a and [1} both
			// fall to the quoted case, while {x} is passed through verbatim.
			if(valueStr.startsWith("{") && valueStr.endsWith("}")){
				//首尾为{}，应该为一个json对象
				//对象，直接返回
				ret = true;
			}else if(valueStr.startsWith("[") && valueStr.endsWith("]")){
				//首尾为[]，应该为一个json数组
				//对象，直接返回
				ret = true;
			}else{
				//不为对象，加“”后返回
				ret = false;
			}
		} else {
			//不为字符串，直接返回
			ret = false;
		}
		return ret;
	}
	
	/**
	 * 生成控件事件处理方法代码
	 * @param buffer
	 * @param name  属性名
	 * @param value  处理方法名
	 */
	protected void appendScriptHandler(StringBuffer buffer, String name, Object value) {
		if (value != null) {
			buffer.append(id);
			buffer.append(".set");
			buffer.append(capFirstChar(name));
			buffer.append("Handler");
			buffer.append("(");

			// The handler value is written as is, so it has to be a function name or expression.
			// For example, eventSearch with abc gives id.setEventSearchHandler(abc).
			buffer.append(value);

			buffer.append(");\n");
		}
	}

	/**
	 * 应用控件属性初始化
	 * @param buffer
	 */
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		appendScriptAttribute(buffer, "visible", visible);
		appendScriptAttribute(buffer, "enable", enable);
		appendScriptAttribute(buffer, "value", value);
	}

	/**
	 * 获取控件ID流水号
	 * @return
	 */
	protected int getIdIndex() {
		int index = 0;
		// A missing attribute counts as 0, so the first call in a request returns 1 and stores
		// "1", and the next call returns 2. A stored value that is not a number makes parseInt
		// throw NumberFormatException.
		String indexRecord = (String) super.pageContext.getRequest().getAttribute(ID_INDEX);
		if (indexRecord == null) {
			indexRecord = "0";
		}
		index = Integer.parseInt(indexRecord, 10);
		index += 1;

		super.pageContext.getRequest().setAttribute(ID_INDEX, index + "");
		return index;
	}

	/**
	 * 首字母大写
	 * @param str
	 * @return
	 */
	private String capFirstChar(String str) {
		if (str == null || str.equals("")) {
			return str;
		}
		String firstChar = str.substring(0, 1);
		return str.replaceFirst(firstChar, firstChar.toUpperCase());
	}

	public void setId(String id) {
		this.id = id;
		// Marks the id as given by the page. The start-tag methods still generate an id when this
		// one is null or empty.
		this.idSetFlag = true;
	}

	public void setVisible(String visible) {
		// Boolean.valueOf gives true only for true in any letter case; null and every other string
		// give false.
		this.visible = Boolean.valueOf(visible);
	}

	public void setEnable(String enable) {
		this.enable = Boolean.valueOf(enable);
	}

	public void setValue(String value) {
		this.value = value;
	}
}
