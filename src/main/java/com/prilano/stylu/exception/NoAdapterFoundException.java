package com.prilano.stylu.exception;

/**
 * Thrown when no StyleAdapter is found for a given style class.
 *
 * @see IllegalStateException
 */
public class NoAdapterFoundException extends IllegalStateException {
    /**
     * Creates a new {@link NoAdapterFoundException} for the given style class.
     *
     * @param styleClass For which there is no adapter
     */
    public NoAdapterFoundException(Class styleClass) {
        // A null styleClass throws NullPointerException here, and classes without a canonical name
        // show up as null in the message.
        super(String.format("No StyleAdapter found for %s", styleClass.getCanonicalName()));
    }
}
