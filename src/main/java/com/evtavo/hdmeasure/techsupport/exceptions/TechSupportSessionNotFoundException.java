package com.evtavo.hdmeasure.techsupport.exceptions;

/**
 * No tech support session was found (answer of the tech support API).
 */
public class TechSupportSessionNotFoundException extends TechSupportException {
    public TechSupportSessionNotFoundException() {
        super("No tech support session was found");
    }
}
