/*
 * Computes descriptive statistics over the positive values of a sample. The constructor sorts a
 * copy and drops every value at or below zero, so the min, max, median and 95th percentile can be
 * read straight from positions in the array. Mean, variance, median and percentile are computed on
 * first request and cached in fields where -1 marks "not yet computed".
 */
package com.evtavo.hdmeasure.helpers;

import java.util.Arrays;

public class StatisticsHelper {
    private double[] data;
    private final int size;
    /**
     * -1 can serve as the unset marker because every kept value is positive, so none of these
     * results can equal it.
     */
    private double mean = -1D;
    private double variance = -1D;
    private double median = -1D;
    private final double max = -1D;
    private final double min = Double.MAX_VALUE;
    private double pct95 = -1D;

    public StatisticsHelper(double[] data) {
        int count = data.length;
        double[] srt = new double[count];
        System.arraycopy(data, 0, srt, 0, data.length);

        Arrays.sort(srt);

        int start;

        // skip the leading non-positive values
        for(start = 0; start < count; ++start) {
            // After sorting, the non-positive values sit at the front. For example, {3, -1, 0, 5}
            // sorts to {-1, 0, 3, 5}, start stops at 2, and {3, 5} is kept.
            if(!(srt[start] <= 0.0D)) {
                break;
            }
        }

        this.data = new double[count - start];
        System.arraycopy(srt, start, this.data, 0, this.data.length);
        this.size = this.data.length;


        // When nothing positive remains, data becomes {0} so index reads still work. size stays 0,
        // however, so getMean() and getVariance() divide by zero and give NaN.
        if(this.data.length == 0)
            this.data = new double[]{0};
    }

    /**
     * Population variance: the squared deviations from the mean are summed and divided by size,
     * not size − 1, so {1, 2, 3} gives 2 / 3. The loop's update clause adds each squared deviation
     * after the body has loaded the term.
     */
    private double getVariance() {
        if(this.variance != -1D) {
            return this.variance;
        } else {
            double mean = this.getMean();
            double temp = 0.0D;

            double term;
            for(int i = 0; i < this.data.length; temp += (term - mean) * (term - mean)) {
                term = this.data[i];
                ++i;
            }

            this.variance = temp / (double)this.size;
            return this.variance;
        }
    }

    public double get95Pct() {
        if(this.pct95 != -1D) {
            return this.pct95;
        } else {
            // The percentile position is 0.95 × (n − 1). An exact integer position averages that
            // element with the next one, so n = 21 gives 19.0 and the mean of data[19] and
            // data[20]. A fractional position rounds up, so n = 10 gives 8.55 and returns data[9].
            // A single element returns itself.
            double pctIdx = 0.95D * (double)(this.data.length - 1);
            int intPart = (int)Math.floor(pctIdx);

            if(pctIdx == (double)intPart) {
                double dataPct = this.data[intPart];
                double potVal = -1D;

                if(intPart < this.data.length && this.data.length != 1)
                    potVal = this.data[intPart + 1];

                this.pct95 = potVal != -1D?(dataPct + potVal) / 2D:dataPct;
            } else if(Math.ceil(pctIdx) < (double)this.data.length) {
                this.pct95 = this.data[(int)Math.ceil(pctIdx)];
            }

            return this.pct95;
        }
    }

    /**
     * Sorted order makes the last element the maximum and the first the minimum.
     */
    public double getMax() {
        return this.data[this.data.length - 1];
    }

    public double getMean() {
        if(this.mean != -1D) {
            return this.mean;
        } else {
            double temp = 0.0D;
            double[] values = this.data;
            int length = values.length;

            for(int i = 0; i < length; ++i) {
                double term = values[i];
                temp += term;
            }

            this.mean = temp / (double)this.size;
            return this.mean;
        }
    }

    public double getMin() {
        return this.data[0];
    }

    public double getStdDev() { return Math.sqrt(this.getVariance()); }

    /**
     * An odd length takes the middle element (n = 5 gives data[2]); an even length averages the
     * two middle elements (n = 4 gives data[1] and data[2]).
     */
    public double median() {
        if(this.median != -1D) {
            return this.median;
        } else if(this.data.length % 2 == 0) {
            this.median = (this.data[this.data.length / 2 - 1] + this.data[this.data.length / 2]) / 2D;
            return this.median;
        } else {
            this.median = this.data[this.data.length / 2];
            return this.median;
        }
    }
}
