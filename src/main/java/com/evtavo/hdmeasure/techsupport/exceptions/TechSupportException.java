package com.evtavo.hdmeasure.techsupport.exceptions;

/**
 * A tech support request (PIN confirmation, authorisation, session) failed.
 */
public class TechSupportException extends Exception {
    public TechSupportException() {
        super();
    }

    public TechSupportException(String message) {
        super(message);
    }
}
