package com.evtavo.hdmeasure.exceptions;

/**
 * A test run is held back: the pre-test conditions fail or a measurement was taken close by a
 * short while ago. Unchecked: the pre-test step throws it without declaring it.
 */
public class MeasurementThrottleException extends RuntimeException {
    public MeasurementThrottleException(String message) {
        super(message);
    }
}
