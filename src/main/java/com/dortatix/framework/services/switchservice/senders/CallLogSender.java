package com.dortatix.framework.services.switchservice.senders;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.CallLog;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the whole call log as one event and then resolves; buffSize and opts do not split the
 * data.
 */
public class CallLogSender extends SwitchItemSender {

    private Context mCtx;
    private int mCount = 0;

    public CallLogSender(Context c, String switchId) {
        super(c, switchId);
        mCtx = c;
    }

    @Override
    public int getCount() {

        return mCount;
    }

    @Override
    public String getName() {
        return "callLog";
    }

    @Override
    public JSONArray getItemCount() {
        JSONArray arr = new JSONArray();
        try {
            // An empty projection is enough because only the row count is used.
            Cursor c = mCtx.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{}, null, null, null);
            // A null cursor leaves mCount at its previous value and returns an empty array.
            if (c != null) {
                try {

                    JSONObject data = new JSONObject();
                    mCount = c.getCount();
                    data.put("amount", mCount);
                    arr.put(data);
                } catch (Exception e) {
                    Logger.log("[CallLogSender] getItemCount - error receiving count from " + CallLog.CONTENT_URI);
                }
            }

            if (c != null) {
                if (!c.isClosed()) {
                    c.close();
                }
            }

        } catch (Exception e) {
            Logger.log("[CallLogSender] getItemCount - error. " + e.getMessage());
        }
        return arr;
    }

    @Override
    public Promise getNextItem(int buffSize, final JSONObject opts) {
        final Promise promise = new Promise();

        new Thread(new Runnable() {

            @Override
            public void run() {
                int sdk = Build.VERSION.SDK_INT;

                JSONObject data = new JSONObject();
                JSONObject ev = new JSONObject();

                try {

                    ev.put("type", "callLog");
                    ev.put("meta", new JSONObject());
                    Cursor c = mCtx.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, null);
                    if (c != null) {
                        // The count is taken before iterating and is reported in the data, the
                        // event and the finished result alike.
                        final int count = c.getCount();
                        data.put("amount", count);
                        ev.put("amount", count);
                        final int NUMBER = c.getColumnIndex(CallLog.Calls.NUMBER);
                        final int TYPE = c.getColumnIndex(CallLog.Calls.TYPE);
                        final int DATE = c.getColumnIndex(CallLog.Calls.DATE);
                        final int DURATION = c.getColumnIndex(CallLog.Calls.DURATION);
                        // PRESENTATION is read only on API 19 and later; below that PRES stays 0
                        // and is never read.
                        int PRES = 0;
                        if (sdk >= 19) {
                            PRES = c.getColumnIndex(CallLog.Calls.NUMBER_PRESENTATION);
                        }
                        final int NAME = c.getColumnIndex(CallLog.Calls.CACHED_NAME);
                        final int NUMBERLABEL = c.getColumnIndex(CallLog.Calls.CACHED_NUMBER_LABEL);
                        final int NUMBERTYPE = c.getColumnIndex(CallLog.Calls.CACHED_NUMBER_TYPE);

                        JSONArray records = new JSONArray();
                        int outgoing = 0, incoming = 0, missed = 0, blocked = 0;

                        while (c.moveToNext()) {
                            String number = c.getString(NUMBER);
                            if (number == null) {
                                // Calls without a number are sent as "-2"
                                number = "-2";
                            }
                            String type = c.getString(TYPE);
                            String date = c.getString(DATE);
                            String duration = c.getString(DURATION);
                            String pres = "";
                            if (sdk >= 19) {
                                pres = c.getString(PRES);
                            }
                            String name = c.getString(NAME);
                            String nlabel = c.getString(NUMBERLABEL);
                            String ntype = c.getString(NUMBERTYPE);

                            // TYPE is sent as an integer. A value that is not a number throws
                            // NumberFormatException, and the catch below ends the read before any
                            // event is sent.
                            int callType = Integer.parseInt(type);
                            // Types other than these four still go into records but are not added
                            // to any of the totals.
                            switch (callType) {
                                case CallLog.Calls.OUTGOING_TYPE:
                                    outgoing++;
                                    break;
                                case CallLog.Calls.INCOMING_TYPE:
                                    incoming++;
                                    break;
                                case CallLog.Calls.MISSED_TYPE:
                                    missed++;
                                    break;
                                case CallLog.Calls.BLOCKED_TYPE:
                                    blocked++;
                                    break;
                            }

                            JSONObject record = new JSONObject();
                            record.put("number", number);
                            record.put("type", callType);
                            record.put("date", date);
                            record.put("duration", duration);

                            record.put("name", name);
                            record.put("numberlabel", nlabel);
                            record.put("numbertype", ntype);

                            // Below API 19 the presentation key is absent rather than empty.
                            if (sdk >= 19) {
                                record.put("presentation", pres);
                            }
                            records.put(record);
                        }

                        if (c != null) {
                            if (!c.isClosed()) {
                                c.close();
                            }
                        }
                        Logger.log("[CallLogSender] getNextItem sending data event. Count: " + count);
                        ev.put("amount", count);
                        data.put("outgoing", outgoing);
                        data.put("incoming", incoming);
                        data.put("missed", missed);
                        data.put("blocked", blocked);
                        data.put("details", records);

                        // The data event is emitted before the promise resolves with the same
                        // count.
                        promise.event(new DatabaseSwitchItem(ev, data));

                        JSONObject finished = new JSONObject();
                        finished.put("amount", count);
                        finished.put("type", SwitchErrorCode.FINISHED);
                        Logger.log("[CallLogSender] getNextItem resolving.");
                        promise.resolve(finished);
                    }
                } catch (Exception e) {
                    Logger.log("[CallLogSender] getNextItem Exception in getting call logs: " + e.getClass().getSimpleName());
                }
            }
        }).start();

        return promise;
    }

}
