/*
 * Lists the beacon payload kinds, each bound to the one-byte id written into serialized beacons.
 * getType maps an id read back to its constant, and getSerializedId supplies the id when writing.
 */
package com.dynatrace.protocols.mobile.sessionreplay;

import com.dynatrace.protocols.mobile.sessionreplay.exceptions.InvalidTypeException;

public enum BeaconDataType {
    JSON((byte) 0),
    IMAGE((byte) 1),
    REASON((byte) 2),
    SELF_MONITORING((byte) -100);

    private final byte serializedId;

    BeaconDataType(byte serializedId) {
        this.serializedId = serializedId;
    }

    /**
     * Compares the byte with each constant's id in turn. Any other value, such as 3, throws
     * InvalidTypeException, so a new constant also needs a branch here.
     */
    public static BeaconDataType getType(byte serializedId) throws InvalidTypeException {
        if (serializedId == JSON.serializedId) return JSON;
        if (serializedId == IMAGE.serializedId) return IMAGE;
        if (serializedId == REASON.serializedId) return REASON;
        if (serializedId == SELF_MONITORING.serializedId) return SELF_MONITORING;
        else throw new InvalidTypeException("Invalid type exception, you should use 0 for data and 1 for image. Current " + serializedId);
    }

    public byte getSerializedId() {
        return serializedId;
    }
}
