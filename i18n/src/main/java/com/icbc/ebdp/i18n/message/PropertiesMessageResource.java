/*
 * Message resource whose per-locale entries are java.util.Properties loaded by
 * PropertiesResourceFactory. An unknown locale or key returns null, so a proxy can try the next
 * resource.
 */
package com.icbc.ebdp.i18n.message;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

/**
 *<p>PropertiesMessageResource.java</p>
 *
 */
public class PropertiesMessageResource extends MessageResourceImpl {
	public PropertiesMessageResource(){
		super();
	}
	
	public PropertiesMessageResource(String name){
		super(name);
	}
	
	public String getMessage(String key) {
		return getMessage(key, null);
	}

	public String getMessage(String key, String locale) {
		// A null or blank locale becomes the JVM default string, so a file loaded under the locale
		// default is not reached through this fallback.
		if (locale == null || locale.trim().length() == 0)
			locale = Locale.getDefault().toString();
		
		//get prop
		Properties prop = (Properties) this.messages.get(locale);
		String message = prop == null ? null : prop.getProperty(key);

        return message;
	}

	public String getMessage(String key, String locale,
			Object[] args) {
		String pattern = getMessage(key,locale);
        // MessageFormat treats quotes and braces specially, so file patterns must follow its
        // syntax.
        return pattern == null ? null : MessageFormat.format(pattern, args);
    }

	public Enumeration getKeys() {
		if (messages.size() > 0) {
			// The value comes from the first map entry the iterator yields, and its locale is
			// unspecified.
			Properties props = (Properties) messages.values().iterator().next();
			
			return props.keys();
		}
		
		return null;
	}
}
