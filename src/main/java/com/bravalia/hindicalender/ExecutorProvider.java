/*
 * Supplies app-wide executors: one background thread for disk work, a pool of three threads for
 * network work, and a main-thread executor that posts tasks to the main looper.
 */
package com.bravalia.hindicalender;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorProvider {

    private static final Object lock = new Object();
    private static volatile ExecutorProvider instance = null;

    private final Executor mainThread;
    private final Executor diskIO;
    private final Executor networkIO;

    private ExecutorProvider(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    /**
     * Double-checked locking. The volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads that both saw null from each building a
     * provider.
     */
    public static ExecutorProvider getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ExecutorProvider(Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            new MainThreadExecutor());
                }
            }
        }
        return instance;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting queues the task on the main looper, so it runs later even when execute is
            // called from the main thread.
            handler.post(command);
        }
    }
}
