package com.dortatix.framework.services.transfer.filetype;

import android.provider.CallLog;

/**
 * CallLogItem - one call of the call log to transfer. CallLogType lists the call types in the
 * order of their CallLog.Calls values (1 = incoming ...), so values()[type - 1] maps a stored
 * type back; value is the stored type.
 */
public class CallLogItem {
    public enum CallLogType {
        INCOMING(CallLog.Calls.INCOMING_TYPE),
        OUTGOING(CallLog.Calls.OUTGOING_TYPE),
        MISSED(CallLog.Calls.MISSED_TYPE),
        VOICEMAIL(CallLog.Calls.VOICEMAIL_TYPE),
        REJECTED(CallLog.Calls.REJECTED_TYPE),
        BLOCKED(CallLog.Calls.BLOCKED_TYPE),
        ANSWERED_EXTERNALLY(CallLog.Calls.ANSWERED_EXTERNALLY_TYPE);

        public final int value;

        CallLogType(int value) {
            this.value = value;
        }
    }

    private final String mId;
    private final String mNumber;

    public CallLogItem(String id, String number) {
        mId = id;
        mNumber = number;
    }

    public String getId() {
        return mId;
    }

    public String getNumber() {
        return mNumber;
    }
}
