/*
 * Fetches one URL over HttpURLConnection on an executor thread and reports back through the
 * caller's callback. Full downloads are buffered into a byte array and delivered, like failures,
 * by posting a notifier to the main looper. Partial downloads hand the open stream to the callback
 * directly on the worker thread. Connection and stream are released after delivery.
 */
package com.briretra.lib.net;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.briretra.lib.net.AsyncDownloader.AsyncDownloaderCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

class DownloadTask implements Runnable {
	public boolean partial;
	public String url;
	public AsyncDownloaderCallback callback;
	public int requestId;
	private Handler handler;
	/**
	 * Runs on the worker thread; the stream is closed right after this returns, so the callback
	 * must finish reading before it returns.
	 */
	private void deliverPartial(InputStream is){
		callback.downloadPartialCompleted(requestId, is);
	}
	
	private void	readFully(InputStream is) throws IOException {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte readBuffer[] = new byte[256];
		int bytesRead;
		
		while((bytesRead = is.read(readBuffer)) != -1){
			baos.write(readBuffer, 0, bytesRead);
		}
		
		baos.flush();
		final byte[] buffer = baos.toByteArray();
		
		handler.post(new SuccessNotifier(this, buffer));
		
	}
	
	@Override
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void run() {
		handler = new Handler(Looper.getMainLooper());
		HttpURLConnection c = null;
		InputStream is = null;
		
		try{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
				// Installs a new process-wide cookie manager on every run, so cookies from earlier
				// downloads are not kept.
				CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
			}
			
			URL _url = new URL(url);
			c = (HttpURLConnection)_url.openConnection();
			
			// Allows five seconds to connect and five between reads; a timeout surfaces as an
			// exception and is reported through ExceptionNotifier.
			c.setConnectTimeout(5000);
			c.setReadTimeout(5000);
			
			c.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10.4; en-US; rv:1.9.2.2) Gecko/20100316 Firefox/3.6.2");
			
			c.connect();
			is = c.getInputStream();
			
			if(partial){
				deliverPartial(is);
			}else{
				readFully(is);
			}
			
		}catch (NullPointerException e) {
			// Reported through FailureNotifier, which passes the url as the reason instead of the
			// exception text.
			handler.post(new FailureNotifier(this));
		}
		catch (Exception e) {
			handler.post(new ExceptionNotifier(this, e));
		}
		
		
		if(c != null){
			c.disconnect();
		}
		
		if(is != null){
			try {
				is.close();
			} catch (IOException e) {
				Logger.getLogger(AsyncDownloader.class.getName()).log(Level.SEVERE, null, e);
			}
		}
	
	}

}
