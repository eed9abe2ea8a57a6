package com.evtavo.hdmeasure.interfaces;

/**
 * Follows the database upgrades DbHelper runs: how many steps there are, the start of each step
 * (its number), the progress inside a step and the end of all of them.
 */
public interface IUpgradeProgressCallback {
    void setUpgradeCount(int count);

    void onStartUpgrade(int index);

    void onProgressUpdate(int value);

    void onFinish();
}
