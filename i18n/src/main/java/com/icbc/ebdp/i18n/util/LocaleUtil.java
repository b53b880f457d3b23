/*
 * Parses a hyphen-separated string such as zh-CN into a Locale, returning the JVM default when the
 * input is blank.
 */
package com.icbc.ebdp.i18n.util;

import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleUtil {
	
	/**
	 * 获取locale对象，格式为 语言-国家-变体，为空时返回默认locale
	 * 
	 * @return
	 */
	public static Locale getLocale(String localeStr){
		if(localeStr==null||localeStr.trim().length()==0)
			return Locale.getDefault();
		// StringTokenizer skips empty tokens, so "-CN" makes CN the language; any tokens after the
		// third are ignored.
		StringTokenizer st=new StringTokenizer(localeStr,"-");
		String language="",country="",variant="";
		if(st.countTokens()>0)
			language=st.nextToken();
		if(st.countTokens()>0)
			country=st.nextToken();
		if(st.countTokens()>0)
			variant=st.nextToken();
		// Reached with an empty language when the input is only hyphens, e.g. "--".
		if(language.length()==0)
			return Locale.getDefault();
		return new Locale(language,country,variant);
	}
}
