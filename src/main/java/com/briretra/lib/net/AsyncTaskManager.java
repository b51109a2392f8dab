/*
 * Shared executor whose unbounded queue keeps it at its single core thread, so tasks run one at a
 * time in submission order.
 */
package com.briretra.lib.net;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncTaskManager {
	private static ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 5, 2, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	
	public static void AddTask(Runnable r){
		executor.execute(r);
	}
}
