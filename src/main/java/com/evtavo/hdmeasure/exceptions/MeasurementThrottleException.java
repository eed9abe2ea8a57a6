package com.evtavo.hdmeasure.exceptions;

/**
 * A test run is held back: the pre-test conditions fail or a measurement was taken close by a
 * short while ago.
 */
public class MeasurementThrottleException extends TestRunException {
    public MeasurementThrottleException(String message) {
        super(message);
    }
}
