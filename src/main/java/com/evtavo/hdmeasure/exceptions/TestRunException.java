package com.evtavo.hdmeasure.exceptions;

/**
 * A test run could not be started or carried out (no server, no config, failed setup).
 */
public class TestRunException extends Exception {
    public TestRunException(String message) {
        super(message);
    }

    public TestRunException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The failure behind this one: its cause, or itself when it has none. */
    public Throwable getActualException() {
        return getCause() != null ? getCause() : this;
    }
}
