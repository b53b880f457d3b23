/*
 * Drives tags without a body. doStartTag writes the markup and the control's script in one print
 * and skips the body. doWhenSubTag writes the same output into a buffer supplied by the caller
 * instead of to the page.
 */
package com.icbc.ebdp.tags.ui;

import java.io.IOException;

import javax.servlet.jsp.JspException;

public abstract class UISimpleBaseTag extends UIBaseTag{
	private static final long serialVersionUID = 2586498297000759146L;

	/**
	 * 处理start标签
	 */
	public int doStartTag() throws JspException {
		// 自动生成id
		if (!idSetFlag || id == null || "".equals(id)) {
			id = COMPONENT + getIdIndex();
		}
		buffer = new StringBuffer();
		if(super.isIE()){
			//为IE执行此生成页面
			appendTagWithIE(buffer);
		}else{
			appendTag(buffer);
		}
		appendScript(buffer);
		try {
			super.pageContext.getOut().print(buffer.toString());
		} catch (IOException e) {
			throw new JspException("解析UI标签发生错误。", e);
		}
		return SKIP_BODY;
	}
	
	/**
	 * 生成控件主体
	 * @param buffer
	 */
	protected abstract void appendTag(StringBuffer buffer);
	
	/**
	 * 为IE执行单独的生成页面
	 * @param buffer
	 */
	protected void appendTagWithIE(StringBuffer buffer){
		appendTag(buffer);
	}
	
	/**
	 * 作为子标签时，将控件内容写入给定的缓冲区
	 * @param buffer
	 */
	public int doWhenSubTag(StringBuffer buffer){
		// Unlike doStartTag, this method does not generate an id, so the id has to be set before a
		// parent calls it; otherwise the script refers to null.
		if(super.isIE()){
			//为IE执行此生成页面
			appendTagWithIE(buffer);
		}else{
			appendTag(buffer);
		}
		appendScript(buffer);
		return SKIP_BODY;
	}

}
