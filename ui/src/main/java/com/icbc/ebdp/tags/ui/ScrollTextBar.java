/*
 * Renders a bar with left and right arrow divs and a middle span. It hands the text, click handler
 * and attached data to the script object after the parent's attributes. The span is written empty,
 * so the text arrives only through the text attribute.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 描述: ScrollTextBar标签
 */

public class ScrollTextBar extends UISimpleBaseTag {
	private static final long serialVersionUID = 776997367655473543L;
	private static final String JS_CLASS = "ScrollTextBar";
	
	/**
	 * These fields default to "" rather than null, so when unset the values given to
	 * appendScriptAttribute and appendScriptHandler are empty strings.
	 */
	private String text = "";
	private String eventClick = "";
	private String attachData = "";

	/**
	 * 构造器
	 */
	public ScrollTextBar() {
		jsClass = JS_CLASS;
	}
	
	/**
	 * 追加输出标签
	 */
	protected void appendTag(StringBuffer buffer) {
		buffer.append("<div id=\"")
			  .append(id)
			  .append("\" class=\"")
			  .append("ebdp-android-scrolltextbar")
			  .append("\">\n");
		buffer.append("<div class=\"ebdp-android-scrolltextbar-left-toward\" ></div>\n");
		buffer.append("<div class=\"ebdp-android-scrolltextbar-right-toward\" ></div>\n");
		buffer.append("<div class=\"ebdp-android-scrolltextbar-middle\" >" + 
					  "<span class=\"ebdp-android-scrolltextbar-text\"></span></div>\n");
		buffer.append("</div>");
	}
	
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		super.appendUIScriptAttributes(buffer);
		appendScriptAttribute(buffer,"text", getText());
		appendScriptHandler(buffer, "eventClick", getEventClick());
		// The attached data goes out under the key eventData.
		appendScriptAttribute(buffer,"eventData", getAttachData());
	}
	
	/**
	 * 设置文本内容
	 * @param text 文本内容
	 */
	public void setText(String text){
		this.text = text;
	}
	
	/**
	 * 获得文本内容
	 * @return String 缺省为""
	 */
	public String getText(){
		return text;
	}
	
	/**
	 * 设置点击时触发事件
	 * @param eventClick 点击时触发事件
	 */
	public void setEventClick(String eventClick){
		this.eventClick = eventClick;
	}
	
	/**
	 * 获得点击时触发事件
	 * @return String 缺省为""
	 */
	public String getEventClick(){
		return eventClick;
	}
	
	/**
	 * 设置附加数据
	 * @param attachData 附加数据
	 */
	public void setAttachData(String attachData){
		this.attachData = attachData;
	}
	
	/**返回该组件的附加数据*/
	public String getAttachData(){
		return attachData;
	}
	
}
