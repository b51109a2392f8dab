/*
 * Returns the url field as its request URL and leaves filtered URLs to the base class; parse
 * always reports failure.
 */
package com.briretra.lib.webservice;

public class SimpleRssWebService extends SimpleWebService {
	String  url;
	public SimpleRssWebService() {
		super();
	}

	@Override
	public String getRequestUrl() {
		return url;
	}
	
	@Override
	public String getRequestUrl(String filter) {
		return super.getRequestUrl(filter);
	}
	
	@Override
	public boolean parse(String result) {		
		return false;
	}
	
	
}
