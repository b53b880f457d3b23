package com.icbc.ebdp.i18n.message;

import java.util.Enumeration;

/**
 *<p>MessageResource.java</p>
 *
 */
public interface MessageResource {

	/**
     * Retrieves the message from this <code>MessageResource</code> for the specified message key, default locale is used.
     *
     * @param key the message key to find the message for
     * @return the found message, as a String
     */
    String getMessage(String key);

    /**
     * Retrieves the message from this <code>MessageResource</code> for the specified message key and the locale.
     *
     * @param key the message key to find the message for
     * @param locale the locale search for the message for
     * @return the found message, as a String
     */
    String getMessage(String key, String locale);

    /**
     * Retrieves the message from this <code>MessageResource</code> for the specified message key and the locale as well as the format arguments.
     *
     * @param key the message key to find the message for
     * @param locale the locale search for the message for
     * @param args the args to format the message with
     * @return the found message, as a String
     */
    String getMessage(String key, String locale, Object[] args);

    /**
     * Returns an enumeration of keys.
     * Note: we do not know the locale for the resource. If there are more than one resources in this MessageResourceImpl , we only pick 
     * the first one to get the keys.
     * 
     * @return an enumeration of keys
     */
    Enumeration getKeys();
}
