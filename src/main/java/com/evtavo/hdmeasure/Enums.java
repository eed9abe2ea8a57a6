/*
 * Holds the time-period choices: today, one week or all time.
 */
package com.evtavo.hdmeasure;

public class Enums {
    public enum TimePeriod  {
        TODAY,
        ONE_WEEK,
        ALL_TIME
    }
}
