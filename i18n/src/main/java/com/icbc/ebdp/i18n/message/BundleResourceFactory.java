/*
 * Loads a classpath ResourceBundle for a resource name and locale string into a
 * BundleMessageResource, creating one when none is passed. Any failure becomes
 * ResourceNotFoundException.
 */
package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.LocaleUtil;
import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *<p>BundleResourceFactory.java</p>
 *
 */
public class BundleResourceFactory extends MessageResourceFactory {

	public MessageResourceImpl createResource(MessageResourceImpl resource,
			String resourceName, String locale) throws ResourceNotFoundException{
		if (resource == null) {
			resource = new BundleMessageResource(resourceName);
		}
		
		try{
			Object bundle = loadBundle(resourceName, locale);
			resource.addMsgBundle(locale, bundle);
		}catch(Exception e){
			throw new ResourceNotFoundException(resourceName, locale);
		}
		
		return resource;
	}
	
	/**
	 * 加载语言文件
	 * @param bundleName 资源包名
	 * @param locale 语言
	 */
	private ResourceBundle loadBundle(String bundleName, String locale) throws Exception {
		
		Locale _locale = LocaleUtil.getLocale(locale);
		// getBundle falls back through candidate locales to the base bundle, so it can succeed
		// without a file for this exact locale.
		ResourceBundle bundle = ResourceBundle.getBundle(bundleName, _locale);
		
		return bundle;
	}

}
