package com.dortatix.mceiotraceagent.diagnostics;

import org.json.JSONObject;

/**
 * DiagnosticsInterface - what a running diagnostics test answers to; DiagnosticsProxy calls it
 * when the session's Start and Post (cancel / cancel by back key) events arrive.
 */
public interface DiagnosticsInterface {

    //test started with its params
    void onTestStart(JSONObject jsonTestArgs);

    //test cancelled by the user
    void onTestCancel();

    //test cancelled by the back key
    void onTestCancelBackKey();
}
