package com.evtavo.hdmeasure.interfaces;

import com.evtavo.hdmeasure.models.Measurement;
import com.evtavo.hdmeasure.twamp.Stats;

/**
 * Progress and outcome of one test run (TestRun subclasses call it; the speed test screens show it).
 */
public interface ITestRunCallback {
    void testSuccess(Measurement obj);

    void testFailed(String error);

    void testComplete(Measurement obj);

    void downloadProgressUpdate(long changeRate, double progress);

    void downloadTestSuccess(Measurement obj);

    void downloadTestFailed(String error);

    void uploadProgressUpdate(long changeRate, double progress);

    void uploadTestSuccess(Measurement obj);

    void uploadTestFailed(String error);

    void pingProgressUpdate(double progress);

    void pingTestSuccess(Measurement obj);

    void pingTestFailed(String error);

    void pingTwampProgressUpdate(Stats stats, double progress);

    void pingTwampTestSuccess(Measurement obj);

    void pingTwampTestFailed(String error);
}
