/*
 * Base for message resources that keep one loaded bundle object per locale string in a
 * synchronized map. Factories fill the map through addMsgBundle, and containers check it through
 * isMessageLoaded before loading.
 */
package com.icbc.ebdp.i18n.message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *<p>MessageResourceImpl.java</p>
 *
 */
public abstract class MessageResourceImpl implements MessageResource {

	protected String resourceName = null;
	
	protected Map messages = null;
	
	protected boolean returnNull = false;
	
	public MessageResourceImpl() {
		messages = Collections.synchronizedMap(new HashMap());
	}
	
	public MessageResourceImpl(String name) {
		messages = Collections.synchronizedMap(new HashMap());
		this.resourceName = name;
	}
	
	/**
	 * 添加语言文件
	 * @param locale 语言
	 * @param msgBundle 语言文件内容
	 */
	protected void addMsgBundle(String locale, Object msgBundle) {
		synchronized(this.messages){
			messages.put(locale, msgBundle);
		}
	}
	
	/**
	 * 查看某一个locale的消息是否已经Load
	 * @param locale 语言
	 */
	protected boolean isMessageLoaded(String locale) {
		// Only the exact locale string counts, so zh_CN and zh-CN are separate entries.
		return messages.containsKey(locale);
	}
	
	public String toString(){
		return this.resourceName;
	}
}
