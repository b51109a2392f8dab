/*
 * Runnable that SAX-parses a stream into the given DefaultHandler. Parse errors are reported to
 * the handler's fatalError, and the stream is closed whether parsing succeeded or not.
 */
package com.briretra.lib.net;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

class XmlParseTask implements Runnable {
	public InputStream stream;
	public DefaultHandler handler;
	
	@Override
	public void run(){
		try{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser xmlParser = factory.newSAXParser();
			XMLReader reader = xmlParser.getXMLReader();
			
			// never fetch external entities or DTDs referenced by the document
			reader.setEntityResolver(new EntityResolver() {
				@Override
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			reader.setContentHandler(handler);
			reader.parse(new InputSource(stream));
		}catch(SAXParseException e){
			Log.e("AsyncXMLParser", e.getMessage());
			try {
				// Parse errors pass their SAXParseException on; other exceptions, such as I/O or
				// parser setup failures, call fatalError(null) below, so handlers must accept
				// null.
				handler.fatalError(e);
			} catch (SAXException e1) {
				Log.e("AsyncXMLParser", e1.getMessage());
			}
		}catch(Exception e){
			Log.e("AsyncXMLParser", e.getMessage());
			try {
				handler.fatalError(null);
			} catch (SAXException e1) {
				Log.e("AsyncXMLParser", e1.getMessage());
			}
		}finally{
			try{
				// Also closes a stream the caller passed in, including through StartSyncParse.
				stream.close();
			}catch(IOException e){
				Log.e("AsyncXMLParser", e.getMessage());
			}
			
		}

	}
}
