/*
 * Holds four byte counters (received and sent, over mobile and over wifi) read by column name from
 * the current row of a cursor, and renders them as one line of text.
 */
package com.evtavo.hdmeasure.usage;

import android.database.Cursor;

public class DataUsages {
    public long mobile_rx;
    public long mobile_tx;

    public long wifi_rx;
    public long wifi_tx;

    public static DataUsages fromCursor(Cursor c) {
        DataUsages o = new DataUsages();
        // Reads the cursor's current row, so the caller must first move the cursor onto a row.
        o.mobile_rx = c.getLong(c.getColumnIndex("mobile_rx"));
        o.mobile_tx = c.getLong(c.getColumnIndex("mobile_tx"));

        o.wifi_rx = c.getLong(c.getColumnIndex("wifi_rx"));
        o.wifi_tx = c.getLong(c.getColumnIndex("wifi_tx"));
        return o;
    }

    @Override
    public String toString() {
        return "DataUsages[" +
                "mobile_rx: " + mobile_rx +
                ", mobile_tx: " + mobile_tx +
                ", wifi_rx: " + wifi_rx +
                ", wifi_tx: " + wifi_tx + "]";
    }
}
