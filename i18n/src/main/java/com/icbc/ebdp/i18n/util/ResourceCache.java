package com.icbc.ebdp.i18n.util;

import com.icbc.ebdp.i18n.message.MessageResource;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 简单资源缓存
 * 
 */
public class ResourceCache {

	/**
	 * 映射 键=资源文件名，值由键=locale，值=资源文件组成
	 */
	private Hashtable cache = null;

	/**
	 * 构造方法
	 */
	public ResourceCache() {
		cache = new Hashtable();
	}

	/**
	 * 缓存对应的资源文件
	 * 
	 * @param name
	 *            资源文件名，如index/menu
	 * @param locale
	 *            国家/语言信息
	 * @param resource
	 *            资源文件
	 */
	public void cacheResource(String name, String locale,
			MessageResource resource) {
		// Null inputs are dropped, so misses are never cached and Hashtable, which rejects null
		// keys and values, never sees a null.
		if (name == null || locale == null || resource == null) {
			return;
		}
		// locale location
		Hashtable resources = null;
		if (cache.containsKey(name)) {
			// get the resource table
			resources = (Hashtable) cache.get(name);
		} else {
			// new the resource table
			resources = new Hashtable();
			cache.put(name, resources);
		}
		// A second resource with the same name and locale replaces the first.
		resources.put(locale, resource);
	}

	/**
	 * 获取对应的资源文件
	 * 
	 * @param name
	 *            资源文件名，如index/menu
	 * @param locale
	 *            国家/语言信息
	 * @return 资源文件
	 */
	public MessageResource getResource(String name, String locale) {
		// This guard is needed because Hashtable lookups throw on a null key.
		if (name == null || locale == null) {
			return null;
		} else if (cache.containsKey(name)) {
			Hashtable resources = (Hashtable) cache.get(name);
			return (MessageResource) resources.get(locale);
		} else {
			return null;
		}
	}

	/**
	 * 重置缓存
	 * 
	 */
	public void reset() {
		// 清空所有资源文件
		Enumeration e = cache.elements();
		while (e.hasMoreElements()) {
			Hashtable resources = (Hashtable) e.nextElement();
			resources.clear();
		}
		cache.clear();
	}
}
