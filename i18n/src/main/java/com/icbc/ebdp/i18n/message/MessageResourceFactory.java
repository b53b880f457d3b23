package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

/**
 *<p>MessageResourceFactory.java</p>
 *
 */
public abstract class MessageResourceFactory {
	
	/**
	 * 创建一个消息资源
	 * @param resource 已有的消息资源，为null时新建
	 * @param resourceName 资源名
	 * @param locale 语言
	 * @throws ResourceNotFoundException 资源无法加载时
	 */
	public abstract MessageResourceImpl createResource(MessageResourceImpl resource, String resourceName, String locale) throws ResourceNotFoundException;

}
