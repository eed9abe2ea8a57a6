/*
 * Creates random trace and span ids once per instance and formats them as a W3C traceparent header
 * value.
 */
package com.dynatrace.android.agent.mixed;

import com.dynatrace.agent.util.HexGenerator;

public class WebRequestTraceContext {

    public final String traceId;
    public final String spanId;

    public WebRequestTraceContext() {
        traceId = HexGenerator.generateRandomHex(16);
        spanId = HexGenerator.generateRandomHex(8);
    }

    public String getSpanId() {
        return spanId;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * The layout is version-traceId-spanId-flags, for example "00-<traceId>-<spanId>-01" when
     * sampled and ending in -00 otherwise.
     */
    public String getTraceparentId(boolean isTraceSampled) {
        String sampled = "-00";
        if (isTraceSampled) {
            sampled = "-01";
        }

        return new StringBuilder("00-").append(traceId).append("-").append(spanId).append(sampled).toString();
    }
}
