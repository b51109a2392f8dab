/*
 * Fills the inherited result list with NameValueItem entries built from a name plus an optional
 * link, filter string or display order.
 */
package com.briretra.lib.webservice;

import com.briretra.lib.common.NameValueItem;

/**
 * SimpleNameValueWebService is simple class that build on SimpleWebService to provide a simple
 * extreme light weight service
 *
 */
public class SimpleNameValueWebService extends SimpleWebService {
	public void addName(String name) {
		mResultList.add(new NameValueItem(name));
	}
	public void addName(String name, int displayOrder) {
		NameValueItem item = new NameValueItem(name);
		item.DisplayOrder=displayOrder;
		mResultList.add(item);
	}
	/**
	 * Adds one item per element in array order; a null array fails when its length is read.
	 */
	public void addNames(String[] nameArray) {
		for (int i=0; i<nameArray.length; i++) {
			mResultList.add(new NameValueItem(nameArray[i]));
		}
	}
	
	public void addName(String name, String link) {
		mResultList.add(new NameValueItem(name, link));
	}
	
	public void addNameValue(String name, String filterString){
		NameValueItem item=new NameValueItem(name,filterString);
		mResultList.add(item);
	}
	
}
