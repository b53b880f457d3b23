/*
 * Chains message resources in insertion order and answers each lookup from the first resource that
 * returns a non-null message. Containers add the nearer resource first and the parent's result
 * last.
 */
package com.icbc.ebdp.i18n.message;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 *<p>MessageResourceProxy.java</p>
 *
 *<p>代理消息资源类，是消息资源链的入口 </p>
 *
 */
public class MessageResourceProxy implements MessageResource {
	private Vector bundleChain = null;
	public MessageResourceProxy(){
		bundleChain = new Vector();
	}
	
	public void addBundle(MessageResource resource){
		// Skipping null lets containers append a parent result that may be null.
		if (resource != null)
			bundleChain.add(resource);
	}

	public String getMessage(String key) {
		return this.getMessage(key, null);
	}

	public String getMessage(String key, String locale) {
		String message = null;
		//go through the resource bundles
		for(int i=0; i < bundleChain.size(); i++){
			MessageResource resource = (MessageResource)bundleChain.get(i);
			
			message = resource.getMessage(key, locale);
			
			// An empty string counts as found and stops the search; only null falls through.
			if (message != null) {
				break;
			}
		}
		
		return message;
	}

	public String getMessage(String key, String locale,
			Object[] args) {
		// The whole chain is searched before formatting, so the pattern comes from the first
		// resource holding the key.
		String pattern = getMessage(key,locale);
		if (pattern == null)
			return null;
        MessageFormat format = new MessageFormat(pattern);
        return format.format(args);
	}

	public String toString(){
		StringBuffer buffer = new StringBuffer("Bundle chain:[");
		
		//go through the resource bundles
		for(int i=0; i < bundleChain.size(); i++){
			buffer.append(bundleChain.get(i).toString());
			
			if (i < bundleChain.size() -1 )
				buffer.append("->");
		}
		
		buffer.append("]");
		
		return buffer.toString();
	}

	public Enumeration getKeys() {
		if (bundleChain.size() > 0) {
			// Keys come only from the first resource, not from the whole chain.
			MessageResource resource  = (MessageResource) bundleChain.get(0);
			
			return resource.getKeys();
		}
		return null;
	}
}
