/*
 * Downloads a URL's whole body on a new thread for each Start call and passes the bytes to the
 * callback on that same background thread. Reading goes through URL.openStream in 256-byte chunks
 * into a growing buffer.
 */
package com.briretra.lib.net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class ThreadedDownloader implements Runnable {
	public interface ThreadedDownloaderCallback {
		public void DataReady(byte[] data);
	}
	
	private ThreadedDownloaderCallback callback;
	private String url;
	
	public ThreadedDownloader(String urlToDownload, ThreadedDownloaderCallback callback){
		this.url = urlToDownload;
		this.callback = callback;
	}
	
	public void Start(){
		new Thread(this).start();
	}
	
	@Override
	public void run(){
		InputStream is = null;
		ByteArrayOutputStream baos = null;
		
		// Stays null when the URL is malformed or any read fails, so DataReady(null) signals
		// failure.
		byte[] buffer = null;
		
		try{
			is = new URL(url).openStream();
			
			byte[] readBuffer = new byte[256];
			baos = new ByteArrayOutputStream();
			int readLen;
			
			while((readLen = is.read(readBuffer)) != -1){
				baos.write(readBuffer, 0, readLen);
			}
			
			buffer = baos.toByteArray();
		}catch(MalformedURLException e){
			Log.e("sa4a.dl", e.getLocalizedMessage());
		}catch(IOException e){
			Log.e("sa4a.dl", e.getLocalizedMessage());
		}finally{
			if(is != null){
				try{
					is.close();
				}catch(IOException e){
					Log.e("sa4a.dl", e.getLocalizedMessage());
				}
			}
			
			if(baos != null){
				try{
					baos.close();
				}catch(IOException e){
					Log.e("sa4a.dl", e.getLocalizedMessage());
				}
			}
		}
		
		// Runs after cleanup whether or not the download worked; callbacks that touch views must
		// switch to the main thread themselves.
		callback.DataReady(buffer);
	}
}
