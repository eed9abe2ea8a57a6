package com.evtavo.hdmeasure.location;

/**
 * Accuracy asked of the location requests (LocationSingle, LocationContinuous).
 */
public enum LocationEnum {
    HIGH_ACCURACY,
    BALANCED
}
