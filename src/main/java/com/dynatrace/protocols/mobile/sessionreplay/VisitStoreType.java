package com.dynatrace.protocols.mobile.sessionreplay;

/**
 * Version of the visit store a beacon is meant for, written as one byte.
 */
public enum VisitStoreType {
    VISIT_STORE_ONE((byte) 1),
    VISIT_STORE_TWO((byte) 2);

    private final byte visitStoreId;

    VisitStoreType(byte visitStoreId) {
        this.visitStoreId = visitStoreId;
    }

    public byte getVisitStoreId() {
        return visitStoreId;
    }
}
