/*
 * Runs one of three SpeedTestFragment actions later, for example when posted as a Runnable. The
 * action code is chosen when the runner is built and cannot change afterwards.
 */
package com.evtavo.hdmeasure.fragments;

/* Runs one of the speed test fragment's deferred actions, chosen by action. */
public final class SpeedTestTaskRunner implements Runnable {
    public final int action;
    public final SpeedTestFragment fragment;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SpeedTestFragment.TestTask.showConnectError(this.fragment);
                return;
            case 1:
                SpeedTestFragment.layoutGauge(this.fragment);
                return;
            // Any code other than 0 or 1, including a negative one, runs tryLockDeferred.
            default:
                SpeedTestFragment.tryLockDeferred(this.fragment);
                return;
        }
    }

    public SpeedTestTaskRunner(SpeedTestFragment speedTestFragment, int action) {
        this.action = action;
        this.fragment = speedTestFragment;
    }
}
