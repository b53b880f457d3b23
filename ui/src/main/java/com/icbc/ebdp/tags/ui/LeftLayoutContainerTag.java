/*
 * Lays out a container as a left column of labels beside a right column that holds the body,
 * followed by an expand area. The start tag writes the parent's markup, writes and closes the left
 * column, then leaves the two right-hand divs open. appendEndTag closes those two, adds the expand
 * div and closes one more level. Label texts go through prepareText with keyColl and the fetch
 * types, and setFetchType can give the bottom label its own type.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 描述: LeftLayoutContainerTag标签
 */

public class LeftLayoutContainerTag extends StandardContainerTag {
	private static final long serialVersionUID = -2651892224885360280L;
	private static final String JS_CLASS = "LefyLayoutContainer";
	
	private String singleText = null;//单个label
	private String topText = null;//上forLabel
	private String bottomText = null;//下for Label
	private String keyColl = null;//key Coll
	private String fetchType = "1";
	/**
	 * Used only for the bottom label of the double layout; it stays "1" unless setFetchType
	 * receives two parts.
	 */
	private String fetchType1 = "1";//下label的取值类型，在setFetchType函数中分解赋值
	/**
	 * 构造器.
	 */
	public LeftLayoutContainerTag() {
		jsClass = JS_CLASS;
	}


	protected void appendEndTag(StringBuffer buffer){
		buffer.append("</div>\n</div>\n");
		// Written after the right column is closed, so the expand area sits outside it.
		appendExtendContent(buffer);
		buffer.append("</div>\n");
	}
	
	protected void appendStartTag(StringBuffer buffer){
		super.appendStartTag(buffer);
		appendleftContent(buffer);
		appendRigthContent(buffer);
	}
	
	private void appendleftContent(StringBuffer buffer){
		buffer.append("<div id=\"").append(id).append("_left\" class=\"")
		      .append("ebdp-android-inner-left-container").append("\">\n");
		// singleText wins when set. The double label needs both texts, and with neither the left
		// div stays empty.
		if(singleText!=null) {
			TextLabelTag label = new TextLabelTag();
			label.setId(id+"_singleText");
			label.setContent(prepareText(getSingleText(),keyColl,fetchType));
			label.setHeight("40px");
			// The child tag writes its markup straight into this buffer.
			label.doWhenSubTag(buffer);
		}
		else if(topText!=null && bottomText!=null) {
			DoubleLabelTag doubleText = new DoubleLabelTag();
			doubleText.setId(id+"_doubleText");
			doubleText.setWidth("auto");
			doubleText.setTopText(prepareText(getTopText(),keyColl,fetchType));
			doubleText.setBottomText(prepareText(getBottomText(),keyColl,fetchType1));
			doubleText.doWhenSubTag(buffer);
		}
		buffer.append("</div>\n");
	}
	
	private void appendRigthContent(StringBuffer buffer) {
		buffer.append("<div id=\"").append(id).append("_right\" class=\"")
	      .append("ebdp-android-inner-right-container").append("\">\n");
		// Left open here so the body goes inside; appendEndTag closes both divs.
		buffer.append("<div id=\"").append(id).append("_right_inner_container\" class=\"")
	    .append("ebdp-android-inner-right-sub-container").append("\">\n");

		
	}
	
	private void appendExtendContent(StringBuffer buffer) {
		buffer.append("<div id=\"").append(id).append("_expand\" class=\"")
	      .append("ebdp-android-extend-container").append("\">\n");
		buffer.append("</div>");
		
	}
	
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		super.appendUIScriptAttributes(buffer);
		
	}
	
	/**
	 * 设置单个label值
	 * @param singleText 单个label值
	 */
	public void setSingleText(String singleText) {
		this.singleText = singleText;
	}
	
	/**
	 * 获得单个label值
	 * @return String 缺省为null
	 */
	public String getSingleText(){
		return singleText;
	}

	/**
	 * 设置上label值
	 * @param topText 上label值
	 */
	public void setTopText(String topText){
		this.topText = topText;
	}
	
	/**
	 * 获得上label值
	 * @return String 缺省为null
	 */
	public String getTopText(){
		return topText;
	}

	/**
	 * 设置下label值
	 * @param bottomText 下label值
	 */
	public void setBottomText(String bottomText){
		this.bottomText = bottomText;
	}
	
	/**
	 * 获得下label值
	 * @return String 缺省为null
	 */
	public String getBottomText(){
		return bottomText;
	}
	
	/**
	 * 设置keyColl
	 * @param keyColl key
	 */
	public void setKeyColl(String keyColl) {
		this.keyColl = keyColl;
	}
	
	/**
	 * 获得keyColl
	 * @return String 缺省为null
	 */
	public String getKeyColl(){
		return keyColl;
	}
	
	/**
	 * 设置类型
	 * @param fetchType 类型
	 */
	public void setFetchType(String fetchType) {
		// The bar is escaped because split takes a regex. "2|3" sets fetchType to 2 and fetchType1
		// to 3, and "2" sets only fetchType. "2|" also has one part, because split drops the
		// trailing empty one, so fetchType becomes the whole "2|". Three or more parts change
		// nothing, and null throws a NullPointerException.
		String[] tmpArray = fetchType.split("\\|");
		if(tmpArray.length == 1)
			this.fetchType = fetchType;
		else if(tmpArray.length == 2) {
			this.fetchType = tmpArray[0];
			this.fetchType1 = tmpArray[1];
		}
	}
	
	/**
	 * 获得类型
	 * @return String 缺省为1
	 */
	public String getFetchType(){
		return fetchType;
	}

}
