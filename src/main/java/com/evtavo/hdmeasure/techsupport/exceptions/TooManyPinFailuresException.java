package com.evtavo.hdmeasure.techsupport.exceptions;

/**
 * Too many wrong PIN entries (answer of the tech support API).
 */
public class TooManyPinFailuresException extends TechSupportException {
    public TooManyPinFailuresException() {
        super("Too many wrong PIN entries");
    }
}
