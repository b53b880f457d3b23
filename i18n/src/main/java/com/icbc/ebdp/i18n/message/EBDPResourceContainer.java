/*
 * Builds the top resource of the container chain by loading the resource named ebdp under its bare
 * name, with no root path or name formatting, and chaining it ahead of any parent result. The main
 * method wires a sample chain: page container, then folder container, then app container, then
 * this one. The first three use the properties factory and this one uses the ResourceBundle
 * factory. It then looks up one key.
 */
package com.icbc.ebdp.i18n.message;

import com.icbc.ebdp.i18n.util.ResourceNotFoundException;

/**
 *<p>EBDPResourceContainer.java</p>
 *
 *<p>eBDP全局资源容器</p>
 *
 */
public class EBDPResourceContainer extends ResourceContainer {

	/**
	 * ebdp消息资源名
	 */
	private String ebdpResourceName = "ebdp";
	
	public EBDPResourceContainer() {
	}

	@Override
	public MessageResource getResource(String resourceName, String locale)
			throws ResourceNotFoundException {
		MessageResource resource = null;
		ResourceNotFoundException ex = null;
		//首先到全局资源中查找
		try {
			// With the bundle factory set in main, this bare name is resolved on the classpath
			// rather than as a file path.
			resource = loadResource(ebdpResourceName, locale);
		} catch (ResourceNotFoundException e1) {
			ex = e1;
		}
		
		if (resource == null) {
			try {
				resource = super.getResource(resourceName, locale);
			} catch (ResourceNotFoundException e) {
				// Reached only when the ebdp load failed, so ex holds that failure.
				throw ex;
			}
		} else {
			MessageResourceProxy proxy = new MessageResourceProxy();
			proxy.addBundle(resource);
			// addBundle drops a null, so with no parent the proxy holds only the ebdp resource.
			proxy.addBundle(super.getResource(resourceName, locale));
			resource = proxy;
		}
		return resource;
	}

	
	public static void main(String args[]){
		//init factory
		PropertiesResourceFactory prf = new PropertiesResourceFactory();
		BundleResourceFactory brf = new BundleResourceFactory();
		
		//init container
		FolderResourceContainer folderResourceContainer = new FolderResourceContainer();
		String rootPath = "D:\\workspace\\IPadDemo\\IPADPERBANK\\WebContent\\WEB-INF\\props";
		folderResourceContainer.setRootPath(rootPath);
		folderResourceContainer.setFactory(prf);
		
		PageResourceContainer jspResourceContainer = new PageResourceContainer();
		rootPath = "D:\\workspace\\IPadDemo\\IPADPERBANK\\WebContent\\WEB-INF\\props";
		jspResourceContainer.setRootPath(rootPath);
		jspResourceContainer.setFactory(prf);
		
		AppResourceContainer appContainer = new AppResourceContainer();
		rootPath = "D:\\workspace\\IPadDemo\\IPADPERBANK\\WebContent\\WEB-INF\\props";
		appContainer.setRootPath(rootPath);
		appContainer.setFactory(prf);
		
		EBDPResourceContainer ebdpContainer = new EBDPResourceContainer();
		ebdpContainer.setFactory(brf);
		
		//build container chain
		jspResourceContainer.setParent(folderResourceContainer);
		folderResourceContainer.setParent(appContainer);
		appContainer.setParent(ebdpContainer);
		
		// Backslashes are kept as written here; formatResourceName, which converts separators, is
		// called by the other containers but not by this one.
		String resourceName = "\\demo\\demo";
		String locale = "zh_CN";
		try {
			// The lookup starts at ebdpContainer, whose parent is unset, so the page, folder and
			// app containers are not consulted on this call.
			MessageResource globalRes = ebdpContainer.getResource(resourceName, locale);
			
			globalRes.toString();
			
			String user = globalRes.getMessage("name", locale);
			System.out.println(user);
			
			
		} catch (ResourceNotFoundException e) {
			e.printStackTrace();
		}
		
		
		
	}
}
