/*
 * Emits the head markup for a page: jQuery and the core script, then one stylesheet and two
 * scripts for each requested component type. setTypes turns the semicolon list into the types
 * list, expanding each name through the shared extends.properties mapping. doStartTag writes the
 * common tags, then each type's tags, to the page output. The mapping is loaded lazily into a
 * static Properties object shared by all instances. The browser checks from the base tag choose
 * between the IE, iPhone and other file variants.
 */
package com.icbc.ebdp.tags.ui;

import com.icbc.ebdp.tags.EBDPBaseTag;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.jsp.JspException;

/**
 * 描述:			HeadTag标签
 */

public class HeadTag extends EBDPBaseTag {

	private static final long serialVersionUID = -5202036704332756504L;
	
	/**
	 * Shared by every instance; it stays null until loadProperties first runs and is never reset
	 * afterwards.
	 */
	private static Properties extend = null;	// 组件扩展属性
	/**
	 * Prefixed to every URL. With the default "" the paths start at the server root, such as
	 * "/ebdpui/ebdp-android-core.js".
	 */
	private String contextPath = "";		// 部署上下文路径
	private ArrayList types = new ArrayList();			// 类型列表	
	
	/**
	 * 设置类型
	 * @param types 类型，以";"分隔
	 */
	public void setTypes(String types){
		// Replaces any earlier list instead of appending to it.
		this.types = parseType(types);
	}
	
	/**
	 * 解析类型，结合属性类型配置
	 * @param types 类型
	 * @return ArrayList 扩展类型列表
	 */
	private ArrayList parseType(String types){
		ArrayList srcAryList = new ArrayList();
		String[] srcTypes = types.split(";");
		loadProperties();
		for(int i = 0; i < srcTypes.length; i++){
			// A name with a mapping is replaced by its mapped list. For example, if the file maps
			// grid to "scroll;grid", the input "grid; button" yields [scroll, grid, button].
			String currentType = getExtends().getProperty(srcTypes[i].trim());
			//结合类型属性配置拓展
			if(currentType != null){
				String[] currentTypes = currentType.split(";");
				for(int j = 0; j < currentTypes.length; j++){
					// Only mapped entries are checked for duplicates. An unmapped name is added as
					// is, so "a;a" with no mapping gives two entries and two sets of tags.
					if(!srcAryList.contains(currentTypes[j].trim()))
						srcAryList.add(currentTypes[j].trim());
				}
			}else{
				srcAryList.add(srcTypes[i].trim());
			}
		}

		return srcAryList;
	}
	
	/*功能：定义开始标签
	  输入：无
	  返回：int，整数
	 */
	public int doStartTag() throws JspException {
		// A fresh buffer on each call, so markup from an earlier use of this tag instance is not
		// printed again.
		buffer = new StringBuffer();		
		// 公共CSS+JS
		appendCommonTags(buffer);

		// 各组件CSS+JS
		for(int i = 0; i < types.size(); i++){
			appendTypeTags(buffer, ((String)types.get(i)).trim());
		}

		try {
			// Any failure while writing, not only an IOException, is wrapped in a JspException.
			pageContext.getOut().print(buffer.toString());
		} catch (Exception e) {
			throw new JspException("解析Label标签发生错误。", e);
		}
		// The tag body is never evaluated.
		return SKIP_BODY;
	}
	
	/**
	 * 追加公共标签
	 * @param buffer
	 */
	private void appendCommonTags(StringBuffer buffer){

		//追加公共JS
		// IE
		if ( isIE() ) {
			// IE gets the older jQuery file and every other browser gets the newer one; both then
			// get the core script.
			buffer.append("<script src=\"")
				  .append(contextPath)
				  .append("/ebdpui/jquery/jquery-1.3.2.js\"></script>\n");
		}
		// 其他浏览器
		else {
			buffer.append("<script src=\"")
				  .append(contextPath)
				  .append("/ebdpui/jquery/jquery-1.4.3.js\"></script>\n");
		}
		buffer.append("<script src=\"")
			  .append(contextPath)
			  .append("/ebdpui/ebdp-android-core.js\"></script>\n");
		
		buffer.append("\n");
	}
	
	/**
	 * 追加各组件标签
	 * @param buffer
	 */
	private void appendTypeTags(StringBuffer buffer, String type){

		String skin = getDisplaySkinStyle();
		//追加CSS
		if ( isIE() ) {
			buffer.append("<link href=\"")
				  .append(contextPath).append("/ebdpui/style/")
				  .append(skin).append("/" + type)
				  .append("/ebdp-winphone-").append(type).append(".css\" rel=\"stylesheet\" type=\"text/css\"/>\n");
		} else {
			// The iPhone stylesheet is used only for the datepicker type. Every other type on
			// iPhone, and every other non-IE browser, gets the android stylesheet.
			if(isiPhone() && "datepicker".equals(type)){
				buffer.append("<link href=\"")
					  .append(contextPath).append("/ebdpui/style/")
					  .append(skin).append("/" + type)
					  .append("/ebdp-iphone-").append(type).append(".css\" rel=\"stylesheet\" type=\"text/css\"/>\n");
			}else{
				buffer.append("<link href=\"")
					  .append(contextPath).append("/ebdpui/style/")
					  .append(skin).append("/" + type)
					  .append("/ebdp-android-").append(type).append(".css\" rel=\"stylesheet\" type=\"text/css\"/>\n");
			}
		}
		
		// IE also takes the else branch, so it gets the android scripts although its stylesheet is
		// the winphone one. For datepicker on a browser that is neither IE nor iPhone, with
		// context "/app" and a locale value zh_CN, the first script is
		// "/app/ebdpui/i18n/datepicker/ebdp-android-datepicker-zh_CN.js".
		if(isiPhone() && "datepicker".equals(type)){
			//追加JS
			buffer.append("<script src=\"")
				  .append(contextPath)
				  .append("/ebdpui/i18n/").append(type).append("/ebdp-iphone-").append(type)
				  .append("-").append(getLocale())
				  .append(".js\"></script>\n");

			buffer.append("<script src=\"")
				  .append(contextPath)
				  .append("/ebdpui/ebdp-iphone-").append(type)
				  .append(".js\"></script>\n");
		}else{
			//追加JS
			buffer.append("<script src=\"")
				  .append(contextPath)
				  .append("/ebdpui/i18n/").append(type).append("/ebdp-android-").append(type)
				  .append("-").append(getLocale())
				  .append(".js\"></script>\n");
	
			buffer.append("<script src=\"")
				  .append(contextPath)
				  .append("/ebdpui/ebdp-android-").append(type)
				  .append(".js\"></script>\n");
		}
	}	
	
	/**
	 * 作用：加载组件类型扩展属性对象
	 * 输入：无
	 * 返回：无
	 */
	public static synchronized void loadProperties(){
		// Checked under the class lock, so concurrent first calls load the file only once.
		if(extend == null){
			extend = new Properties();
			try {
				//加载类型拓展属性文件
				try (InputStream in = HeadTag.class.getResourceAsStream("extends.properties")) {
					extend.load(in);
				}
			} catch (IOException e) {
				// On a read failure, extend stays an empty, non-null Properties. No type then
				// expands, and the load is not retried.
				e.printStackTrace(); 
			}
		}
	}
	
	/**
	 * 获得组件类型扩展属性对象
	 * @return 返回EXtends属性
	 */
	public static Properties getExtends(){
		// Makes sure the mapping is loaded, so callers never receive null.
		loadProperties();
		return extend;
	}
	
	/**
	 * 设置部署上下文路径
	 * @param contextPath 部署上下文路径
	 */
	public void setContextPath(String contextPath){
		this.contextPath = contextPath;
	}
	
	/**
	 * 获得部署上下文路径
	 * @return String 缺省为""
	 */
	public String getContextPath(){
		return this.contextPath;
	}
}
