/*
 * Skips a test when the signal's ASU percentage has moved by less than 3 points since the newest
 * result within the last mMinutes, otherwise allows it.
 */
package com.evtavo.hdmeasure.testrun.pretest;

import android.content.Context;

import com.evtavo.hdmeasure.content.TestResultEntry;
import com.evtavo.hdmeasure.results.ResultManager;

import java.util.List;

public class PreTestVariation extends PreTestBase {
    private final int mMinutes;
    private final float mAsuPct;
    private final ResultManager mResultManager;
    private final String TAG = getName();
    private static final int[] sTriggers = { 20, 120, 90, 70, 190, 200 };

    public PreTestVariation(Context ctx, int minutes, float asuPct) {
        super(sTriggers, "PreTestVariation");
        this.mMinutes = minutes;
        this.mAsuPct = asuPct;
        this.mResultManager = new ResultManager(ctx);
    }

    @Override
    public boolean preTest(int trigger) {
        // Only the single newest result in the window is needed, hence the limit of 1.
        List<TestResultEntry> testResultEntryArrayList = mResultManager.query(
                "timestamp >= datetime('now', '-" + mMinutes + " minutes')",
                null,
                "timestamp DESC",
                1
        );

        int previousAsuPct = -99;
        if (testResultEntryArrayList.size() == 1) {
            TestResultEntry entry = testResultEntryArrayList.get(0);
            // Despite its name, this holds the difference of the rounded values: 47.6 rounds to 48
            // and 46.2 to 46, giving 2.
            previousAsuPct = Math.abs(Math.round(mAsuPct) - Math.round(entry.getAsuPercentage()));
            int currentPct = Math.round(mAsuPct);
            int previousPct = Math.round(entry.getAsuPercentage());
            // With the example's difference of 2 the test is skipped; a current value of exactly 0
            // always allows the test.
            if(previousAsuPct < 3 && mAsuPct != 0)
                return false;
        }

        // Reached when no result falls in the window or the change is 3 points or more.
        return true;
    }
}
