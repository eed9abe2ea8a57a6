package com.dortatix.sdk;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * mceSDKPromise - what the caller of a flow gets back: AppActivity passes the flow's output to
 * notifyDone when the page closes. Subclasses get it in onDone.
 */
public abstract class mceSDKPromise implements Serializable {
    private static final long serialVersionUID = 1L;

    public void notifyDone(JSONObject output) {
        onDone(output);
    }

    public abstract void onDone(JSONObject output);
}
