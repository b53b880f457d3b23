/*
 * Renders a table element with zero cell padding and spacing and the tag id, which appendEndTag
 * closes. It publishes visible, enable, type, width and the before-sort and after-sort callbacks
 * to the DataTable script class. Both branches of the type check produce the same class, so type
 * reaches the page only as a script attribute.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 功能：1、提供字段信息 2、提供排序
 */
public class DataTableTag extends UIBodyBaseTag {
	private static final long serialVersionUID = -8085436786775747388L;
	private static final String JS_CLASS = "DataTable";

	/**
	 * All four settings default to null and stay that way unless their setters run.
	 */
	private String type = null;
	private String width = null;
	private String eventBeforeSort = null;
	private String eventAfterSort = null;

	public DataTableTag() {
		this.jsClass = JS_CLASS;
	}

	protected void appendStartTag(StringBuffer outBuffer) {

		String tableClass = "class=\"ebdp-android-datatable\"";
		if ("sortable".equals(this.type)) {
			tableClass = "class=\"ebdp-android-datatable\"";
		}

		outBuffer.append("<table ").append(tableClass).append(" id=\"").append(
				this.id).append("\" cellPadding=\"0\" cellSpacing=\"0\">\n");
	}

	protected void appendEndTag(StringBuffer outBuffer) {
		// 输出table结束标签
		outBuffer.append("</table>\n");
	}

	protected void appendUIScriptAttributes(StringBuffer outBuffer) {
		// visible and enable are base-class fields written here directly, because this override
		// does not call the base implementation.
		this.appendScriptAttribute(outBuffer, "visible", this.visible);
		this.appendScriptAttribute(outBuffer, "enable", this.enable);
		this.appendScriptAttribute(outBuffer, "type", this.type);
		this.appendScriptAttribute(outBuffer, "width", this.width);
		this.appendScriptAttribute(outBuffer, "eventBeforeSort",
				this.eventBeforeSort);
		this.appendScriptAttribute(outBuffer, "eventAfterSort",
				this.eventAfterSort);
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setEventBeforeSort(String eventBeforeSort) {
		this.eventBeforeSort = eventBeforeSort;
	}

	public void setEventAfterSort(String eventAfterSort) {
		this.eventAfterSort = eventAfterSort;
	}
}
