/*
 * Constants naming the page-attribute cache key and the message resource directory used by tags.
 */
package com.icbc.ebdp.tags;

public class TagConstants {

	/**
	 * Holds the servlet path without its extension, cached at page scope after the first lookup.
	 */
	public final static String RESOURCE_NAME_FIELD = "_resouse_name"; //缓存在pageContext中的当前页面资源文件的名称

	public final static String SEPARATE_TOKEN = ";";//为kv分隔符

	/**
	 * Resolved through getRealPath to initialize message resources on the first message lookup.
	 */
	public final static String PROP_ROOT = "/WEB-INF/props";
}
