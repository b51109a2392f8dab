/*
 * Entry point for HTTP downloads: each call wraps the URL, the callback and a caller-chosen
 * request id in a DownloadTask and queues it on the shared executor.
 */
package com.briretra.lib.net;

import java.io.InputStream;

public class AsyncDownloader {
	public interface AsyncDownloaderCallback {
		public void downloadFailed(int requestId, String reason);
		public void downloadCompleted(int requestId, byte[] result);
		/**
		 * Called on the worker thread with the open response stream, which is closed as soon as
		 * this returns.
		 */
		public void downloadPartialCompleted(int requestId, InputStream is);
	}
	
	public static void AddPartialDownloadTask(String url, AsyncDownloaderCallback callback, int requestId){
		DownloadTask t = new DownloadTask();
		t.callback = callback;
		t.url = url;
		t.requestId = requestId;
		t.partial = true;
		
		AsyncTaskManager.AddTask(t);
	}
	
	public static void AddTask(String url, AsyncDownloaderCallback callback, int requestId){
		DownloadTask t = new DownloadTask();
		t.callback = callback;
		t.url = url;
		t.requestId = requestId;
		t.partial = false;
		
		AsyncTaskManager.AddTask(t);
	}
}
