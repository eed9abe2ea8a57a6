/*
 * Lets a test run unless every result from the last mMinutes lacks a usable location; an empty
 * window also allows a test.
 */
package com.evtavo.hdmeasure.testrun.pretest;

import android.content.Context;

import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.results.ResultManager;

import java.util.List;

public class PreTestMeasNoLocation extends PreTestBase {

    private final int mMinutes;
    private final ResultManager mResultManager;
    private static final int[] triggers = { 20, 90, 190, 200 };
    public PreTestMeasNoLocation(Context ctx, int minutes) {
        super(triggers, "PreTestMeasNoLocation");
        mMinutes = minutes;
        mResultManager = new ResultManager(ctx);
    }

    @Override
    public boolean preTest(int trigger) {
        // All matching rows are fetched (no real limit) so each recent result is checked; SQLite's
        // datetime('now') is in UTC.
        List<TestResultEntry> testResultEntryArrayList = mResultManager.query("timestamp >= datetime('now', '-" + mMinutes + " minutes')", null, "timestamp DESC", Integer.MAX_VALUE);

        int totalCount = testResultEntryArrayList.size();
        int locCount = 0;
        if (testResultEntryArrayList.size() > 0) {
            for (TestResultEntry entry : testResultEntryArrayList) {
                float acc = entry.getLocationAccuracy();
                // A result counts as lacking location when it has no coordinates or its accuracy
                // value is above 400.
                if (entry.getLatLng() == null || acc > 400) {
                    locCount++;
                }
            }
        }

        // Example: three recent results all without location give false; if one of them has good
        // location, or none exist, it gives true.
        boolean retVal = totalCount == 0 || (totalCount != locCount);
        return retVal;
    }
}
