package com.dynatrace.android.agent.crash;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Installs itself as the default uncaught exception handler while listeners are registered: each
 * crash is reported to every listener, then handed to the handler that was installed before.
 */
public final class CrashCatcher implements Thread.UncaughtExceptionHandler {

    private static final CopyOnWriteArrayList<CrashListener> listeners = new CopyOnWriteArrayList<>();
    private static CrashCatcher installed;

    private final Thread.UncaughtExceptionHandler previous;

    private CrashCatcher(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    public static synchronized void registerUncaughtExceptionListener(CrashListener listener) {
        listeners.addIfAbsent(listener);
        if (installed == null) {
            installed = new CrashCatcher(Thread.getDefaultUncaughtExceptionHandler());
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }

    public static synchronized void unregisterUncaughtExceptionListener(CrashListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && installed != null && Thread.getDefaultUncaughtExceptionHandler() == installed) {
            Thread.setDefaultUncaughtExceptionHandler(installed.previous);
            installed = null;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        for (CrashListener listener : listeners) {
            try {
                listener.notifyJavaCrash(thread, exception);
            } catch (RuntimeException ignored) {
                // one failing listener must not keep the others or the previous handler from running
            }
        }
        if (previous != null) {
            previous.uncaughtException(thread, exception);
        }
    }
}
