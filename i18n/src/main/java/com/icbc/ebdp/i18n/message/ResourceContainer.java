package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *<p>ResourceContainer.java</p>
 *
 *<p>资源容器：缓存消息资源，未找到的资源交给父容器查找</p>
 *
 */
public class ResourceContainer {
	
	/**
	 * 容器名
	 */
	protected String name = null;
	
	/**
	 * 根路径
	 */
	protected String rootPath = null;
	
	/**
	 * 父容器
	 */
	protected ResourceContainer parent = null;
	
	/**
	 * Resource Factory
	 */
	protected MessageResourceFactory factory = null;

	/**
	 * 内部消息资源
	 */
	protected Map resources = null;

	// resource to time map
	private HashMap timestamp = null;//<String(resource),Map<locale,timestamp>>

	public ResourceContainer(){
		resources = new HashMap();
		timestamp = new HashMap(); 
		name = "root container";
	}
	
	public ResourceContainer(String name){
		resources = new HashMap();
		timestamp = new HashMap(); 
		this.name = name;
	}
	
	/**
	 * 创建一个Resource，并加到缓存中
	 * @param resource 已有的消息资源，为null时新建
	 * @param resourceName 资源名
	 * @param locale 语言
	 * @throws ResourceNotFoundException 资源无法加载时
	 */
	protected synchronized MessageResourceImpl createResource(MessageResourceImpl resource, String resourceName, String locale) throws ResourceNotFoundException {
		if (resource == null) {
			resource = factory.createResource(resource, resourceName, locale);
			resources.put(resourceName, resource);
		} else {
			resource = factory.createResource(resource, resourceName, locale);
		}
		recordLoadTime(resourceName, locale);
		return resource;
	}
	
	/**
	 * 到父容器中查找消息资源，没有父容器时返回null。
	 * @param resourceName 资源名
	 * @param locale 语言
	 * @throws ResourceNotFoundException 资源无法加载时
	 */
	public MessageResource getResource(String resourceName, String locale) throws ResourceNotFoundException {
		if (parent != null) {
			return parent.getResource(resourceName, locale);
		}
		//resource not found in any container and any locale
    	return null;
    }
	
	/**
	 * Load并返回消息资源，当消息没有load时就执行load；
	 * 当消息资源load后就直接返回。
	 * @param resourceName 资源名
	 * @param locale 语言
	 * @throws ResourceNotFoundException 资源无法加载时
	 */
	protected synchronized MessageResourceImpl loadResource(String resourceName, String locale) throws ResourceNotFoundException {
		MessageResourceImpl resource = (MessageResourceImpl)resources.get(resourceName);
		
		if (resource == null || !resource.isMessageLoaded(locale)) {
			resource = createResource(resource, resourceName, locale);
		}
		
		return resource;
	}
	
	/**
	 * Reset Resource. if file change then reload resource.
	 * @throws ResourceNotFoundException
	 */
	public synchronized void reset() throws ResourceNotFoundException{
		Iterator iter = resources.values().iterator();
		while(iter.hasNext()) {
			MessageResourceImpl resourceEntry = (MessageResourceImpl)iter.next();
			String resourceName = resourceEntry.resourceName;
			Map res_time_map = (Map)timestamp.get(resourceName);
			// in the specific resource
			Iterator it = res_time_map.keySet().iterator();
			while (it.hasNext()) {
				String locale = (String)it.next();
				String filePath = PropertiesResourceFactory.getPropFileName(resourceName, locale);
				File propFile = new File(filePath);
				// if the file has been changed, then reload
				Long lastModify = (Long)res_time_map.get(locale);
				if (lastModify.longValue()!= propFile.lastModified()) {
					resourceEntry.messages.remove(locale);
					createResource(resourceEntry, resourceName, locale);
				}
			}
		}
		if (parent!=null) {
			parent.reset();
		}
	}
	
	// private method

	/**
	 * set propfile create time
	 * @param resourceName 资源名
	 * @param locale 语言
	 */
	private void recordLoadTime(String resourceName, String locale){
		String filePath = PropertiesResourceFactory.getPropFileName(resourceName, locale);
		File propFile = new File(filePath);
		Map res_time_map = (Map)timestamp.get(resourceName);
		if (res_time_map == null) {
			res_time_map = new HashMap();
			timestamp.put(resourceName, res_time_map);
		}
		res_time_map.put(locale,new Long(propFile.lastModified()));
	}

	/**
	 * 设置父容器
	 * @param parent 父容器
	 */
	public void setParent(ResourceContainer parent){
		this.parent = parent;
	}
	
	public String toString(){
		return "Resource Container:" + this.name +"\r\n" + "Root path:" + this.rootPath;
	}
	
	/**
	 * 设置资源工厂
	 * @param factory 资源工厂
	 */
	public void setFactory(MessageResourceFactory factory) {
		this.factory = factory;
	}
	
	/**
	 * @param rootPath the rootPath to set
	 */
	public void setRootPath(String rootPath) {
		//去掉末尾分隔符并更换分隔符
		if (rootPath.endsWith("/") || rootPath.endsWith("\\")) {
			rootPath = rootPath.substring(0, rootPath.length() - 1);
		}
		
		String separator = System.getProperty("file.separator");
		if (separator.equals("/")) {
			rootPath = rootPath.replace('\\', '/');
		} else {
			rootPath = rootPath.replace('/', '\\');
		}
		this.rootPath = rootPath;
	}

	/**
	 * @return the rootPath
	 */
	public String getRootPath() {
		return rootPath;
	}
	
	/**
	 * 返回消息资源文件完整路径
	 * @param resourceName 资源名
	 */
	public String getResourceFullPath(String resourceName) {
		String fullPath = "";
		if (rootPath == null) {
			rootPath = "";
		} 
		if (resourceName.startsWith("/") || resourceName.startsWith("\\")) {
			resourceName = resourceName.substring(1);
		}
		fullPath = rootPath + System.getProperty("file.separator") + resourceName;
		
		return fullPath;
	}
	
	/**
	 * 格式化资源名字符串供使用
	 * @param resourceName 资源名
	 */
	protected String formatResourceName(String resourceName){
		//if starts with "/" then trim and convert slash
		if (resourceName.startsWith("/") || resourceName.startsWith("\\")) {
			resourceName = resourceName.substring(1);
		}

		//convert slash
		String separator = System.getProperty("file.separator");
		if (separator.equals("/")) {
			resourceName = resourceName.replace('\\', '/');
		} else {
			resourceName = resourceName.replace('/', '\\');
		}
		return resourceName;
	}
}
