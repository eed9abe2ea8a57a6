package com.dortatix.framework.services.switchservice;

/**
 * SwitchErrorCode - result of one switch (device to device copy) step. The ordinal is what the
 * two sides exchange (a 4-byte little-endian int after every item), so the order must not change.
 */
public enum SwitchErrorCode {
    OK,
    GENERAL_ERROR,
    FINISHED
}
