/*
 * Main-thread runnable that reports a failed download, giving the task's url as the reason.
 */
package com.briretra.lib.net;

class FailureNotifier implements Runnable {
	final DownloadTask task;
	
	FailureNotifier(DownloadTask t){
		task = t;
	}

	@Override
	public void run() {
		task.callback.downloadFailed(task.requestId, task.url);
	}

}
