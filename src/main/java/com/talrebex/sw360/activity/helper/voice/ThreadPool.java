/*
 * Holds one static executor with two fixed threads and an unbounded queue. initialize() must run
 * before execute() or getThreadPoolExecutor() is used.
 */
package com.talrebex.sw360.activity.helper.voice;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPool {

	private static ThreadPoolExecutor executor;

	public static void initialize() {
		// Because the queue is unbounded, tasks beyond two wait in it and are never rejected for
		// capacity.
		executor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
	}

	public static ThreadPoolExecutor getThreadPoolExecutor() {
		return executor;
	}

	public static void execute(Runnable command) {
		executor.execute(command);
	}
}
