/*
 * Lists the reasons a REASON beacon can carry, each tied to a one-byte id. getTag converts an id
 * back to its constant, and getSerializedId supplies the id used as the REASON payload.
 */
package com.dynatrace.protocols.mobile.sessionreplay;

import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

public enum ReasonTag {

    REASON_FULL_STORAGE((byte) 0),
    REASON_RETENTION_TIME((byte) 1);

    private final byte serializedId;

    ReasonTag(byte serializedId) {
        this.serializedId = serializedId;
    }

    /**
     * Only 0 and 1 resolve. Any other byte throws InvalidTypeException, so a new constant also
     * needs a branch here.
     */
    public static ReasonTag getTag(byte serializedId) throws InvalidTypeException {
        if (serializedId == REASON_FULL_STORAGE.serializedId) return REASON_FULL_STORAGE;
        if (serializedId == REASON_RETENTION_TIME.serializedId) return REASON_RETENTION_TIME;
        else
            throw new InvalidTypeException("Invalid tag exception, you should use 0 for Reason full storage and 1 for Reason retention time. Current " + serializedId);
    }

    public byte getSerializedId() {
        return serializedId;
    }
}
