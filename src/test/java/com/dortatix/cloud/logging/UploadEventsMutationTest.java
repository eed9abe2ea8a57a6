package com.dortatix.cloud.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Response;
import com.dortatix.cloud.logging.type.LogEventInput;
import com.dortatix.cloud.logging.type.LogSeverity;
import com.dortatix.cloud.logging.type.UploadEventStatus;
import com.dortatix.cloud.logging.type.UploadEventsInput;

import java.util.Collections;
import java.util.HashMap;

import okio.ByteString;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadEventsMutationTest {

    private static UploadEventsMutation mutation() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("battery", 80);
        LogEventInput event = LogEventInput.builder()
                .event_time("2026-12-16T08:00:00Z").event_id("e1").event_type("diagnostics")
                .framework_id("fw").event_info(info).event_severity(LogSeverity.WARNING)
                .event_source(Collections.singletonList("device")).build();
        return UploadEventsMutation.builder()
                .input(UploadEventsInput.builder().events(Collections.singletonList(event)).build()).build();
    }

    @Test
    public void requestBodyCarriesTheEventsAsVariables() throws Exception {
        JSONObject body = new JSONObject(mutation().composeRequestBody().utf8());
        assertEquals("UploadEvents", body.getString("operationName"));
        JSONObject event = body.getJSONObject("variables").getJSONObject("input").getJSONArray("events").getJSONObject(0);
        assertEquals("warning", event.getString("event_severity"));
        assertEquals("device", event.getJSONArray("event_source").getString(0));
        assertEquals(80, event.getJSONObject("event_info").getInt("battery"));
        assertFalse(event.has("context"));
    }

    @Test
    public void responseMapsStatusQueueIdAndRetryFlag() throws Exception {
        String json = "{\"data\":{\"uploadEvents\":[{\"__typename\":\"UploadEvent\",\"status\":\"OK\","
                + "\"queueMessageId\":null,\"shouldRetry\":true}]}}";
        Response<UploadEventsMutation.Data> response = mutation().parse(ByteString.encodeUtf8(json));
        UploadEventsMutation.UploadEvent event = response.getData().uploadEvents().get(0);
        assertEquals(UploadEventStatus.OK, event.status());
        assertNull(event.queueMessageId());
        assertTrue(event.shouldRetry());
    }
}
