package com.icbc.ebdp.tags.ui;

/**
 * 描述:			HorizontalSlideTag标签
 */

public class HorizontalSlideTag extends UISimpleBaseTag {
	private static final long serialVersionUID = -543950006697696123L;
	private static final String JS_CLASS = "HorizontalSlide";	

	private String initURL = null;				//delay加载内容地址
	private String URLParams = null;			//初始化是在URL上面的参数
	private String classId = null;				//样式id	
	private String type = null;					//直接连接URL或者fragement链接(表示的是一个fragement的地址)
	private Boolean cache = null;				//是否缓存

	/**
	 * 构造器.
	 */
	public HorizontalSlideTag() {
		// Every instance reports the HorizontalSlide script class through the inherited jsClass.
		jsClass = JS_CLASS;
	}

	/**
	 * 追加输出标签
	 */
	protected void appendTag(StringBuffer buffer) {
		// Only an empty div carrying the id is rendered. All other settings reach the page as
		// script attributes.
		buffer.append("<div id=\"").append(id).append("\">\n");
		buffer.append("</div>\n");
	}
	
	/**
	 * 追加脚本属性
	 */
	protected void appendUIScriptAttributes(StringBuffer buffer) {
		//特性属性
		appendScriptAttribute(buffer, "classId", classId);
		appendScriptAttribute(buffer, "initURL", initURL);
		appendScriptAttribute(buffer, "URLParams", URLParams);
		appendScriptAttribute(buffer, "type", type);
		appendScriptAttribute(buffer, "cache", cache);
	}

	/**
	 * 设置初始载入页面的URL
	 * 
	 * @param initURL  初始载入页面的URL
	 */
	public void setInitURL(String initURL) {
		this.initURL = initURL;
	}

	/**
	 * 设置初始载入页面只读参数
	 * @param params 参数
	 */
	public void setURLParams(String params) {
		URLParams=params;
	}
	
	/**
	 * 设置样式id
	 * @param classId 样式id
	 */
	public void setClassId(String classId) {
		this.classId = classId;
	}
	
	/**
	 * 设置加载路径类型
	 * @param type 加载路径类型
	 */
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * 设置是否缓存
	 * @param cache 是否缓存
	 */
	public void setCache(String cache) {
		// Only "true", in any case, gives TRUE. Null or any other text gives FALSE. Until this is
		// called, cache stays null.
		this.cache = Boolean.valueOf(cache);
	}

}
