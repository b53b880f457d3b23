/*
 * Collects files named folder, one per directory, from the resource's own directory up to the root
 * path and chains them nearest first. The parent container's result is placed after them. When no
 * folder file loads, the parent's result is returned alone.
 */
package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

/**
 *<p>FolderResourceContainer.java</p>
 *
 */
public class FolderResourceContainer extends ResourceContainer {

	/**
	 * Folder资源文件名
	 */
	private static final String FOLDER_PROPERTIES = "folder";
	
	public FolderResourceContainer() {
	}

	/**
	 *  从资源所在目录起逐级向上查找folder资源，直到根目录结束
	 */
	public MessageResource getResource(String resourceName, String locale)
			throws ResourceNotFoundException {
		resourceName = this.formatResourceName(resourceName);
		
		MessageResource resource = null;
		ResourceNotFoundException ex = null;
		MessageResourceProxy proxy = new MessageResourceProxy();
		
		//取得资源所在目录
		int index = resourceName.lastIndexOf(System.getProperty("file.separator"));
		String curFolderPath = "";
		if (index > 0) {
			curFolderPath = resourceName.substring(0, index);
		}
		
		boolean found = false;
		int i=0;
		// Example with the / separator: a/b/page checks a/b/folder, then a/folder, then folder at
		// the root. getParentFolder then returns null and the loop ends.
		while(curFolderPath != null) {
			String fullPath = getResourceFullPath(curFolderPath+System.getProperty("file.separator")+FOLDER_PROPERTIES);
			try {
				resource = loadResource(fullPath, locale);
			} catch (ResourceNotFoundException e1) {
				ex = e1;
				resource = null;
			}
			if (resource != null)
				found = true;
			
			//找到第一个，后面的就可以加到bundle chain里了
			if (found) {
				// Once one file is found, later iterations still run, but a null resource is
				// skipped by addBundle.
				proxy.addBundle(resource);
				i++;
			}
			
			curFolderPath = this.getParentFolder(curFolderPath);
		}
		
		if (i > 0) {
			proxy.addBundle(super.getResource(resourceName, locale));
			return proxy;
		}
		
		try {
			resource = super.getResource(resourceName, locale);
			return resource;
		} catch (ResourceNotFoundException e) {
			// No folder file loaded and the parent threw, so the last folder load failure is
			// rethrown.
			throw ex;
		}
	}
	
	/**
	 * 根据一级目录得到其parent目录
	 * @param thisFolder 当前目录
	 * @return 父目录，当前目录为根目录时返回null
	 */
	private String getParentFolder(String thisFolder){
		// The empty string stands for the root, so it ends the upward walk.
		if (thisFolder.equals(""))
			return null;
		int index = thisFolder.lastIndexOf(System.getProperty("file.separator"));
		if (index > 0) {
			return thisFolder.substring(0, index);
		}
		
		// A top-level folder such as a has the root, an empty string, as its parent.
		return "";
	}
}
