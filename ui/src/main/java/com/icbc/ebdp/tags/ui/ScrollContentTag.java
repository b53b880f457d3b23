package com.icbc.ebdp.tags.ui;

/**
 * 描述:			ScrollContentTag标签
 */

public class ScrollContentTag extends UIBodyBaseTag {
	private static final long serialVersionUID = 8739215630382685095L;
	private static final String JS_CLASS = "ScrollContent";

	private String classId = null;       //样式id
	private Boolean hscrollbar = null;   //水平滚动条
	private Boolean vscrollbar = null;   //垂直滚动条

	/**
	 * 构造器.
	 */
	public ScrollContentTag() {
		jsClass = JS_CLASS;
	}
	

	protected void appendStartTag(StringBuffer buffer) {
		// There is no trailing newline, so the body directly follows the opening div.
		buffer.append("<div id=\"").append(id).append("\">");
	}

	protected void appendEndTag(StringBuffer buffer) {
		buffer.append("</div>\n");
	}
	
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		//样式
		appendScriptAttribute(buffer, "classId", classId);
		
		//滚动方向
		appendScriptAttribute(buffer, "hScrollbar", hscrollbar);
		appendScriptAttribute(buffer, "vScrollbar", vscrollbar);
	} 

	
	/**
	 * 设置样式id
	 * @param classId 样式id
	 */
	public void setClassId(String classId) {
		this.classId = classId;
	}
	
	
	/**
	 * 设置水平滚动条
	 * @param hscrollbar 水平滚动条
	 * ScrollContentTag功能：该组件提供左右滚动和上下滚动的方式。
	 * --> 二者可单独使用，也可结合使用。
	 * 属性：--> hscrollbar="true"  左右滚动属性
	 * 属性：--> vscrollbar="true"  上下滚动属性
	 */
	public void setHscrollbar(String hscrollbar){
		// Only "true", in any case, enables it. An unset flag stays null.
		this.hscrollbar = Boolean.valueOf(hscrollbar);
	}


	/**
	 * 设置垂直滚动条
	 * @param vscrollbar 垂直滚动条
	 * ScrollContentTag功能：该组件提供左右滚动和上下滚动的方式。
	 * --> 二者可单独使用，也可结合使用。
	 * 属性：--> hscrollbar="true"  左右滚动属性
	 * 属性：--> vscrollbar="true"  上下滚动属性
	 */
	public void setVscrollbar(String vscrollbar){
		this.vscrollbar = Boolean.valueOf(vscrollbar);
	}

}
