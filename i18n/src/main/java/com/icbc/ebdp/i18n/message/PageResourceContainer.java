/*
 * Loads the page's own message file at the root path joined with the formatted resource name, then
 * chains it ahead of the parent container's result. When the page file cannot be loaded it falls
 * back to the parent alone. If the parent also throws, the page error is rethrown.
 */
package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

/**
 *<p>PageResourceContainer.java</p>
 *
 *<p>页面级别的消息容器</p>
 *
 */
public class PageResourceContainer extends ResourceContainer {

	public PageResourceContainer() {
	}

	public MessageResource getResource(String resourceName, String locale)
			throws ResourceNotFoundException {
		resourceName = this.formatResourceName(resourceName);
		
		MessageResource resource = null;
		ResourceNotFoundException ex = null;
		//首先到页面资源中查找
		try {
			resource = loadResource(getResourceFullPath(resourceName), locale);
		} catch (ResourceNotFoundException e1) {
			ex = e1;
		}
		
		if (resource == null) {
			try {
				resource = super.getResource(resourceName, locale);
			} catch (ResourceNotFoundException e) {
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
