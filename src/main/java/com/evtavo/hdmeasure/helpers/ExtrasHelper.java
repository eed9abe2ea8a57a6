package com.evtavo.hdmeasure.helpers;

/**
 * This helper class holds the names of extras that can be added from outside apps.
 */
public class ExtrasHelper {

    /**
     * Outside apps send this literal key, so renaming it breaks them.
     */
    public static final String EXTRA_COLOR = "extra_color";
}
