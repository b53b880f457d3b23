/*
 * Builds the application-level resource by loading the message file named app under the root path
 * and chaining it ahead of whatever the parent containers return. With the properties factory and
 * locale zh_CN it reads rootPath/app-zh_CN.properties. If that file fails to load, the parent
 * chain's result is used alone.
 */
package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

/**
 *<p>AppResourceContainer.java</p>
 *
 *<p>应用级别的消息资源容器 </p>
 *
 */
public class AppResourceContainer extends ResourceContainer {

	private String globalResource = "app";
	
	public AppResourceContainer() {
	}

	/**
	 * 先使用全局资源“app”中的消息资源，如果未找到的话再到下级容器中查找。
	 */
	public MessageResource getResource(String resourceName, String locale)
			throws ResourceNotFoundException {
		resourceName = this.formatResourceName(resourceName);
		
		MessageResource resource = null;
		ResourceNotFoundException ex = null;
		//首先到全局资源中查找
		try {
			resource = loadResource(getResourceFullPath(globalResource), locale);
		} catch (ResourceNotFoundException e1) {
			ex = e1;
		}
		
		if (resource == null) {
			try {
				resource = super.getResource(resourceName, locale);
			} catch (ResourceNotFoundException e) {
				// The app load error is rethrown rather than the parent's, so the caller sees the
				// first failure.
				throw ex;
			}
		} else {
			MessageResourceProxy proxy = new MessageResourceProxy();
			proxy.addBundle(resource);
			proxy.addBundle(super.getResource(resourceName, locale));
			resource = proxy;
		}
		return resource;
	}
}
