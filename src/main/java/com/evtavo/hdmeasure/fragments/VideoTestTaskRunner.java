/*
 * Runs one of three VideoTestFragment actions later: sending the survey and finishing, or showing
 * the invalid-survey or failed-survey dialog. The action code is fixed when the runner is built,
 * and run dispatches on it to the Kotlin companion helpers.
 */
package com.evtavo.hdmeasure.fragments;

/* Runs one of the video test fragment's deferred actions, chosen by action. */
public final class VideoTestTaskRunner implements Runnable {
    public final int action;
    public final VideoTestFragment fragment;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                LogAndSurveyTask.Companion.sendSurveyAndFinish(this.fragment);
                return;
            case 1:
                VideoTestSurveyCallback.Companion.showInvalidSurveyDialog(this.fragment);
                return;
            // Any code other than 0 or 1, including a negative one, shows the failed-survey
            // dialog.
            default:
                VideoTestSurveyCallback.Companion.showFailedSurveyDialog(this.fragment);
                return;
        }
    }

    public VideoTestTaskRunner(VideoTestFragment videoTestFragment, int action) {
        this.action = action;
        this.fragment = videoTestFragment;
    }
}
