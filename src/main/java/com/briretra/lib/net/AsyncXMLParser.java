/*
 * StartParse overloads queue an XmlParseTask on the shared executor; StartSyncParse runs it on the
 * calling thread, which then receives the handler callbacks.
 */
package com.briretra.lib.net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xml.sax.helpers.DefaultHandler;

public class AsyncXMLParser {
	public static void StartParse(String xml, DefaultHandler handler){
		XmlParseTask t = new XmlParseTask();
		// Encodes with the platform default charset.
		t.stream = new ByteArrayInputStream(xml.getBytes());
		t.handler = handler;
		
		AsyncTaskManager.AddTask(t);
	}
	
	public static void StartSyncParse(InputStream inputStream, DefaultHandler handler){
		XmlParseTask t = new XmlParseTask();
		t.stream = inputStream;
		t.handler = handler;
		
		t.run();
	}
	
	public static void StartParse(InputStream inputStream, DefaultHandler handler){
		XmlParseTask t = new XmlParseTask();
		t.stream = inputStream;
		t.handler = handler;
		
		AsyncTaskManager.AddTask(t);
	}
}
