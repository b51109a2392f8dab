package com.briretra.lib.webservice;

import java.util.ArrayList;

/**
 * SimpleWebService is simple class to provide a simple, extreme light weight service
 * 
 */
public class SimpleWebService {
	/**
	 * Raw list shared with subclasses, which append their results to it.
	 */
	public ArrayList mResultList = new ArrayList();

	/**
	 * These base defaults return null or false until a subclass overrides them.
	 */
	public String getRequestUrl(){ return null; }
	
	public String getRequestUrl(String filterStr) { return null; }
	
	public boolean parse(String jsonString){ return false; }
	
	public boolean process() { return false; }
}
