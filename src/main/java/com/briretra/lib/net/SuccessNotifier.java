/*
 * Main-thread runnable that hands a finished download's bytes to the callback with its request id.
 */
package com.briretra.lib.net;

/*package*/class SuccessNotifier implements Runnable {
	private final byte[] data;
	final DownloadTask task;
	
	SuccessNotifier(DownloadTask t, byte[] d){
		task = t;
		data = d;
	}

	@Override
	public void run() {
		task.callback.downloadCompleted(task.requestId, data);
	}

}
