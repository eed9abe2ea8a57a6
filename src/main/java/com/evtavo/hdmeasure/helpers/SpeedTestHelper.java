/*
 * Converts speed-test bandwidth readings: kbps values become Mbps figures or a needle angle on a
 * GaugeDriver.
 */
package com.evtavo.hdmeasure.helpers;

import java.text.NumberFormat;


public class SpeedTestHelper {

    /**
     * Returns kbps / 1000, so 2500 kbps gives 2.5.
     */
    public static float kbpsToMbps(float kbps){
        NumberFormat df = NumberFormat.getInstance();

        float mbps = kbps / 1000F;

        int digits = 0;
        if(mbps >= 100) digits = 0;
        else if (mbps >= 10) digits = 1;
        else digits = 2;

        df.setMaximumFractionDigits(digits);
        df.setMinimumFractionDigits(digits);


        return mbps;
    }

    /**
     * Maps bandwidth in kbps onto a 0–240 degree scale of eight linear bands, each spanning 30
     * degrees, with bounds at 5000, 10000, 25000, 50000, 100000, 150000, 300000 and 500000. Each
     * band starts at the previous band's end value, so the curve has no jumps. For example, 75000
     * kbps gives (75000 − 50000) × 0.0006 + 120 = 135 degrees.
     */
    public static void updateGauge(GaugeDriver gauge, double bwkpbs){
        //convert kbps to degree
        double dgree = 0.0;
        // Zero or negative bandwidth yields 0.1 degrees rather than 0, and 500000 kbps or more
        // holds the needle at 240.
        if(bwkpbs <= 0){
            dgree = 0.1;
        }else if(bwkpbs >= 500000D){
            dgree = 240D;
        } else if(bwkpbs >= 300000D){
            double baseValue = 300000D;
            double gain = 0.00015D;
            double offset = 210D;
            dgree = ((bwkpbs - baseValue) * gain + offset);
        } else if(bwkpbs >= 150000D){
            double baseValue = 150000D;
            double gain = 0.0002D;
            double offset = 180D;
            dgree = ((bwkpbs - baseValue) * gain + offset);
        } else if(bwkpbs >= 100000D){
            double baseValue = 100000D;
            double gain = 0.0006D;
            double offset = 150D;
            dgree = ((bwkpbs - baseValue) * gain + offset);
        } else if(bwkpbs >= 50000D){
            double baseValue = 50000D;
            double gain = 0.0006D;
            double offset = 120D;
            dgree = ((bwkpbs - baseValue) * gain + offset);
        } else if(bwkpbs >= 25000D){
            double baseValue = 25000D;
            double gain = 0.0012D;
            double offset = 90D;
            dgree = ((bwkpbs - baseValue) * gain + offset);
        } else if(bwkpbs >= 10000D){
            double baseValue = 10000D;
            double gain = 0.002D;
            double offset = 60D;
            dgree = ((bwkpbs - baseValue) * gain + offset);
        } else if(bwkpbs >= 5000D){
            double baseValue = 5000D;
            double gain = 0.006D;
            double offset = 30D;
            dgree = ((bwkpbs - baseValue) * gain + offset);
        } else{
            dgree = bwkpbs * 0.006D;
        }

        // The angle is written to the gauge's degree field, and invalidate() is called afterwards.
        gauge.degree = dgree;
        gauge.invalidate();
    }
}
