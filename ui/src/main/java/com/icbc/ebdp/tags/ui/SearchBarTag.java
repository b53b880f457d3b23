/*
 * Renders a search bar as a div that holds a magnifier icon, a text input prefilled with the
 * default tip and a clean button. The simple base class's start-tag routine then writes a script
 * that creates a SearchBar object and passes it the search and clean handlers, the attach data and
 * the width. appendTag runs before appendScript, so the markup and the script object share one id.
 */
package com.icbc.ebdp.tags.ui;

public class SearchBarTag extends UISimpleBaseTag {
	private static final long serialVersionUID = -5046470853544087579L;
	private static final String JS_CLASS = "SearchBar";
	
	private String width = null;
	/**
	 * 检索事件
	 */
	private String eventSearch = null;
	/**
	 * 取消事件
	 */
	private String eventClean = null;
	/**
	 * 提示文本输出类型
	 */
	private String tipType;
	/**
	 * 默认提示文本
	 */
	private String defaultTip = "";
	/**
	 * 附加数据
	 */
	private String attachData = "";

	
	public SearchBarTag(){
		jsClass = JS_CLASS;
	}
	
	
	/**
	 * 生成控件的主体部分
	 */
	protected void appendTag(StringBuffer buffer) {
		// The field keeps the result of getMessage, so rendering the same tag instance again
		// passes the already resolved text back to getMessage.
		this.defaultTip = getMessage(this.defaultTip);
		buffer.append("<div class=\"ebdp-android-searchbar\" ").append("id=\"").append(this.id).append("\">\n");
		buffer.append("<div class=\"ebdp-android-searchbar-magnifier\"></div>\n");
		// Escaping stops a tip that contains a quote from ending the value attribute. For example,
		// a"b is written as a&quot;b.
		buffer.append("<input type=\"text\" value=\"").append(escapeHtmlAttribute(this.defaultTip)).append("\" class=\"ebdp-android-searchbar-text\"/>\n");
		buffer.append("<div class=\"ebdp-android-searchbar-clean\"></div>\n");
		buffer.append("</div>\n");
	}
	
	/**
	 * 转义HTML属性值中的特殊字符
	 */
	private String escapeHtmlAttribute(String str) {
		// A null input is returned as null, and StringBuffer.append then writes the four letters
		// null.
		if (str == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(str.length() + 16);
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 控件初始化时的属性设置
	 */
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		// Handlers are written as bare names. attachData is written as a quoted string unless it
		// looks like a JSON object or array. Width is set after the base attributes, and only when
		// one was given.
		super.appendScriptHandler(buffer, "eventSearch", this.eventSearch);
		super.appendScriptHandler(buffer, "eventClean", this.eventClean);
		super.appendScriptAttribute(buffer, "attachData", this.attachData);
		
		super.appendUIScriptAttributes(buffer);
		
		if(this.width != null){
			super.appendScriptAttribute(buffer, "width", this.width);
		}
	}
	
	
	
	/*****************************get&set*********************************/
	public void setEventSearch(String eventSearch){
		this.eventSearch = eventSearch;
	}
	public void setEventClean(String eventClean){
		this.eventClean = eventClean;
	}
	public void setWidth(String width){
		this.width = width;
	}
	public void setDefaultTip(String defaultTip){
		this.defaultTip = defaultTip;
	}
	public void setTipType(String tipType){
		this.tipType = tipType;
	}
	public void setAttachData(String attachData){
		this.attachData = attachData;
	}
}
