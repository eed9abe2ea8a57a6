/*
 * Stores snapshots of the four byte counters in the "usage_data_stats" table and turns the
 * snapshots in a time window into a total and transfer-rate statistics. getDataUsageBetween walks
 * rows in time order and subtracts each snapshot from the next. It divides each difference by the
 * seconds between the rows to get kilobit-per-second samples and passes them to
 * calculateSpeedStats. The window total is the last row minus the first. insert adds snapshots,
 * getLastDataUsage reads the newest one, and clean prunes old rows, all through getDb from
 * DataManager.
 */
package com.evtavo.hdmeasure.usage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.data.DataManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UsageDataStatsManager extends DataManager {
    private static final String TAG = "UsageDataStatsManager";

    public UsageDataStatsManager(Context aContext) {
        super(aContext);
    }

    /**
     * Splits each speed sample across four DataUsageSpeedStats, one per direction and network,
     * then forces every statistic so the returned container holds cached values. Callers pass a
     * non-empty list, since peak and percentile index into it.
     */
    private DataUsageSpeedStatsContainer calculateSpeedStats(List<DataUsagesSpeeds> speedList) {
        DataUsageSpeedStats mobileRxUsageSpeedStats = new DataUsageSpeedStats();
        DataUsageSpeedStats mobileTxUsageSpeedStats = new DataUsageSpeedStats();
        DataUsageSpeedStats wifiRxUsageSpeedStats = new DataUsageSpeedStats();
        DataUsageSpeedStats wifiTxUsageSpeedStats = new DataUsageSpeedStats();

        for (DataUsagesSpeeds speeds : speedList) {
            mobileRxUsageSpeedStats.addValue(speeds.mobile_rx_kbps);
            mobileTxUsageSpeedStats.addValue(speeds.mobile_tx_kbps);
            wifiRxUsageSpeedStats.addValue(speeds.wifi_rx_kbps);
            wifiTxUsageSpeedStats.addValue(speeds.wifi_tx_kbps);
        }

        // Computes and caches each statistic
        mobileRxUsageSpeedStats.getStatMedian();
        mobileRxUsageSpeedStats.getStatMean();
        // getStatMedian above has already sorted each list, and the percentile reads by index from
        // it, so the median call must come first.
        mobileRxUsageSpeedStats.getStat90thPercentile();
        mobileRxUsageSpeedStats.getPeak();

        mobileTxUsageSpeedStats.getStatMedian();
        mobileTxUsageSpeedStats.getStatMean();
        mobileTxUsageSpeedStats.getStat90thPercentile();
        mobileTxUsageSpeedStats.getPeak();

        wifiRxUsageSpeedStats.getStatMedian();
        wifiRxUsageSpeedStats.getStatMean();
        wifiRxUsageSpeedStats.getStat90thPercentile();
        wifiRxUsageSpeedStats.getPeak();

        wifiTxUsageSpeedStats.getStatMedian();
        wifiTxUsageSpeedStats.getStatMean();
        wifiTxUsageSpeedStats.getStat90thPercentile();
        wifiTxUsageSpeedStats.getPeak();

        return new DataUsageSpeedStatsContainer(mobileRxUsageSpeedStats, mobileTxUsageSpeedStats, wifiRxUsageSpeedStats, wifiTxUsageSpeedStats);
    }

    /**
     * Reads the current cursor row by column name, so it works with the extra leading seconds
     * column of the range query.
     */
    private DataUsages getDataUsages(Cursor aCursor) {
        DataUsages dataUsages = new DataUsages();

        int wifiTxColumn = aCursor.getColumnIndex("wifi_tx");
        dataUsages.wifi_tx = aCursor.getLong(wifiTxColumn);

        int wifiRxColumn = aCursor.getColumnIndex("wifi_rx");
        dataUsages.wifi_rx = aCursor.getLong(wifiRxColumn);

        int mobileTxColumn = aCursor.getColumnIndex("mobile_tx");
        dataUsages.mobile_tx = aCursor.getLong(mobileTxColumn);

        int mobileRxColumn = aCursor.getColumnIndex("mobile_rx");
        dataUsages.mobile_rx = aCursor.getLong(mobileRxColumn);

        return dataUsages;
    }

    /**
     * Converts byte deltas over diffSeconds into kilobits per second, so 125000 bytes over 10
     * seconds gives 125000 / 10 / 1000 * 8 = 100. A zero diffSeconds makes the float division give
     * infinity or NaN rather than throwing.
     */
    private DataUsagesSpeeds getDataUsagesSpeeds(DataUsages diff, long diffSeconds) {
        DataUsagesSpeeds result = new DataUsagesSpeeds();

        float divider = (float) diffSeconds;

        result.mobile_rx_kbps = diff.mobile_rx / divider / 1000 * 8; //Bytes to Kilobits
        result.mobile_tx_kbps = diff.mobile_tx / divider / 1000 * 8;
        result.wifi_rx_kbps = diff.wifi_rx / divider / 1000 * 8;
        result.wifi_tx_kbps = diff.wifi_tx / divider / 1000 * 8;

        return result;
    }

    /**
     * Subtracts counter by counter, second minus first, so a counter that went down gives a
     * negative value.
     */
    private DataUsages getDifferent(DataUsages first, DataUsages second) {
        DataUsages dataUsages = new DataUsages();

        dataUsages.mobile_rx = second.mobile_rx - first.mobile_rx;
        dataUsages.mobile_tx = second.mobile_tx - first.mobile_tx;
        dataUsages.wifi_rx = second.wifi_rx - first.wifi_rx;
        dataUsages.wifi_tx = second.wifi_tx - first.wifi_tx;

        return dataUsages;
    }

    /**
     * Deletes every row stamped at or before one minute earlier than aMinTimestamp, comparing
     * against that time formatted with TestResultEntry.DATE_FORMAT.
     */
    public void clean(long aMinTimestamp) {
        String[] whereArgs = {TestResultEntry.DATE_FORMAT.format(new Date(aMinTimestamp - 60000L))};
        getDb().delete("usage_data_stats", "timestamp <= ?", whereArgs);
    }

    @Nullable
    public DataUsageStats getDataUsageBetween(long aStartTimestamp, long aEndTimestamp) {
        String[] selectionArgs = {
                convertTime(aStartTimestamp),
                convertTime(aEndTimestamp)
        };
        // Column 0 is the row time in Unix seconds from strftime. Both bounds are exclusive, and
        // rows come oldest first, which the pairwise differences below depend on.
        String query = "SELECT strftime('%s', timestamp), * FROM usage_data_stats WHERE timestamp > ? AND timestamp < ? ORDER BY timestamp ASC";
        Cursor cursor = getDb().rawQuery(query, selectionArgs);
        try {
            // No rows in the window yields null, and a single row yields a zero total with null
            // speed statistics.
            if (cursor.getCount() == 0) {
                return null;
            }
            cursor.moveToFirst();
            DataUsages first = getDataUsages(cursor);
            DataUsages previous = first;
            // firstTimestamp is moved forward each loop to the previous row's seconds, so rows at
            // 100 and 130 seconds give one sample over 30 seconds.
            long firstTimestamp = cursor.getLong(0);

            List<DataUsagesSpeeds> dataUsagesSpeedsList = new ArrayList<>();

            while (cursor.moveToNext()) {
                DataUsages current = getDataUsages(cursor);
                DataUsages diff = getDifferent(previous, current);
                previous = current;

                long secondTimestamp = cursor.getLong(0);
                long diffSeconds = secondTimestamp - firstTimestamp;
                firstTimestamp = secondTimestamp;

                DataUsagesSpeeds speeds = getDataUsagesSpeeds(diff, diffSeconds);
                dataUsagesSpeedsList.add(speeds);
            }
            DataUsageSpeedStatsContainer speedStats = null;
            // Speed statistics exist only when there are two or more rows, since
            // calculateSpeedStats indexes into its lists.
            if (dataUsagesSpeedsList.size() > 0) {
                speedStats = calculateSpeedStats(dataUsagesSpeedsList);
            }

            // Get first cursor, and last cursor to calculate data used between them
            cursor.moveToLast();
            // The total is the last snapshot minus the first, which equals the sum of all the
            // per-gap differences.
            DataUsages second = getDataUsages(cursor);

            DataUsages diff = getDifferent(first, second);

            diff.toString();

            return new DataUsageStats(diff, speedStats);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the newest snapshot by timestamp, or null when the table is empty.
     */
    public DataUsages getLastDataUsage() {
        String query = "SELECT * FROM usage_data_stats ORDER BY timestamp DESC";
        Cursor cursor = getDb().rawQuery(query, null);
        try {
            if (cursor.getCount() == 0) {
                return null;
            }
            cursor.moveToFirst();
            DataUsages result = DataUsages.fromCursor(cursor);
            return result;
        } finally {
            cursor.close();
        }
    }

    public void insert(DataUsages aDataUsages) {
        ContentValues cv = new ContentValues();
        cv.put("mobile_rx", aDataUsages.mobile_rx);
        cv.put("mobile_tx", aDataUsages.mobile_tx);
        cv.put("wifi_rx", aDataUsages.wifi_rx);
        cv.put("wifi_tx", aDataUsages.wifi_tx);

        getDb().insert("usage_data_stats", null, cv);
    }

    /**
     * Groups the four per-direction statistics; as a non-static inner class it needs an enclosing
     * manager instance to be created.
     */
    public class DataUsageSpeedStatsContainer {
        public DataUsageSpeedStats mobile_rx;
        public DataUsageSpeedStats mobile_tx;
        public DataUsageSpeedStats wifi_rx;
        public DataUsageSpeedStats wifi_tx;

        public DataUsageSpeedStatsContainer(DataUsageSpeedStats mobile_rx, DataUsageSpeedStats mobile_tx, DataUsageSpeedStats wifi_rx, DataUsageSpeedStats wifi_tx) {
            this.mobile_rx = mobile_rx;
            this.mobile_tx = mobile_tx;
            this.wifi_rx = wifi_rx;
            this.wifi_tx = wifi_tx;
        }
    }

    /**
     * Result of getDataUsageBetween: the window total and, when at least two rows were found, the
     * speed statistics.
     */
    public class DataUsageStats {
        DataUsages mDataUsages;
        @Nullable
        DataUsageSpeedStatsContainer mDataUsageSpeedStats;

        public DataUsageStats(DataUsages aDataUsages, @Nullable DataUsageSpeedStatsContainer aDataUsageSpeedStats) {
            mDataUsages = aDataUsages;
            mDataUsageSpeedStats = aDataUsageSpeedStats;
        }

        @Nullable
        public DataUsageSpeedStatsContainer getDataUsageSpeedStats() {
            return mDataUsageSpeedStats;
        }

        public DataUsages getDataUsages() {
            return mDataUsages;
        }
    }

    /**
     * One speed sample in kilobits per second for each direction and network; the private
     * constructor limits creation to the enclosing manager.
     */
    public class DataUsagesSpeeds {
        float mobile_rx_kbps;
        float mobile_tx_kbps;
        float wifi_rx_kbps;
        float wifi_tx_kbps;

        private DataUsagesSpeeds() {}

        @Override
        public String toString() {
            return "DataUsageSpeeds : " +
                    "\nmobile_rx_kbps=" + mobile_rx_kbps +
                    "\nmobile_tx_kbps=" + mobile_tx_kbps +
                    "\nwifi_rx_kbps=" + wifi_rx_kbps +
                    "\nwifi_tx_kbps=" + wifi_tx_kbps;
        }
    }
}
