/*
 * A Runnable that, when run, passes its fragment to one of two static helpers, chosen by the task
 * type it was built with.
 */
package com.evtavo.hdmobile;

public final class SpeedTestTaskRunner implements Runnable {
    public final int taskType;
    public final HDMobileSpeedTestFragment fragment;

    public SpeedTestTaskRunner(HDMobileSpeedTestFragment fragment, int taskId) {
        this.taskType = taskId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        HDMobileSpeedTestFragment workAndroid = this.fragment;
        // task type 0 reports a server error, any other resizes the gauge
        switch (this.taskType) {

            // Although it is listed first, default only handles values other than 0, and both the
            // break and the return simply end run.
            default:

                HDMobileSpeedTestFragment.resizeGaugeHelper(workAndroid);

            break;
            case 0:

                HDMobileSpeedTestFragment.TestTask.reportServerError(workAndroid);
                return;

        }
    }
}
