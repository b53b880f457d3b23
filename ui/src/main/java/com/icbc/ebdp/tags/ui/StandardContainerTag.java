/*
 * Renders a container div whose CSS classes come from the left and right flags and the type, keeps
 * the tag body between its start and end tags, and after the closing div writes a script that
 * creates a StandardContainer object. The body base class prints appendStartTag in doStartTag, and
 * prints appendEndTag plus the script in doEndTag. The IE variants here only delegate to that
 * class, which calls the plain versions.
 */
package com.icbc.ebdp.tags.ui;

public class StandardContainerTag extends UIBodyBaseTag {
	private static final long serialVersionUID = -2651892224885360280L;
	/** 绑定的javat脚本类名 */
	private static final String JS_CLASS = "StandardContainer";

	/** 容器的类型 all:全拓 top:顶拓 */
	private String type = "all";
	/** 如果标志为true，容器左端变为平面化而不是环状。*/
	private String leftToward = "false";
	/** 如果标志为true，容器右端变为平面化而不是环状。*/
	private String rightToward = "false";
	/** 有参 处理程序名称 */
	private String eventClick = "";
	/**容器的高度*/
	private String height = "";
	/**附加数据*/
	private String attachData = "";
	
	public StandardContainerTag() {
		jsClass = JS_CLASS;
	}
	
	protected void appendEndTag(StringBuffer buffer) {
		buffer.append("</div>\n");
	}

	protected void appendStartTag(StringBuffer buffer) {
		appendContainerHead(buffer);
	}
	
	protected void appendStartTagWithIE(StringBuffer buffer) {
		super.appendStartTagWithIE(buffer);
	}

	protected void appendEndTagWithIE(StringBuffer buffer) {
		super.appendEndTagWithIE(buffer);
	}
	
	private void appendContainerHead(StringBuffer buffer){
		String subClassName = "";
		// The flags are compared in any letter case. For example, leftToward=TRUE with
		// rightToward=true gives the class ebdp-android-container-left-right-toward, and two false
		// flags give ebdp-android-container-toward. A null flag makes toLowerCase throw
		// NullPointerException.
		subClassName += ("true".equals(leftToward.toLowerCase())?"-left":"");
		subClassName += ("true".equals(rightToward.toLowerCase())?"-right":"");
		buffer.append("<div class=\"ebdp-android-container ebdp-android-container").append(subClassName).append("-toward ebdp-android-").append(this.getType()).append("-circularcontainer\" ")
				.append("id=\"").append(id).append("\""); 
		buffer.append(" >\n");
	}
	
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		// Height is sent only when it is non-empty. Each toward flag is sent for any value other
		// than false in any case, while the CSS suffix above needs exactly true.
		if(!"".equals(this.getHeight())){
			super.appendScriptAttribute(buffer, "height", this.getHeight());
		}
		
		if (!"false".equals(this.getRightToward().toLowerCase())) {
			super.appendScriptAttribute(buffer, "rightToward", "ture");
		}
		
		if (!"false".equals(this.getLeftToward().toLowerCase())) {
			super.appendScriptAttribute(buffer, "leftToward", "ture");
		}

		// super.appendUIScriptAttributes is not called, so visible, enable and value are not sent
		// for this control. The attach data goes out under the name eventData.
		super.appendScriptHandler(buffer, "eventClick", this.getEventClick());
		super.appendScriptAttribute(buffer, "eventData", this.getAttachData());
	}

	public void setLeftToward(String leftToward) {
		this.leftToward = leftToward;
	}

	public String getLeftToward() {
		return leftToward;
	}

	public void setRightToward(String rightToward) {
		this.rightToward = rightToward;
	}

	public String getRightToward() {
		return rightToward;
	}

	public void setEventClick(String eventClick) {
		this.eventClick = eventClick;
	}

	public String getEventClick() {
		return eventClick;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getHeight() {
		return height;
	}

	public void setAttachData(String attachData) {
		this.attachData = attachData;
	}

	public String getAttachData() {
		return attachData;
	}

}
