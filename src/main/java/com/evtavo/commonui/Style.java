package com.evtavo.commonui;

/**
 * Look of the status and feedback components: STANDARD rounded, SQUARE square corners, BUTTONS
 * selectable buttons instead of radio marks. Stored by name in fragment arguments.
 */
public enum Style {
    STANDARD,
    SQUARE,
    BUTTONS
}
