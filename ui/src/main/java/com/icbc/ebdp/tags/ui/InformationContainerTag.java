/*
 * Container tag that adds a result icon area, a separator line and an opened text container after
 * the parent's start tag, so the body lands inside the text container. setImagType picks the icon
 * through the CSS class suffix.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 描述: InformationContainerTag标签
 */

public class InformationContainerTag extends StandardContainerTag {
	private static final long serialVersionUID = -2651892224885360280L;
	private static final String JS_CLASS = "InformationContainer";
	private String imagType = "information";

	/**
	 * 构造器.
	 */
	public InformationContainerTag() {
		jsClass = JS_CLASS;
	}


	/**
	 * Replaces the parent's end tag: it closes the text container plus one more div.
	 */
	protected void appendEndTag(StringBuffer buffer){
		buffer.append("</div>\n</div>\n");
	}
	
	protected void appendStartTag(StringBuffer buffer){
		super.appendStartTag(buffer);
		appendInformationContent(buffer);
	}
	
	private void appendInformationContent(StringBuffer buffer){
		buffer.append("<div id=\"circular_container_imag\" class=\"ebdp-android-information-imag-container ebdp-android-information-").append(getImagType()).append("-imag\">\n");
		buffer.append("</div><div class=\"ebdp-android-information-black-line\"></div>\n");
		buffer.append("<div class=\"ebdp-android-information-text-container\">\n");
	}
	
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		super.appendUIScriptAttributes(buffer);
	}

	/**
	 * 设置处理结果类型
	 * @param imagType Successful:处理成功   Information:一般信息  Error:错误  Wait:系统繁忙  
	 */
	public void setImagType(String imagType) {
		// The single letters s, i, e and w, in any case, become full names. For example, "E"
		// becomes "error" and gives the class ebdp-android-information-error-imag. Any other
		// value, null included, is kept unchanged.
		if(imagType != null && "s".equals(imagType.toLowerCase()))
			imagType = "successful";
		else if(imagType != null && "i".equals(imagType.toLowerCase()))
			imagType = "information";
		else if(imagType != null && "e".equals(imagType.toLowerCase()))
			imagType = "error";
		else if(imagType != null && "w".equals(imagType.toLowerCase()))
			imagType = "wait";
		this.imagType = imagType;
	}
	
	/**
	 * 获得处理结果类型
	 * @return String 缺省为information
	 */
	public String getImagType(){
		return imagType;
	}
}
