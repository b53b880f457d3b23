/*
 * Reads a properties file for a resource name and locale into a PropertiesMessageResource,
 * creating one when none is passed. Any read or parse error becomes ResourceNotFoundException.
 */
package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 *<p>PropertiesResourceFactory.java</p>
 *
 */
public class PropertiesResourceFactory extends MessageResourceFactory {

	public MessageResourceImpl createResource(MessageResourceImpl resource,
			String resourceName, String locale) throws ResourceNotFoundException{
		if (resource == null) {
			resource = new PropertiesMessageResource(resourceName);
		}
		
		try{
			Properties prop = new Properties();
			File file = new File(getPropFileName(resourceName, locale));
			try (FileInputStream fis = new FileInputStream(file)) {
				// Properties.load on an InputStream reads ISO-8859-1, so non-Latin text needs
				// unicode escapes.
				prop.load(fis);
			}
			resource.addMsgBundle(locale, prop);
		}catch(Exception e){
			throw new ResourceNotFoundException(resourceName, locale);
		}
		
		return resource;
	}
	
	/**
	 * 返回语言文件名
	 * @param fileName 资源文件名（不含后缀）
	 * @param locale 语言，为"default"时不加语言后缀
	 */
	static String getPropFileName(String fileName, String locale) {
		// Example: root/demo with zh_CN gives root/demo-zh_CN.properties, and with default gives
		// root/demo.properties. ResourceContainer uses this same name to record and compare file
		// times.
		if ("default".equals(locale)) {
			return fileName + ".properties";
		}
		
		return fileName + "-" + locale + ".properties";
	}

}
