/*
 * Collects float samples and derives peak, mean, median and 90th percentile from them. Mean,
 * median and percentile are cached in public fields that start at -1, meaning not yet computed.
 * getPeak and getStatMedian sort the list in place, while getStat90thPercentile reads by index
 * without sorting, so it expects a median or peak call first.
 */
package com.evtavo.hdmeasure.usage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public class DataUsageSpeedStats {

    List<Float> values;
    public float stat90thPercentile = -1;
    public float statMedian = -1;
    public float statMean = -1;

    public DataUsageSpeedStats() {
        values = new ArrayList<>();
    }

    public void addValue(float value) {
        values.add(value);
    }

    public float getPeak() {
        Collections.sort(values);
        return (Float) values.get(values.size() - 1);
    }

    public float getStat90thPercentile() {
        if (stat90thPercentile != -1) return stat90thPercentile;

        // Rank of the 90th percentile: 10 values give 9.0, so entries 8 and 9 are averaged, while
        // 5 values give 4.5, which is rounded up to rank 5, entry 4.
        float index = values.size() * 0.9f;

        boolean isInteger = index == (int) index;

        if (isInteger) {
            float a = values.get((int) index - 1);
            float b = values.get((int) index);

            stat90thPercentile = (a + b) / 2;

        } else {
            stat90thPercentile = values.get((int) Math.ceil(index) - 1);
        }

        return stat90thPercentile;
    }

    public float getStatMean() {
        if (statMean != -1) return statMean;

        float sum = 0;
        statMean = 0;

        for (float value : values) {
            sum += value;
        }

        statMean = sum / values.size();

        return statMean;
    }

    public float getStatMedian() {
        if (statMedian != -1) return statMedian;

        Collections.sort(values);
        int size = values.size();

        // Four values average entries 1 and 2, and five values take entry 2.
        if (size % 2 == 1) {
            // size is odd
            statMedian = values.get((size - 1) / 2);
        } else {
            float a = values.get((size / 2));
            float b = values.get((size / 2) - 1);

            statMedian = (a + b) / 2;
        }

        return statMedian;
    }

    public List<Float> getValues() {
        return values;
    }
}
