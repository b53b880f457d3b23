package com.icbc.ebdp.tags.ui;

/**
 * 日期控件
 */
public class DatePickerTag extends UISimpleBaseTag {
	private static final long serialVersionUID = -3132453715052137864L;
	private String type = "0";
	private String initDate = "";
	private String attachData;
	private String eventOk;
	private String eventCancel;
	private String initType;
	private String token;
	private String textWidth;
	private String eventFinish;

	@Override
	protected void appendTag(StringBuffer outBuffer) {
		// Element ids are prefixed, e.g. id "d1" gives "_datepicker_d1" and
		// "_datepickerhidden_d1"; the hidden input is named by the bare id.
		outBuffer.append(
				"<span id='_datepicker_" + this.id
						+ "' class='datepicker_txt'></span>\n");
		outBuffer.append("<input type='hidden' id='_datepickerhidden_" + this.id
				+ "' name='" + this.id + "'>\n");
	}

	/**
	 * Declares a global JavaScript variable named after id, so id must be a valid identifier. type
	 * is written unquoted and must be a script expression such as the default "0"; initDate is
	 * quoted.
	 */
	protected void appendScript(StringBuffer outBuffer) {
		outBuffer.append("<script>\n");
		outBuffer.append("var " + this.id + "=new Object();\n");
		outBuffer.append(this.id + ".id='" + this.id + "';\n");
		outBuffer.append(this.id + ".type=" + this.type + ";\n");
		outBuffer.append(this.id + ".date='" + this.initDate + "';\n");
		// setDate replaces date and refreshes through the same helper.
		outBuffer.append(this.id + ".setDate=function(param){\n");
		outBuffer.append(this.id + ".date=param;\n");
		outBuffer.append("ICBCUITools.setDatePickerValue(" + this.id + ");\n");
		outBuffer.append("}\n");
		// Called once at load as well as from setDate.
		outBuffer.append("ICBCUITools.setDatePickerValue(" + this.id + ");\n");
		// The click handler is bound to the visible span.
		outBuffer.append("jQuery(\'#_datepicker_" + this.id
				+ "\').click(function(){\n");
		outBuffer.append("ICBCUITools.showDatePickerPanel(" + this.id + ");\n");
		outBuffer.append("});\n");
		outBuffer.append("</script>\n");
	}

	public DatePickerTag() {
		super();
		this.jsClass = "DatePicker";
	}

	/**
	 * @param initDate
	 *            the initDate to set
	 */
	public void setInitDate(String initDate) {
		this.initDate = initDate;
	}

	/**
	 * @param attachData
	 *            the attachData to set
	 */
	public void setAttachData(String attachData) {
		this.attachData = attachData;
	}

	/**
	 * @param eventOk
	 *            the eventOk to set
	 */
	public void setEventOk(String eventOk) {
		this.eventOk = eventOk;
	}

	/**
	 * @param eventCancel
	 *            the eventCancel to set
	 */
	public void setEventCancel(String eventCancel) {
		this.eventCancel = eventCancel;
	}

	/**
	 * @return the initType
	 */
	public String getInitType() {
		return initType;
	}

	/**
	 * @param initType
	 *            the initType to set
	 */
	public void setInitType(String initType) {
		this.initType = initType;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param token
	 *            the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * @return the textWidth
	 */
	public String getTextWidth() {
		return textWidth;
	}

	/**
	 * @param textWidth
	 *            the textWidth to set
	 */
	public void setTextWidth(String textWidth) {
		this.textWidth = textWidth;
	}

	/**
	 * @return the eventFinish
	 */
	public String getEventFinish() {
		return eventFinish;
	}

	/**
	 * @param eventFinish
	 *            the eventFinish to set
	 */
	public void setEventFinish(String eventFinish) {
		this.eventFinish = eventFinish;
	}
	
	public void setType(String type) {
		this.type = type;
	}

}
