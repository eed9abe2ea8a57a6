package com.dortatix.diagnostics;

/**
 * DiagnosticsTestThrowableHandler - gets a throwable that escaped a test's runnable (see
 * MCERunnable); the test reports itself cancelled and closes.
 */
public interface DiagnosticsTestThrowableHandler {

    void handleThrowable(Throwable throwable);
}
