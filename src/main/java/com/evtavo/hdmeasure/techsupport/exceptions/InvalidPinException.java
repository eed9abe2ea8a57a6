package com.evtavo.hdmeasure.techsupport.exceptions;

/**
 * The PIN entered is not valid (answer of the tech support API).
 */
public class InvalidPinException extends TechSupportException {
    public InvalidPinException() {
        super("The PIN entered is not valid");
    }
}
