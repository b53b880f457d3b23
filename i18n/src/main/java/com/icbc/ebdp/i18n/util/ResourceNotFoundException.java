/*
 * Checked exception whose message joins the missing resource name and the locale tag, so callers
 * must catch or declare it.
 */
package com.icbc.ebdp.i18n.util;

/**
 * 找不到资源文件时抛出的异常
 * 
 */
public class ResourceNotFoundException extends Exception {

	private static final long serialVersionUID = 3104726319573516521L;

	/**
	 * @param resourceName
	 *            资源文件名，如index/label
	 * @param locale
	 *            国家语言标记，如zh-CN
	 */
	public ResourceNotFoundException(String resourceName, String locale) {
		super("找不到资源文件：" + resourceName + "，locale：" + locale);
	}
}
