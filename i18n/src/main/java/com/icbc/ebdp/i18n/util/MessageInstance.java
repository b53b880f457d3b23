package com.icbc.ebdp.i18n.util;

import com.icbc.ebdp.i18n.message.AppResourceContainer;
import com.icbc.ebdp.i18n.message.BundleResourceFactory;
import com.icbc.ebdp.i18n.message.EBDPResourceContainer;
import com.icbc.ebdp.i18n.message.FolderResourceContainer;
import com.icbc.ebdp.i18n.message.MessageResource;
import com.icbc.ebdp.i18n.message.PageResourceContainer;
import com.icbc.ebdp.i18n.message.PropertiesResourceFactory;
import com.icbc.ebdp.i18n.message.ResourceContainer;

import java.text.MessageFormat;

/**
 * 获取国际化资源文件信息类
 * 
 * 整个工程中只有一个此类的实例，此类单例模式实现，提供静态方法getSingleton()获取实例.
 * <p>
 * 实现原理：根据资源的分布结构存放在不同类型的容器ResourceContainer中，
 * 各种结构的资源容器从根源路径读取资源.
 * 
 */
public class MessageInstance {

	// 单例模式中定义的实例
	private static MessageInstance instance = new MessageInstance();
	
	/**
	 * Resource name used by the getMessage overloads that take no resource name.
	 */
	private static final String SYSTEM_MESSAGE_RESOUCE="$system_message$";
	
	public static final String DEFAULT_RESOURCE="default";

	/**
	 * 私有构造方法,强制单例模式
	 */
	private MessageInstance() {
		// The cache exists from construction, so lookups and reset never see a null cache, even
		// before initialize.
		cache=new ResourceCache();
	}

	/**
	 * 获取实例
	 * 
	 * @return MessageInstance的实例
	 */
	public static MessageInstance getSingleton() {
		return instance;
	}

	/**
	 * 资源文件跟路径
	 */
	private String rootPath = null;

	/**
	 * 该类是否已经初始化过
	 */
	private boolean init = false;

	/**
	 * 多级容器
	 */
	private ResourceContainer container = null;

	/**
	 * 资源缓存，为了提高效率
	 */
	private ResourceCache cache = null;

	/**
	 * 使用成员rootPath(全路径)初始化该工具类
	 * 
	 * <br>
	 * 初始化过程：
	 * <ol>
	 * <li>创建四种结构的资源：文件夹、页面、应用和EBDP
	 * <li>设置文件夹、页面和应用资源的根路径，均为：rootPath
	 * <li>设置这三种资源的解析工厂为：PropertiesResourceFactory，EBDP资源的解析工厂为：BundleResourceFactory
	 * <li>页面、文件夹、应用和EBDP资源设置逻辑分层关系为：从小到大
	 * <li>最终设置最小分层资源（页面）为当前容器
	 * </ol>
	 */
	public void initialize() {
		// Passes the rootPath field, which stays null unless setRootPath ran first.
		initialize(rootPath);
	}

	/**
	 * 使用rootPath(全路径)初始化该工具类
	 * 
	 * <br>
	 * 初始化过程：
	 * <ol>
	 * <li>创建四种结构的资源：文件夹、页面、应用和EBDP
	 * <li>设置文件夹、页面和应用资源的根路径，均为：rootPath
	 * <li>设置这三种资源的解析工厂为：PropertiesResourceFactory，EBDP资源的解析工厂为：BundleResourceFactory
	 * <li>页面、文件夹、应用和EBDP资源设置逻辑分层关系为：从小到大
	 * <li>最终设置最小分层资源（页面）为当前容器
	 * </ol>
	 */
	public void initialize(String path) {
		PropertiesResourceFactory prf = new PropertiesResourceFactory();
		BundleResourceFactory brf=new BundleResourceFactory();
		FolderResourceContainer folderResourceContainer = new FolderResourceContainer();
		// This local hides the field, so initialize(path) leaves getRootPath returning whatever
		// setRootPath stored.
		String rootPath = path;
		folderResourceContainer.setRootPath(rootPath);
		folderResourceContainer.setFactory(prf);
		PageResourceContainer jspResourceContainer = new PageResourceContainer();
		jspResourceContainer.setRootPath(rootPath);
		jspResourceContainer.setFactory(prf);
		AppResourceContainer appContainer = new AppResourceContainer();
		appContainer.setRootPath(rootPath);
		appContainer.setFactory(prf);
		EBDPResourceContainer ebdpContainer=new EBDPResourceContainer();
		ebdpContainer.setFactory(brf);		
		// Lookup order is page, then folder, then app, then EBDP. Only EBDP has no root path and
		// reads through the bundle factory.
		jspResourceContainer.setParent(folderResourceContainer);
		folderResourceContainer.setParent(appContainer);
		appContainer.setParent(ebdpContainer);
		// Init is set only after the chain is complete. A second call swaps the container but
		// keeps the cache, so earlier cached resources are still returned until reset.
		container = jspResourceContainer;
		init = true;
	}

	/**
	 * 获取某个资源文件的所有消息
	 * 
	 * @param resourceName
	 *            资源文件名，如index/label
	 * @param locale
	 *            国家语言标记，如cn/us
	 * @return 资源，未初始化或找不到时为null
	 */
	public MessageResource getMessageResource(String resourceName, String locale) {
		// Before initialize, every lookup returns null, and every getMessage variant returns null
		// with it.
		if (!init) {
			return null;
		}
		// A null locale never hits the cache, because ResourceCache returns null for null keys.
		MessageResource resource = cache.getResource(resourceName, locale);
		if (resource == null) {
			try {
				// On ResourceNotFoundException the resource stays null. ResourceCache ignores null
				// values, so a missing resource is searched again on every call.
				resource = container.getResource(resourceName, locale);
			} catch (ResourceNotFoundException e) {
				e.printStackTrace();
			}
			cache.cacheResource(resourceName, locale, resource);
		}
		return resource;
	}

	/**
	 * Getting the special target by property key
	 * <p>
	 * <br>
	 * 例子：<code>
	 * 		<pre>
	 * 
	 * 		// 获取_default资源中的对应key为error.not.alive的消息
	 * 		String message = MessageInstance.getSingleton().getMessage(
	 * 				&quot;_default&quot;, &quot;error.not.alive&quot;, null);
	 * 		</pre>
	 * <p><code>
	 * <p>
	 * 
	 * <b>注意</b>
	 * <p>
	 * <br>
	 * 该方法会根据传入的资源文件名和locale查找对应的资源文件，如果找不到，则会使用该资源名的默认资源文件.
	 * <br>
	 * 例如：需要查找_warn-cn.properties,
	 * <br>
	 * 如果找不到该资源，则会自动使用_warn.properties
	 * 
	 * @param resourceName
	 *            资源文件名，如index/label
	 * @param key
	 *            关键字
	 * @param locale
	 *            国家语言标记，如cn/us
	 * @return 关键字对应的资源消息
	 */
	public String getMessage(String resourceName, String key, String locale) {
		// get the resource
		MessageResource resouce = getMessageResource(resourceName, locale);
		StringBuffer buffer=new StringBuffer();
		if (resouce == null) {
			// The retry uses the locale DEFAULT_RESOURCE ("default"), which is also the locale
			// passed to resouce.getMessage below.
			locale=DEFAULT_RESOURCE;
			resouce = getMessageResource(resourceName, locale);
			buffer.append("找不到资源文件").append(resourceName).append("-").append(locale).append(".properties").append(",使用默认的资源文件").append(resourceName).append(".properties");
		}
		if (resouce != null) {
			return resouce.getMessage(key, locale);
		} else {
			buffer=new StringBuffer();
			buffer.append("无法根据资源名").append(resourceName).append("找到对应的资源文件");
			return null;
		}
	}

	/**
	 * Getting the special target by property key
	 * <p>
	 * <br>
	 * 例子：<code>
	 * 		<pre>
	 * 	 	// 获取系统消息资源中的对应key为error.not.alive的消息
	 * 		String message = MessageInstance.getSingleton().getMessage(
	 * 				&quot;error.not.alive&quot;, null);
	 * 		</pre>
	 * <p>
	 * <code>
	 * <p>
	 * 
	 * <b>注意</b>
	 * <p>
	 * <br>
	 * 该方法会直接根据资源名$system_message$去对应的资源文件，如果需要别的资源文件，请使用<code>getMessage(String resourceName, String key,String locale)</code>方法
	 * 
	 * @param key
	 *            关键字
	 * @param locale
	 *            国家语言标记，如cn/us
	 * @return 关键字对应的资源消息
	 */
	public String getMessage(String key, String locale) {
		// get the resource
		return getMessage(SYSTEM_MESSAGE_RESOUCE, key, locale);
	}
	
	/**
	 * Getting the special target by property key and arguments
	 * <p>
	 * <br>
	 * 例子：<code>
	 * 		<pre>
	 * 	 	// 获取_warn资源中的对应key为error.not.alive的消息
	 * 		String message = MessageInstance.getSingleton().getMessage(
	 * 				&quot;_warn&quot;, &quot;error.not.alive&quot;, &quot;cn&quot;, new Object[]{&quot;王五&quot;});
	 * 		</pre>
	 * <p>
	 * </code>
	 * 
	 * <b>注意</b>
	 * <p>
	 * <br>
	 * 该方法会根据传入的资源文件名和locale查找对应的资源文件，如果找不到，则会使用该资源名的默认资源文件.
	 * <br>
	 * 例如：需要查找_warn-cn.properties,
	 * <br>
	 * 如果找不到该资源，则会自动使用_warn.properties
	 * 
	 * @param resourceName
	 *            资源文件名，如index/label
	 * @param key
	 *            关键字
	 * @param locale
	 *            国家语言标记，如cn/us
	 * @param args
	 *            需要嵌入到关键字的变量数组
	 * @return 关键字对应的资源消息
	 */
	public String getMessage(String resourceName, String key, String locale,
			Object[] args) {
		String message = getMessage(resourceName, key, locale);
		if (message != null) {
			// Placeholders such as {0} are filled from args, so "Hello {0}" with {"Li"} becomes
			// "Hello Li". A single quote in the message starts quoted text, so a literal quote
			// must be written as two quotes.
			message = MessageFormat.format(message, args);
		}
		return message;
	}

	/**
	 * Getting the special target by property key and arguments
	 * <p>
	 * <br>
	 * 例子：<code>
	 * 		<pre>
	 * 	 	// 获取系统消息资源中的对应key为error.not.alive的消息
	 * 		String message = MessageInstance.getSingleton().getMessage(
	 * 				&quot;error.not.alive&quot;, &quot;cn&quot;, new Object[]{&quot;王五&quot;});
	 * 		</pre>
	 * <p>
	 * </code>
	 * 
	 * <b>注意</b>
	 * <p>
	 * <br>
	 * 该方法会直接根据资源名$system_message$去对应的资源文件，如果需要别的资源文件，请使用
	 * <code>getMessage(String resourceName, String key,String locale, Object[] args)</code>
	 * 方法
	 * 
	 * @param key
	 *            关键字
	 * @param locale
	 *            国家语言标记，如cn/us
	 * @param args
	 *            需要嵌入到关键字的变量数组
	 * @return 关键字对应的资源消息
	 */
	public String getMessage(String key, String locale, Object[] args) {
		String message = getMessage(key, locale);
		if (message != null) {
			message = MessageFormat.format(message, args);
		}
		return message;
	}

	/**
	 * 重置资源，包括容器和cache，需要在删除资源目录后调用
	 */
	public void reset() {
		try {
			// The cache is emptied before the container, so it is already cleared if
			// container.reset throws. The container is null until initialize has run.
			cache.reset();
			container.reset();
		} catch (ResourceNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return Returns the init.
	 */
	public boolean isInit() {
		return init;
	}

	/**
	 * @return Returns the rootPath.
	 */
	public String getRootPath() {
		return rootPath;
	}

	/**
	 * @param rootPath
	 *            The rootPath to set.
	 */
	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}

}
