/*
 * Name/value pair that sorts by its DisplayOrder field.
 */
package com.briretra.lib.common;

public class NameValueItem implements Comparable<NameValueItem>{
	public int DisplayOrder;
	public String Name;
	public String Value;
	
	public NameValueItem(){
	}

	public NameValueItem(String name){
		Name = name;
	}
	
	public NameValueItem(String name, String value){
		Name = name;
		Value = value;
	}
	
	/**
	 * Ascending order: DisplayOrder 1 compared with 3 gives -2, so 1 sorts first.
	 */
	public int compareTo(NameValueItem another){
		return this.DisplayOrder - another.DisplayOrder;
	}
}
