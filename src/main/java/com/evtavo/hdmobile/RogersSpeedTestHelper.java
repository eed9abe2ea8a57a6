/*
 * Divides a rate by 1024 and rounds the result to a precision that depends on its size, and maps a
 * rate onto a gauge angle from 0.1 to 240 degrees. The angle is logarithmic up to 1024 and linear
 * in bands above that, and invalidate is called once after it is set.
 */
package com.evtavo.hdmobile;

import java.text.NumberFormat;
import java.text.ParsePosition;

public class RogersSpeedTestHelper {

    public static float kbpsToMbps(float bps) {
        final NumberFormat format = NumberFormat.getInstance();

        float mbps = bps / 1024f;

        // Fewer fraction digits are kept as the value grows: 5000 / 1024 = 4.8828 keeps two and
        // becomes 4.88, while 153600 / 1024 = 150 keeps none.
        int precision;
        if (mbps >= 100) {
            precision = 0;
        } else if (mbps >= 10) {
            precision = 1;
        } else {
            precision = 2;
        }

        format.setMaximumFractionDigits(precision);
        format.setMinimumFractionDigits(precision);

        // The same locale-specific instance formats and then parses the value, so the separators
        // it writes are the ones it reads back.
        return format.parse(format.format(mbps), new ParsePosition(0)).floatValue();
    }

    public static void updateGauge(RogersGaugeDriver gauge, double rate) {
        double degree;
        double log2 = Math.log(2);

        // This works out to 10 - 7 + 1 = 4 intervals, so each interval spans 120 / 4 = 30 degrees.
        final double intervals = (Math.log(1024)/log2 - Math.log(128)/log2 + 1);
        final double degrees_per_interval = 120 / intervals;

        // logarithmic scale up to 1024, then one interval per linear band
        if (rate <= 0) {
            gauge.degree = 0.1;
        } else if (rate >= 102400) {
            // too fast
            gauge.degree = 240;
        } else if (rate >= 51200) {
            // Each band above 1024 adds 30 degrees: up to 5120 ends at 150, up to 10240 at 180, up
            // to 51200 at 210, and up to 102400 at 240.
            degree = degrees_per_interval / 51200.0 * (rate - 51200.0) + 210;
            gauge.degree = degree;
        } else if (rate >= 10240) {
            degree = degrees_per_interval / 40960.0 * (rate - 10240.0) + 180;
            gauge.degree = degree;
        } else if (rate >= 5120) {
            degree = degrees_per_interval / 5120.0 * (rate - 5120.0) + 150;
            gauge.degree = degree;
        } else if (rate >= 1024) {
            degree = degrees_per_interval / 4096.0 * (rate - 1024.0) + 120;
            gauge.degree = degree;
        } else if (rate >= 128) {
            // A rate of 128 gives 30 degrees and 1024 gives (10 - 7 + 1) * 30 = 120, which meets
            // the linear bands on either side.
            degree = (Math.log(rate)/log2 - Math.log(128)/log2 + 1) * degrees_per_interval;
            gauge.degree = degree;
        } else {
            degree = rate * degrees_per_interval / 128.0;
            gauge.degree = degree;
        }

        gauge.invalidate();
    }

}
