package com.evtavo.hdmeasure.content.upgrades;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.content.DbHelper;
import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.interfaces.IUpgradeProgressCallback;

import java.util.Arrays;
import java.util.List;

import org.json.simple.JSONObject;

/**
 * This contains all upgrade methods for v1.
 */
public class UpgradeVersion1 extends UpgradeBase {

    private final int VERSION = 1;

    public UpgradeVersion1(@Nullable IUpgradeProgressCallback callback) {
        super(callback);
        mCallback = callback;
    }

    /**
     * The rename must run before the create. With the old table still named test_result, CREATE
     * TABLE IF NOT EXISTS would do nothing.
     */
    public void upgrade(SQLiteDatabase db) {
        String oldTable = renameTable(db, "test_result");

        db.execSQL(DbHelper.CONTRACT_TEST_RESULTS.getCreateTable());

        List<String> fields = Arrays.asList(
                "_id",
                "timestamp",
                "test_type",
                "uploaded",
                "result",
                "json_version",
                "test_run",
                "signal",
                "radio_bearer",
                "throughput_direction",
                "throughput",
                "bearer",
                "ping_avg_ms",
                "try_after"
        );


        // The new test_result must have exactly these 14 columns in this order, followed by two
        // more columns. Those two receive null here and lng and lat are filled below.
        db.execSQL("INSERT INTO test_result SELECT " + TextUtils.join(", ", fields) + ", null, null FROM " + oldTable);

        // The old table is dropped only after its rows have been copied.
        db.execSQL("DROP TABLE " + oldTable);

        Cursor cursor = db.rawQuery("SELECT * FROM test_result", null);
        try {

            // Fill the new location columns from each stored result
            while (cursor.moveToNext()) {
                try {
                TestResultEntry entry = TestResultEntry.getEntryFromCursor(cursor);
                JSONObject json = entry.getResult();

                // Location values are stored as strings inside phone_location and are parsed to
                // float. A missing key or a value that is not a number throws, and only that
                // row keeps null lng and lat.
                JSONObject location = (JSONObject) json.get("phone_location");

                float longitude = Float.parseFloat((String) location.get("Longitude"));
                float latitude = Float.parseFloat((String) location.get("Latitude"));

                db.execSQL("UPDATE test_result SET lng = ?, lat = ? WHERE _id = ?",
                        new String[]{longitude + "", latitude + "", entry.getId() + ""});

                entry.getId();
                } catch (Exception e) {

                }
            }
        } finally {
            cursor.close();
        }
    }
}
