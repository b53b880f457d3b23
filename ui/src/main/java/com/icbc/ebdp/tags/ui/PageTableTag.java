/*
 * Wraps the body in a table element whose CSS class follows the type. It passes the type, width,
 * row count and the two sort events to the script object.
 */
package com.icbc.ebdp.tags.ui;

/**
 * 描述: PageTableTag标签
 */

public class PageTableTag extends UIBodyBaseTag {
	private static final String JS_CLASS = "PageTable";


	private String type = null;   //页面展现形式
	private String width = null;  //页面宽度
	private String rowNum = null; //行数

	//事件
	private String eventBeforeSort = null;//排序之前事件
	private String eventAfterSort = null; //排序之后事件


	/**
	 * 构造器.
	 */
	public PageTableTag() {
		jsClass = JS_CLASS;
	}
	
	
	
	protected void appendStartTag(StringBuffer buffer){
		String tableClass = null;
		// "sortable" and "info" each pick a class. Any other value, null included, writes the
		// table with no class attribute.
		if("sortable".equals(type)){
			tableClass = "class=\"" + "ebdp-android-pagetable-sortable" + "\"";
		}else if("info".equals(type)){
			tableClass = "class=\"" + "ebdp-android-pagetable-info" + "\"";
		}else{
			tableClass = "";
		}
		buffer.append("<table ").append(tableClass).append(" id=\"").append(id).append("\" cellPadding=\"0\" cellSpacing=\"0\">\n");
	}
	
	protected void appendEndTag(StringBuffer buffer) {
		buffer.append("</table>\n");
	}
	

	protected void appendUIScriptAttributes(StringBuffer buffer) {
		// The parent's attributes are not added here. The inherited visible and enable fields are
		// sent directly instead.
		appendScriptAttribute(buffer,"visible",visible);
		appendScriptAttribute(buffer,"enable",enable);
		
		appendScriptAttribute(buffer,"type",type);
		appendScriptAttribute(buffer,"width",width);
		appendScriptAttribute(buffer,"rowNum",rowNum);
		// The sort events go out as plain attributes, not through appendScriptHandler.
		appendScriptAttribute(buffer,"eventBeforeSort",eventBeforeSort);
		appendScriptAttribute(buffer,"eventAfterSort",eventAfterSort);
	}
	
	
	

	/**
	 * 设置显示形式
	 * @param type 显示形式  sortable 可排序，info 分类信息显示 
	 */
	public void setType(String type){
		this.type= type;
	}
	
	
	/**
	 * 设置宽度
	 * @param width 宽度
	 */
	public void setWidth(String width){
		this.width = width;
	}

	
	/**
	 *  拖动排序 事件之前事件
	 * @param eventBeforeSort 排序之前事件
	 */
	public void setEventBeforeSort(String eventBeforeSort){
		this.eventBeforeSort= eventBeforeSort;
	}

	/**
	 * 拖动排序  事件之后事件
	 * @param eventAfterSort 排序之后事件
	 */
	public void setEventAfterSort(String eventAfterSort){
		this.eventAfterSort = eventAfterSort;
	}
	
	/**
	 * 设置行数
	 * @param rowNum 行数
	 */
	public void setRowNum(String rowNum){
		this.rowNum = rowNum;
	}
	
	/**
	 * 获得行数
	 * @return String 缺省为null
	 */
	public String getRowNum(){
		return rowNum;
	}
}
