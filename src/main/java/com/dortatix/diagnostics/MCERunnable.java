/*
 * Runs a task so that any Throwable escaping mce_run is caught instead of ending the thread, then
 * passed to the handler on a newly started thread.
 */
package com.dortatix.diagnostics;

public abstract class MCERunnable implements Runnable {
    public DiagnosticsTestThrowableHandler mDiagnosticsTestThrowableHandler;

    public MCERunnable(DiagnosticsTestThrowableHandler throwableHandler) {
        this.mDiagnosticsTestThrowableHandler = throwableHandler;
    }

    @Override
    public void run() {
        try {
            mce_run();
        } catch(final Throwable th) {
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    // The field is read when the new thread runs; if it is null, the Throwable is
                    // dropped.
                    DiagnosticsTestThrowableHandler throwableHandler = MCERunnable.this.mDiagnosticsTestThrowableHandler;
                    if(throwableHandler != null) {
                        throwableHandler.handleThrowable(th);
                    }
                }
            })).start();
        }
    }

    public abstract void mce_run();
}
