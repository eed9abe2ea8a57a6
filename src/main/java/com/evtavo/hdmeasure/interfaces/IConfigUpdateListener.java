package com.evtavo.hdmeasure.interfaces;

/**
 * Registered with HDMeasure.addConfigUpdateListener: told when a config update has been applied.
 */
public interface IConfigUpdateListener {
    void configUpdated();
}
