/*
 * Message resource backed by java.util.ResourceBundle objects, stored per locale string in the
 * inherited messages map by BundleResourceFactory. A missing key or unloaded locale yields null,
 * which lets MessageResourceProxy fall through to the next resource.
 */
package com.icbc.ebdp.i18n.message;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *<p>BundleMessageResource.java</p>
 *
 */
public class BundleMessageResource extends MessageResourceImpl {
	public BundleMessageResource(){
		super();
	}
	
	public BundleMessageResource(String name){
		super(name);
	}
	
	@Override
	public String getMessage(String key) {
		return getMessage(key, null);
	}

	@Override
	public String getMessage(String key, String locale) {
		// A null or blank locale becomes the JVM default string, such as en_US, and only finds a
		// bundle stored under that exact key.
		if (locale == null || locale.trim().length() == 0)
			locale = Locale.getDefault().toString();
		
		//get resource bundle
		ResourceBundle bundle = (ResourceBundle) this.messages.get(locale);
		String message = null;
        try
        {
        	// MissingResourceException is swallowed below, so a missing key returns null instead
        	// of failing.
        	if (bundle != null) message = bundle.getString(key);
        }
        catch(MissingResourceException exception)
        {
        }

        return message;
	}

	@Override
	public String getMessage(String key, String locale, Object args[]) {
		String pattern = getMessage(key, locale);
		return pattern == null ? null : MessageFormat.format(pattern, args);
    }

	@Override
	public Enumeration getKeys() {
		if (messages.size() > 0) {
			// The bundle comes from whichever map value the iterator yields first, and HashMap
			// order is unspecified.
			ResourceBundle bundle = (ResourceBundle) messages.values().iterator().next();
			
			return bundle.getKeys();
		}
		
		return null;
	}
}
