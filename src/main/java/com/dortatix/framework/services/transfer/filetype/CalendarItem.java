package com.dortatix.framework.services.transfer.filetype;

/**
 * CalendarItem - one calendar event to transfer: its id and title.
 */
public class CalendarItem {
    private final String mId;
    private final String mName;

    public CalendarItem(String id, String name) {
        mId = id;
        mName = name;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
