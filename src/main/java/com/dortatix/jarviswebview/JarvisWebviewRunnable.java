package com.dortatix.jarviswebview;

import org.json.JSONObject;

/**
 * JarvisWebviewRunnable - a callback of JarvisWebView (page closed, page event); while it runs,
 * getFlowOutput / getEventObject hold what the page sent.
 */
public abstract class JarvisWebviewRunnable implements Runnable {
    private JSONObject mFlowOutput;
    private JSONObject mEventObject;

    public JSONObject getFlowOutput() {
        return mFlowOutput;
    }

    public JSONObject getEventObject() {
        return mEventObject;
    }

    void setFlowOutput(JSONObject flowOutput) {
        mFlowOutput = flowOutput;
    }

    void setEventObject(JSONObject eventObject) {
        mEventObject = eventObject;
    }
}
