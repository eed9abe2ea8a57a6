package com.evtavo.hdmeasure.interfaces;

import com.evtavo.hdmeasure.models.Measurement;

/**
 * Told by RunTestScripts when a whole run of tests has finished, with the last measurement.
 */
public interface IRunTestScriptsCallback {
    void onTestsComplete(Measurement obj);
}
