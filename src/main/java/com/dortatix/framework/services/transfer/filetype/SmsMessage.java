package com.dortatix.framework.services.transfer.filetype;

/**
 * SmsMessage - one text message to transfer: its id and the other party's address.
 */
public class SmsMessage {
    private final String mId;
    private final String mAddress;

    public SmsMessage(String id, String address) {
        mId = id;
        mAddress = address;
    }

    public String getId() {
        return mId;
    }

    public String getAddress() {
        return mAddress;
    }
}
