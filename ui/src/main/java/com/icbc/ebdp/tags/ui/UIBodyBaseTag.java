/*
 * Drives tags that wrap a body. doStartTag prints the opening markup and tells the container to
 * include the body. doEndTag prints the closing markup followed by the control's script. Because
 * the script comes after the body, any scripts written by tags inside the body are already on the
 * page when this control's object is created.
 */
package com.icbc.ebdp.tags.ui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

public abstract class UIBodyBaseTag extends UIBaseTag {
	
	
	private static final long serialVersionUID = -8439386506042333042L;

	/**
	 * 处理start标签
	 */
	public int doStartTag() throws JspException {
		// 自动生成id
		if (!idSetFlag || id == null || "".equals(id)) {
			// For example, with no id, the first such tag in a request gets
			// com_icbc_ebdp_wap_ui_component_1.
			id = COMPONENT + getIdIndex();
		}
		buffer = new StringBuffer();
		if(super.isIE()){
			appendStartTagWithIE(buffer);
		} else {
			appendStartTag(buffer);
		}

		try {
			super.pageContext.getOut().print(buffer.toString());
		} catch (IOException e) {
			throw new JspException("解析UI开始标签发生错误。", e);
		}
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * 处理end标签
	 */
	public int doEndTag() throws JspException {
		buffer = new StringBuffer();
		if(super.isIE()){
			appendEndTagWithIE(buffer);
		} else {
			appendEndTag(buffer);
		}
		appendScript(buffer);
		try {
			super.pageContext.getOut().print(buffer.toString());
		} catch (IOException e) {
			throw new JspException("解析UI结束标签发生错误。", e);
		}
		return EVAL_PAGE;
	}

	/**
	 * 生成控件的起始部分
	 * @param buffer
	 */
	protected abstract void appendStartTag(StringBuffer buffer);

	protected void appendStartTagWithIE(StringBuffer buffer){
		appendStartTag(buffer);
	}
	
	/**
	 * 生成控件的结束部分
	 * @param buffer
	 */
	protected abstract void appendEndTag(StringBuffer buffer);
	
	protected void appendEndTagWithIE(StringBuffer buffer){
		appendEndTag(buffer);
	}
}
