package com.dynatrace.protocols.mobile.sessionreplay.exceptions;

/**
 * Thrown when beacon data cannot be written or read in the session replay protocol.
 */
public class InvalidSerializationDataException extends Exception {
    public InvalidSerializationDataException(String message) {
        super(message);
    }
}
