package com.dortatix.framework.services.switchservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dortatix.framework.services.switchservice.receivers.CalendarReceiver;
import com.dortatix.framework.services.switchservice.senders.SwitchFileSender;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchRulesTest {

    @Test
    public void fileFrameHeaderIsWhatSwitchFileReceiverReads() {
        ByteBuffer header = ByteBuffer.wrap(SwitchFileSender.frameHeader(40, 1000)).order(ByteOrder.LITTLE_ENDIAN);
        // the receiver subtracts the 12 header bytes and the meta from the total to get the file
        assertEquals(12 + 40 + 1000, header.getLong());
        assertEquals(40, header.getInt());
    }

    @Test
    public void calendarEventsMoveToTheTargetCalendar() throws Exception {
        JSONArray sent = new JSONArray().put(new JSONObject().put("_id", "7").put("calendar_id", "3").put("title", "Dentist"))
                .put(new JSONObject().put("calendar_id", "3").put("title", "Trip").put("eventTimezone", "Europe/Paris"));
        JSONArray events = CalendarReceiver.retarget(sent, 42);
        assertEquals("42", events.getJSONObject(0).getString("calendar_id"));
        assertFalse(events.getJSONObject(0).has("_id"));
        assertEquals(TimeZone.getDefault().getID(), events.getJSONObject(0).getString("eventTimezone"));
        assertEquals("Europe/Paris", events.getJSONObject(1).getString("eventTimezone"));
    }
}
