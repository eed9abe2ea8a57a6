package com.evtavo.hdmeasure.techsupport.exceptions;

/**
 * The authorisation code has expired (answer of the tech support API).
 */
public class AuthCodeExpiredException extends TechSupportException {
    public AuthCodeExpiredException() {
        super("The authorisation code has expired");
    }
}
