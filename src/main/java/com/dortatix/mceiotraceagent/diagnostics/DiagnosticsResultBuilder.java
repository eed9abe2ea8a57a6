package com.dortatix.mceiotraceagent.diagnostics;

import org.json.JSONObject;

/*
 * DiagnosticsResultBuilder - build result values of test in simple way using 'Builder' pattern
 * Test result is sent as a DoneEvent.
 */
public class DiagnosticsResultBuilder {
    public JSONObject m_resJson;

    public DiagnosticsResultBuilder() {
        m_resJson = new JSONObject();
    }

    /**
     * Put errors are ignored so calls can be chained. With org.json a null value removes the key,
     * so reason(null) clears an earlier reason.
     */
    public DiagnosticsResultBuilder safePut(String tag, Object subRes) {
        try {
            m_resJson.put(tag, subRes);
        } catch (Exception e) { /*IGNORE*/ }
        return this;
    }

    //types of allowed test results
    public enum Results {
        PASS, FAIL, WARNING, VALUE, ABORTED, CANCELED;
    }

    //result builder methods
    public DiagnosticsResultBuilder result(Results res) {
        String resValue = "";
        switch (res) {
            case PASS:     resValue = "pass";      break;
            case FAIL:     resValue = "fail";      break;
            case WARNING:  resValue = "warning";   break;
            case VALUE:    resValue = "value";     break;
            case ABORTED:   resValue = "aborted";   break;
            // The stored value is "cancelled", spelled differently from the constant. Readers of
            // the result must match this string.
            case CANCELED: resValue = "cancelled"; break;
        }
        return safePut("result", resValue);
    }

    public DiagnosticsResultBuilder reason(String reason) {
        return safePut("reason", reason);
    }

    public DiagnosticsResultBuilder value(Object reason) {
        return safePut("value", reason);
    }

    //return original object as json object
    public JSONObject build() {
        // Returns the builder's own object, not a copy. Later builder calls change what was
        // already returned.
        return m_resJson;
    }
}
