package com.dortatix.mceiotraceagent.diagnostics;

import org.json.JSONObject;

/**
 * ResponseCallback - receives the user's response to a send / askUser in async mode.
 */
public interface ResponseCallback {

    void onResponse(JSONObject response);
}
