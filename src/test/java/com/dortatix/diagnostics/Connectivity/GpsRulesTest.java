package com.dortatix.diagnostics.Connectivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GpsRulesTest {

    @Test
    public void fixIsGoodOnlyWithAnAccuracyWithinTheLimit() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        assertFalse(GPS_STATUS.isGoodFix(fix, 100f));
        fix.setAccuracy(35f);
        assertTrue(GPS_STATUS.isGoodFix(fix, 100f));
        assertFalse(GPS_STATUS.isGoodFix(fix, 20f));
        assertFalse(GPS_STATUS.isGoodFix(null, 100f));
    }
}
