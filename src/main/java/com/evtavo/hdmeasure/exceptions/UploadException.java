package com.evtavo.hdmeasure.exceptions;

/**
 * Stored results could not be sent to the measurement server.
 */
public class UploadException extends Exception {
    public UploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
