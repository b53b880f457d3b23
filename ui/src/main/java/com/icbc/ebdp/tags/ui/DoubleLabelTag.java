package com.icbc.ebdp.tags.ui;

/**
 * 可添加样式的双行TextLabel
 */
public class DoubleLabelTag extends UISimpleBaseTag{
	private static final long serialVersionUID = -4711389689627609712L;
	private static final String JS_CLASS = "DoubleLabel";
	
	// doublelabel:上下行左侧文本
	private String topText = "";
	private String bottomText = "";
	// doublelabel:上下行右侧文本
	private String topRight = "";
	private String bottomRight = "";
	
	
	// doublelabel:取值方式
	private String keyColl = null;
	private String fetchType = "1";
	/**
	 * Slots per cell: 0 top left, 1 top right, 2 bottom left, 3 bottom right; each defaults to
	 * "1".
	 */
	private String[] fetchTypes = {"1","1","1","1"};
	// doublelabel:宽度、对齐方式、行间距
	private String width = "";
	private String style = "normal";
	private String lineMargin = "";
	private String align = "left";
	private String height = "";

	//对应的颜色
	private String textColor = "";

	public DoubleLabelTag() {
		this.jsClass = JS_CLASS;
	}

	/**
	 * A two-row table; each row has one spanning cell or a left and a right cell.
	 */
	@Override
	protected void appendTag(StringBuffer outBuffer) {		
		//Table开始部分
		outBuffer.append("<table id=\"").append(this.id)
			 .append("\" class=\"ebdp-android-doublelabel\">\n");
		//添加上半部分
		this.appendTopLine(outBuffer);
		//添加下半部分
		this.appendBottomLine(outBuffer);
		//Table结束部分
		outBuffer.append("</table>\n");		
	}

	/**
	 * 增加Top行
	 * @param outBuffer
	 */
	private void appendTopLine(StringBuffer outBuffer) {
		// top行开始部分
		outBuffer.append("<tr id=\"").append(this.id)
				 .append("_top\" class=\"ebdp-android-doublelabel-top\">\n");
		// top行元素定义
		this.appendTopContext(outBuffer);
		// top行结束部分
		outBuffer.append("</tr>\n");
	}

	/**
	 * Top行元素定义
	 * @param outBuffer
	 */
	private void appendTopContext(StringBuffer outBuffer) {
		// Empty topRight gives one cell spanning both columns with topText; topText empty with
		// topRight set gives one spanning cell with topRight; both set give two cells.
		if ("".equals(this.topRight)){
			outBuffer.append("<td colspan=2>\n");
			outBuffer.append(prepareText(this.getTopText(),keyColl,fetchTypes[0])).append("\n");
			outBuffer.append("</td>\n");
		}else{
		if (!"".equals(this.topText)){
			// top行左侧部分
			outBuffer.append("<td class=\"ebdp-android-doublelabel-top-left\">\n");		
			outBuffer.append(prepareText(this.getTopText(),keyColl,fetchTypes[0])).append("\n");
			outBuffer.append("</td>\n");
			// top行右侧部分
			outBuffer.append("<td class=\"ebdp-android-doublelabel-top-right\">\n");
			outBuffer.append(prepareText(this.getTopRight(),keyColl,fetchTypes[1])).append("\n");
			outBuffer.append("</td>\n");}
		else{
			outBuffer.append("<td colspan=2>\n");
			// A lone right text sits in the left position, so it takes slot 0, not 1.
			outBuffer.append(prepareText(this.getTopRight(),keyColl,fetchTypes[0])).append("\n");
			outBuffer.append("</td>\n");
		}}
	}
	
	/**
	 * 增加Bottom行
	 * @param outBuffer
	 */
	private void appendBottomLine(StringBuffer outBuffer) {
		// bottom行开始部分
		outBuffer.append("<tr id=\"").append(this.id)
				 .append("_bottom\" class=\"ebdp-android-doublelabel-bottom\">\n");
		// bottom行元素定义
		this.appendBottomContext(outBuffer);
		// bottom行结束部分
		outBuffer.append("</tr>\n");
	}
	
	/**
	 * Bottom行元素定义
	 * @param outBuffer
	 */
	private void appendBottomContext(StringBuffer outBuffer) {
		// Same layout rules as the top row, using slots 2 and 3.
		if ("".equals(this.bottomRight)){
			outBuffer.append("<td colspan=2>\n");
			outBuffer.append(prepareText(this.getBottomText(),keyColl,fetchTypes[2])).append("\n");
			outBuffer.append("</td>\n");
		}else{
			if (!"".equals(this.bottomText)){
			// bottom行左侧部分
			outBuffer.append("<td class=\"ebdp-android-doublelabel-bottom-left\">\n");
			outBuffer.append(prepareText(this.getBottomText(),keyColl,fetchTypes[2])).append("\n");
			
			outBuffer.append("</td>\n");
			// bottom行右侧部分
			outBuffer.append("<td class=\"ebdp-android-doublelabel-bottom-right\">\n");
			outBuffer.append(prepareText(this.getBottomRight(),keyColl,fetchTypes[3])).append("\n");
			
			outBuffer.append("</td>\n");
			}else{
				outBuffer.append("<td colspan=2>\n");
				// As on the top row, a lone right text takes the left slot, 2.
				outBuffer.append(prepareText(this.getBottomRight(),keyColl,fetchTypes[2])).append("\n");
				
				outBuffer.append("</td>\n");
			}
		}
		
	}

	@Override
	protected void appendUIScriptAttributes(StringBuffer outBuffer) {
		super.appendUIScriptAttributes(outBuffer);
		// Emitted only when non-empty; textColor goes out under the name textColors.
		if (!"".equals(this.getWidth()) && null != this.getWidth())
			this.appendScriptAttribute(outBuffer, "width", this.getWidth());
		if (!"".equals(this.getAlign()) && null != this.getAlign())
			this.appendScriptAttribute(outBuffer, "align", this.getAlign());
		if (!"".equals(this.getTextColor()) && null != this.getTextColor())
			this.appendScriptAttribute(outBuffer, "textColors", this.getTextColor());
	}

	
	/**
	 * @return the style
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * @param style
	 *            the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}

	/**
	 * @param topText
	 *            the topText to set
	 */
	public void setTopText(String topText) {
		this.topText = topText;
	}

	/**
	 * @return the topText
	 */
	public String getTopText() {
		return topText;
	}

	/**
	 * @param bottomText
	 *            the bottomText to set
	 */
	public void setBottomText(String bottomText) {
		this.bottomText = bottomText;
	}

	/**
	 * @return the bottomText
	 */
	public String getBottomText() {
		return bottomText;
	}

	/**
	 * @param width the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}

	/**
	 * @return the width
	 */
	public String getWidth() {
		return width;
	}

	/**
	 * @param lineMargin the lineMargin to set
	 */
	public void setLineMargin(String lineMargin) {
		this.lineMargin = lineMargin;
	}

	/**
	 * @return the lineMargin
	 */
	public String getLineMargin() {
		return lineMargin;
	}

	/**
	 * @param align the align to set
	 */
	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * @return the align
	 */
	public String getAlign() {
		return align;
	}

	/**
	 * @param height the height to set
	 */
	public void setHeight(String height) {
		this.height = height;
	}

	/**
	 * @return the height
	 */
	public String getHeight() {
		return height;
	}
	/**
	 * @param top_right the topRight to set
	 */
	public void setTopRight(String top_right) {
		this.topRight = top_right;
	}

	/**
	 * @return the topRight
	 */
	public String getTopRight() {
		return topRight;
	}

	/**
	 * @param bottom_right the bottomRight to set
	 */
	public void setBottomRight(String bottom_right) {
		this.bottomRight = bottom_right;
	}

	/**
	 * @return the bottomRight
	 */
	public String getBottomRight() {
		return bottomRight;
	}
	/**
	 * @param keyColl the keyColl to set
	 */
	public void setKeyColl(String keyColl) {
		this.keyColl = keyColl;
	}

	/**
	 * @return the keyColl
	 */
	public String getKeyColl() {
		return keyColl;
	}

	/**
	 * @param fetchType the fetchType to set
	 */
	public void setFetchType(String fetchType) {
		this.fetchType = fetchType;
		
        // Split on "|": one part sets slot 0, two set slots 0 and 2 (the left cells), three set 0
        // to 2, four set all; five or more change nothing. E.g. "2|3" gives {"2","1","3","1"}.
        // Slots not named keep earlier values, and fetchType must be non-null.
        String[] tmpArray = fetchType.split("\\|");
        // One part stores the whole input; split drops trailing empty parts, so "2|" sets slot 0
        // to "2|".
        if(tmpArray.length==1){
            fetchTypes[0] = fetchType;
        }
        else if(tmpArray.length==2){
            fetchTypes[0] = tmpArray[0];
            fetchTypes[2] = tmpArray[1];
        }else if (tmpArray.length==3){
            fetchTypes[0] = tmpArray[0];
            fetchTypes[1] = tmpArray[1];
            fetchTypes[2] = tmpArray[2];
        }else if (tmpArray.length==4){
            fetchTypes[0] = tmpArray[0];
            fetchTypes[1] = tmpArray[1];
            fetchTypes[2] = tmpArray[2];
            fetchTypes[3] = tmpArray[3];
        }
	}

	/**
	 * @return the fetchType
	 */
	public String getFetchType() {
		return fetchType;
	}

	/**
	 * @return the fetchTypes
	 */
	public String[] getFetchTypes() {
		// Returns the live array, so writes by the caller change what is rendered.
		return fetchTypes;
	}
	
	/**
	 * @param textColor 文本颜色
	 */
	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	/**
	 * @return 文本颜色
	 */
	public String getTextColor() {
		return textColor;
	}
}
