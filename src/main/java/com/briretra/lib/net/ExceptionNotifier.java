/*
 * Main-thread runnable that reports a failed download as the exception's class name plus its
 * localized message.
 */
package com.briretra.lib.net;

class ExceptionNotifier implements Runnable {
	final DownloadTask task;
	private final Exception exception;
	
	ExceptionNotifier(DownloadTask t, Exception e){
		task = t;
		exception = e;
	}

	@Override
	public void run() {
		task.callback.downloadFailed(task.requestId, exception.getClass().getName() + " " + exception.getLocalizedMessage());
	}

}
