package com.icbc.ebdp.tags;

import com.icbc.ebdp.i18n.util.MessageInstance;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.TagSupport;

/**
 *
 * <p>Title: EBDPBaseTag</p>
 * <p>Description: taglibs基类，提供通用的方法与操作</p>
 *
 */
public abstract class EBDPBaseTag extends TagSupport {

	private static final long serialVersionUID = 6836396951510644368L;

	public static final String LOCALE_FIELD_ID = "locale";

	public static final String STYLE_FILED_ID = "displaySkinStyle";//前端显示模板

	public static final String CLIENTWIN_FIELD_ID = "forceWinClient";//着陆客户端是否为桌面版

	private String locale = null; //国际化标记

	private String displaySkinStyle=null; //前端显示模板

	private boolean isForceWinClient = false; //着陆客户端是否为桌面版

	protected StringBuffer buffer = null;

	/**
	 * 获取请求上下文
	 * @return
	 */
	protected String getRequetstContextPath() {
		return ((HttpServletRequest)pageContext.getRequest()).getContextPath();
	}

	/**
	 * 获取前端显示模板类型
	 * 当不指定前端显示模板，默认为default
	 * @return 返回前端显示模板类型
	 */
	protected String getDisplaySkinStyle() {
		this.displaySkinStyle = (String)pageContext.findAttribute(STYLE_FILED_ID);
		if (displaySkinStyle==null) displaySkinStyle = "default";
		return this.displaySkinStyle;
	}

	/**
	 * 返回着陆客户端是否为桌面版
	 * 默认为false
	 * @return true：桌面版/false：非桌面版
	 */
	protected boolean isForceWinClient() {
		if (!this.isForceWinClient) isForceWinClient = false;
		return this.isForceWinClient;
	}

	/**
	 * 返回国际化标记
	 * 默认为中文简体zh-CN
	 * @return
	 */
	protected String getLocale() {
		this.locale = (String)pageContext.findAttribute(LOCALE_FIELD_ID);
		if (this.locale==null) locale="zh-CN";
		return this.locale;
	}

	protected String getResourceName() {
		String resourceName = null;
		try {
			try {
				// The resource name is cached in page scope under this key, so the servlet path is
				// only parsed on the first call for a page.
				resourceName = (String)pageContext.getAttribute(TagConstants.RESOURCE_NAME_FIELD);
			}catch(Exception e) {
			}

			if (resourceName == null) {
				resourceName = ((HttpServletRequest)this.pageContext.getRequest()).getServletPath();
				// The extension is stripped from the last dot, e.g. "/acct/list.jsp" becomes
				// "/acct/list". With no dot, substring throws, so the full path is returned and
				// nothing is cached.
				resourceName = resourceName.substring(0,resourceName.lastIndexOf("."));
				//加入pageContext上下文中，缺省为page有效的属性
				pageContext.setAttribute(TagConstants.RESOURCE_NAME_FIELD,resourceName);
			}
			return resourceName;
		}catch(Exception e) {
			return resourceName;
		}
	}

	/**
	 * 国际化获取信息
	 * @param key
	 * @return
	 */
	protected String getMessage(String key) {
		return this.getMessage(key, null);
	}

	/**
	 * 国际化获取信息
	 * @param key
	 * @param param
	 * @return
	 */
	protected String getMessage(String key,Object[] param) {
		if (!MessageInstance.getSingleton().isInit())
			MessageInstance.getSingleton().initialize(pageContext.getServletContext().getRealPath(TagConstants.PROP_ROOT));
		String msg = MessageInstance.getSingleton().getMessage(this.getResourceName(),key,getLocale(),param);
		// A missing message falls back to the key itself, so the page shows the key rather than
		// null.
		if (msg==null)	msg = key;
		return msg;
	}

	/**
	 * 准备text文本
	 * @param content
	 * @return
	 * 实现不同的值出来。
	 * VALUE
	 * "1", "TEXT",显示直接text
	 * "2", "TEXT_I18N"，多国语言，通过mapping文件读取
	 * "3", "TEXT_COLL",从code／加载表中读出
	 * "4", "TEXT_I18N_COLL",从code／加载表中读出按多国语言读出
	 * 缺省 TEXT
	 */
	protected String prepareText(String content,String keyColl,String fetchType) {

		// Matching is case-insensitive. "1"/"text" return the content as given; only
		// "2"/"text_i18n" look up the content as a message key.
		if ("1".equals(fetchType) || "text".equals(fetchType.toLowerCase())) {//默认方式
		} else if ("2".equals(fetchType) || "text_i18n".equals(fetchType.toLowerCase())) { //多国语言，通过mapping文件读取
			//需要I18N的处理
			content = getMessage(content);
		} else {
			//TXX:处理其余("3", "TEXT_COLL"), ("4", "TEXT_I18N_COLL")type的技术处理
		}
		return content;
	}

	protected void appendTagAttribute(StringBuffer buffer, String name, String value) {
		// A null value leaves the attribute out entirely. Name "id" with value "a" appends `
		// id="a"`.
		if (value != null) {
			buffer.append(" ").append(name);
			buffer.append("=\"");
			buffer.append(value);
			buffer.append("\"");
		}
	}

	/**
	 * 获取用户代理
	 * @return
	 */
	protected String getUserAgent() {
		String user_agent = "";
		try {
			user_agent = ((HttpServletRequest)pageContext.getRequest()).getHeader("User-Agent");
		}catch(Exception e) {
		}
		return user_agent == null ? "" : user_agent;
	}

	/**
	 * 浏览器是否为IE
	 * @return
	 */
	protected boolean isIE() {
		String user_agent = getUserAgent();
		if (user_agent.toUpperCase().indexOf("MSIE")>0) {
			return true;
		}
		return false;
	}

	/**
	 * 浏览器是否为CHROME
	 * @return
	 */
	protected boolean isChrome() {
		String user_agent = getUserAgent();
		/**
		 * winxp
		 * User-Agent: Mozilla/5.0 (Windows NT 5.1) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/14.0.835.202 Safari/535.1
		 * mac
		 * User-Agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_7_0) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/14.0.835.202 Safari/535.1
		 */
		if ((user_agent.toUpperCase().indexOf("WEBKIT")>0) && (user_agent.toUpperCase().indexOf("CHROME")>0)) {
			return true;
		}
		return false;
	}

	/**
	 * 是否为IPHONE设备
	 * @return
	 */
	protected boolean isiPhone() {
		String user_agent = getUserAgent();
		/*
		 * User-Agent: Safari/4.0 (compatible; ICBC-iPhoneBS/1.0; Microsoft Windows Mobile PPC 5.2.20913;0.1.1 )
		 * Safari/4.0 ICBC移动设备苹果机
		 * */
		if ((user_agent.toUpperCase().indexOf("ICBCIPHONEBS")>-1) || (user_agent.toUpperCase().indexOf("IPHONE")>-1)) {
			return true;
		}
		return false;

	}

}
