package com.dortatix.framework.services.switchservice.senders;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.SwitchErrorCode;
import com.dortatix.framework.services.switchservice.items.DatabaseSwitchItem;
import com.dortatix.logger.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends the text messages of the inbox, outbox, sent and draft boxes in batches of up to
 * buffSize messages. Each batch is {"subCategories": {box uri: {"details": [rows]}}}, rows keyed
 * by the SMS provider's columns, the form SmsReceiver writes back.
 */
public class SmsSender extends SwitchItemSender {
    public static final Uri[] SMS_URI_LIST = {
        Uri.parse("content://sms/inbox"), Uri.parse("content://sms/outbox"),
        Uri.parse("content://sms/sent"), Uri.parse("content://sms/draft")
    };
    // columns copied; ids and thread ids belong to the source device
    public static final String[] SMS_COLUMNS = {
        "address", "body", "date", "date_sent", "read", "seen", "status", "type", "subject"
    };

    private Context mCtx;
    private int mCount = 0;

    public SmsSender(Context c, String switchId) {
        super(c, switchId);
        mCtx = c;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public String getName() {
        return "sms";
    }

    @Override
    public JSONArray getItemCount() {
        JSONArray arr = new JSONArray();
        int count = 0;
        for (Uri uri : SMS_URI_LIST) {
            Cursor c = null;
            try {
                c = mCtx.getContentResolver().query(uri, new String[]{"_id"}, null, null, null);
                if (c != null) count += c.getCount();
            } catch (Exception e) {
                Logger.log("[SmsSender] getItemCount - error receiving count from " + uri + " " + e.getMessage());
            } finally {
                if (c != null && !c.isClosed()) c.close();
            }
        }
        try {
            mCount = count;
            arr.put(new JSONObject().put("amount", mCount));
        } catch (Exception e) {
            Logger.log("[SmsSender] getItemCount - error. " + e.getMessage());
        }
        return arr;
    }

    private static DatabaseSwitchItem batch(String box, JSONArray rows) throws Exception {
        JSONObject ev = new JSONObject();
        ev.put("type", "sms");
        ev.put("meta", new JSONObject());
        ev.put("amount", rows.length());
        JSONObject data = new JSONObject();
        data.put("subCategories", new JSONObject().put(box, new JSONObject().put("details", rows)));
        return new DatabaseSwitchItem(ev, data);
    }

    @Override
    public Promise getNextItem(final int buffSize, final JSONObject opts) {
        final Promise promise = new Promise();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int sent = 0;
                for (Uri uri : SMS_URI_LIST) {
                    Cursor c = null;
                    try {
                        c = mCtx.getContentResolver().query(uri, null, null, null, null);
                        if (c == null) continue;
                        JSONArray rows = new JSONArray();
                        while (c.moveToNext()) {
                            JSONObject row = new JSONObject();
                            for (String column : SMS_COLUMNS) {
                                int index = c.getColumnIndex(column);
                                if (index >= 0 && !c.isNull(index)) row.put(column, c.getString(index));
                            }
                            rows.put(row);
                            if (rows.length() >= buffSize) {
                                promise.event(batch(uri.toString(), rows));
                                sent += rows.length();
                                rows = new JSONArray();
                            }
                        }
                        if (rows.length() > 0) {
                            promise.event(batch(uri.toString(), rows));
                            sent += rows.length();
                        }
                    } catch (Exception e) {
                        Logger.log("[SmsSender] getNextItem Exception in reading " + uri + ": " + e.getClass().getSimpleName());
                    } finally {
                        if (c != null && !c.isClosed()) c.close();
                    }
                }
                try {
                    JSONObject finished = new JSONObject();
                    finished.put("amount", sent);
                    finished.put("type", SwitchErrorCode.FINISHED);
                    promise.resolve(finished);
                } catch (Exception e) {
                    Logger.log("[SmsSender] getNextItem Exception when sending done: " + e.getMessage());
                }
            }
        }).start();
        return promise;
    }
}
