/*
 * Builds a container whose markup depends on type. A type starting with "template" gives a main
 * div, plus an image div and an open text div when it is exactly "template". "simple" gives a main
 * div with an optional aligned text div. Any other type gives a flow-head div, a left part that
 * holds a single or double label, and two nested right divs. appendStartTag leaves divs open and
 * appendEndTag closes them, so both must use the same type tests.
 */
package com.icbc.ebdp.tags.ui;

/*
 * 	容器Tag，提供流程头/主体容器功能
 */
public class CircularContainerTag extends UIBodyBaseTag {

	private static final long serialVersionUID = -2651892224885360280L;

	private static final String JS_CLASS = "CircularContainer";
	
	/**
	 * The default "all" matches neither the template case nor the simple case, so an untouched tag
	 * renders the flow-head layout.
	 */
	private String type = "all";
	private String leftToward = "false";
	private String rightToward = "false";
	private String clickEvent = "";
	private String singleText = "";
	private String topText = "";
	private String bottomText = "";
	private String height = "53px";
	private String textAligh = "middle";
	//模板类型
	private String imagType = "information";
  
	public CircularContainerTag() {
		this.jsClass = JS_CLASS;
	}
	@Override
	protected void appendEndTag(StringBuffer outBuffer) {
		// Must mirror appendStartTag: simple opens one div, as does a type that begins with template
		// but is not "template" once trimmed; type "template" opens two, any other type opens three.
		// type must be non-null, as it is lowercased here.
		if (!("simple").equals(this.type.toLowerCase())){
			if (type.toLowerCase().indexOf("template") != 0 || "template".equals(this.type.trim().toLowerCase()))
				outBuffer.append("</div>\n");
			if (type.toLowerCase().indexOf("template") != 0){
				outBuffer.append("</div>\n");
			}
		}
		// 输出主体容器div结束标签
		outBuffer.append("</div>\n");
	}
	
	protected void appendStartTag(StringBuffer outBuffer) {
		//按类型选择模板、简单文本或流程头容器
		if (type.toLowerCase().indexOf("template") == 0){
			this.appendMainContainer(outBuffer);
			this.appendTemplatecontent(outBuffer);
		}
		else if (("simple").equals(this.type.toLowerCase())){
			this.appendMainContainer(outBuffer);
			this.appendSimpleTextContent(outBuffer);
		}else{
			this.appendFlowHeanContainer(outBuffer);
			this.appendleftContent(outBuffer);
			this.appendRigthContent(outBuffer);
		}
	}
	
	private void appendFlowHeanContainer(StringBuffer outBuffer) {
		String ModelClassName = "";
		// Builds the class suffix from the two flags, compared without regard to case. Left "TRUE"
		// with right "false" gives "ebdp-android-container-left-toward", both true gives
		// "-left-right-toward", and neither gives "ebdp-android-container-toward". Both flags must
		// be non-null because they are lowercased.
		ModelClassName += "true".equals(this.leftToward.toLowerCase()) ? "-left" : "";
		ModelClassName += "true".equals(this.rightToward.toLowerCase()) ? "-right" : "";
		
		outBuffer.append("<div class=\"ebdp-android-container ebdp-android-container").append(
				ModelClassName).append(
			"-toward\" id=\"").append(this.id).append("\">\n");
	}

	private void appendleftContent(StringBuffer outBuffer) {
		outBuffer.append("<div id=\"").append(this.id).append("_left").append("\" class=\"").append("ebdp-android-inner-left-container\">\n");
		// singleText takes priority. The double label is used only when singleText is empty and
		// both the top and bottom texts are set; otherwise the left div stays empty. Child ids
		// derive from this id, so "box" gives "box_singleText".
		if (!"".equals(this.singleText)){
			//添加单行TextLabel		
			TextLabelTag sltl = new TextLabelTag();
			
			//设置控件id
			String sltlId = this.id+"_singleText";
			sltl.setId(sltlId);
			sltl.setContent(this.getSingleText());
			sltl.setHeight("40px");//default height
			// The child label receives this same buffer, so its output lands inside the left div
			// that closes just below.
			sltl.doWhenSubTag(outBuffer);
		}
		else//双行TextLabel
			if (!"".equals(this.topText) && !"".equals(this.bottomText)){
				DoubleLabelTag dltl = new DoubleLabelTag();
				
				//设置控件id
				String sltlId = this.id+"_doubleText";
				dltl.setId(sltlId);
				dltl.setTopText(this.getTopText());
				dltl.setBottomText(this.getBottomText());	
				dltl.doWhenSubTag(outBuffer);
			}
		
		outBuffer.append("</div>\n");
	}

	private void appendRigthContent(StringBuffer outBuffer) {
		// 输出div开始标签,此处为对用户显示内容的容器
		outBuffer.append("<div id=\"").append(this.id).append("_right").append("\" class=\"").append(
			"ebdp-android-inner-right-container\">\n");
		// 输出div开始标签,此处为所挂接节点显示文本的容器
		outBuffer.append("<div id=\"").append(this.id).append("_right_inner_container").append("\" class=\"").append(
			"ebdp-android-inner-right-sub-container\">\n");
	}

	private void appendTemplatecontent(StringBuffer outBuffer) {
		// Only a type equal to "template" after trimming gets the image and text blocks. The image
		// class embeds imagType, so "error" gives "ebdp-android-template-error-imag", and the text
		// div stays open for appendEndTag.
		if ("template".equals(this.getType().trim().toLowerCase())){
		outBuffer.append("<div id=\"circular_container_imag\" class=\"").append(
		"ebdp-android-template-imag-container ebdp-android-template-"+getImagType()+"-imag\">\n");
		outBuffer.append("</div>\n");
		outBuffer.append("<div class=\"").append(
		"ebdp-android-template-text-container\">\n");
		outBuffer.append(this.getSingleText()).append("\n");
		}
		
	}
	
	private void appendMainContainer(StringBuffer outBuffer){
		outBuffer.append("<div class=\"ebdp-android-container ").append(
				"").append(
			"\" id=\"").append(this.id).append("\">\n");
	}
	
	private void appendSimpleTextContent(StringBuffer outBuffer){
		// When singleText is empty only the main div remains. Otherwise textAligh picks the class,
		// so the default "middle" gives "ebdp-android-text-aligh-middle".
		if (!"".equals(this.singleText)){
			outBuffer.append("<div id=\""+this.id+"_simple_text").append("\" class=\"").append(
			"ebdp-android-text-aligh-"+this.getTextAligh()+"\">\n");
		outBuffer.append(this.getSingleText());
		outBuffer.append("</div>\n");
		}
	}
	@Override
	protected void appendUIScriptAttributes(StringBuffer outBuffer) {
		// This override does not call the base implementation. The handler goes out as ClickEvent
		// only when clickEvent is non-empty, while type and height (default 53px) are always sent.
		if (!"".equals(this.clickEvent) && this.clickEvent != null)
			this.appendScriptHandler(outBuffer, "ClickEvent", this.clickEvent);
		this.appendScriptAttribute(outBuffer, "type", this.getType());
		
		if(!"".equals(this.singleText))
			this.appendScriptAttribute(outBuffer, "singleText", this.singleText);
		if(!"".equals(this.topText))
			this.appendScriptAttribute(outBuffer, "topText", this.topText);
		if(!"".equals(this.bottomText))
			this.appendScriptAttribute(outBuffer, "bottomText", this.bottomText);
		
		this.appendScriptAttribute(outBuffer, "height", this.getHeight());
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
	
	public void setSingleText(String singleText) {
		this.singleText = singleText;
	}

	public String getSingleText() {
		return singleText;
	}

	
	public void setTopText(String topText) {
		this.topText = topText;
	}

	public String getTopText() {
		return topText;
	}

	public void setBottomText(String bottomText) {
		this.bottomText = bottomText;
	}

	public String getBottomText() {
		return bottomText;
	}

	public void setClick(String clickEvent) {
		this.clickEvent = clickEvent;
	}

	public String getClick() {
		return clickEvent;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getHeight() {
		return height;
	}

	public void setTextAligh(String textAligh) {
		this.textAligh = textAligh;
	}

	public String getTextAligh() {
		return textAligh;
	}
	/**
	 * @param imagType the imagType to set
	 */
	public void setImagType(String imagType) {
		// Single-letter codes map without regard to case: "s" becomes "successful", "i" becomes
		// "information" and "e" becomes "error". Any other value, including null, is stored
		// unchanged.
		if (imagType != null && "s".equals(imagType.toLowerCase())){
			imagType = "successful";
		}else if (imagType != null && "i".equals(imagType.toLowerCase())){
			imagType = "information";
		}else if (imagType != null && "e".equals(imagType.toLowerCase())){
			imagType = "error";
		}
		this.imagType = imagType;
	}

	/**
	 * @return the imagType
	 */
	public String getImagType() {
		return imagType;
	}
}
