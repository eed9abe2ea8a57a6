package com.dynatrace.protocols.mobile.sessionreplay.tags;

/**
 * Field tags of a session replay beacon. Each tag is written as a two-byte identifier; size is
 * the byte count of a fixed-size value (0 for length-prefixed values).
 */
public enum Tags {
    PROTOCOL((short) 1, 2),
    VISITOR((short) 2, 0),
    VISIT((short) 3, 0),
    VISIT_STORE((short) 4, 1),
    TYPE((short) 5, 1),
    START_TIME((short) 6, 8),
    END_TIME((short) 7, 8),
    SEQUENCE_NUMBER((short) 8, 4),
    TOTAL((short) 9, 4),
    BEACON_ID((short) 10, 0),
    IMAGE_ID((short) 11, 0),
    IMAGE((short) 12, 0),
    JSON((short) 13, 0),
    DATA_VERSION((short) 14, 2),
    FULL_SESSION_SELF_MONITORING((short) 15, 0),
    REASON((short) 16, 1);

    private final short identifier;
    private final int size;

    Tags(short identifier, int size) {
        this.identifier = identifier;
        this.size = size;
    }

    public short getIdentifier() {
        return identifier;
    }

    public int getSize() {
        return size;
    }
}
