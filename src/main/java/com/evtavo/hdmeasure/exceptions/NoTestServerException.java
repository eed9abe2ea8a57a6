package com.evtavo.hdmeasure.exceptions;

/**
 * No test server is left after filtering the configured ones for the current connection.
 */
public class NoTestServerException extends TestRunException {
    public NoTestServerException(String message) {
        super(message);
    }
}
