package com.ts.coresdk.crypto.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import java.security.KeyPair;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AsyncTask with keypair as result
 */
public abstract class AsyncKeyPairTask<Params, Result> {
    /**
     * One cached pool is shared by all tasks, so background work from different tasks can run in
     * parallel.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Moves one way only, Idle to Busy to Done; no path returns to Idle.
     */
    public enum TaskState {
        Idle,
        Busy,
        Done,
    }

    public TaskState state = TaskState.Idle;

    /**
     * this method runs on the main thread
     */
    @MainThread
    public void onPreExecute() {
    }

    /**
     * Receives the generated key pair; this method runs on the main thread
     */
    @MainThread
    public void onPostExecute(Result result) {
    }

    /**
     * This method runs on a worker thread
     */
    @WorkerThread
    public abstract KeyPair doInBackground(Params... params);

    // A task can be executed only once
    @MainThread
    public final synchronized void execute(final Params... params) {
        if (state == TaskState.Idle) {
            state = TaskState.Busy;
            // Runs synchronously on the caller's thread before any background work is submitted.
            onPreExecute();
            executor.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Runs on a pool thread; whatever comes back is handed to the main
                            // thread unchanged.
                            final KeyPair result = doInBackground(params);
                            // switch to main thread
                            mainHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            onPostExecute((Result) result);
                                            // Done is set only after onPostExecute returns, so the
                                            // state stays Busy while the callback runs.
                                            state = TaskState.Done;
                                        }
                                    });
                        }
                    });
        } else {
            throw new IllegalStateException("Task is busy or done");
        }
    }
}
