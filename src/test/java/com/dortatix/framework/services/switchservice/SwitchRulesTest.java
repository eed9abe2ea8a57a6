package com.dortatix.framework.services.switchservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.switchservice.receivers.CalendarReceiver;
import com.dortatix.framework.services.switchservice.receivers.SMSSetDefault;
import com.dortatix.framework.services.switchservice.receivers.SwitchFileReceiver;
import com.dortatix.framework.services.switchservice.senders.SwitchFileSender;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephony;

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

    // files streamed back to back on one socket each keep only their own bytes
    @Test
    public void filesSentBackToBackLandInTheirOwnFiles() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "switch");
        Promise promise = new Promise();
        Thread receiver = new Thread(new SwitchFileReceiver(RuntimeEnvironment.getApplication(), promise));
        receiver.setDaemon(true);
        receiver.start();
        for (int i = 0; i < 500 && promise.eventStickyCalls.isEmpty(); i++) {
            Thread.sleep(10);
        }
        int port = ((JSONObject) promise.eventStickyCalls.get(0)).getJSONObject("data").getInt("port");

        ByteArrayOutputStream frames = new ByteArrayOutputStream();
        addFrame(frames, new JSONObject().put("type", "photos").put("amount", 1).put("path", new File(dir, "a.txt").getPath()), "first");
        addFrame(frames, new JSONObject().put("type", "photos").put("amount", 1).put("path", new File(dir, "b.txt").getPath()), "second");
        addFrame(frames, new JSONObject().put("type", SwitchErrorCode.FINISHED.name()).put("amount", 2), "");
        try (Socket socket = new Socket("127.0.0.1", port)) {
            socket.getOutputStream().write(frames.toByteArray());
            socket.shutdownOutput();
            receiver.join(10000);
        }

        assertEquals("first", new String(Files.readAllBytes(new File(dir, "a.txt").toPath())));
        assertEquals("second", new String(Files.readAllBytes(new File(dir, "b.txt").toPath())));
    }

    // a declined request to become the default SMS app ends setup instead of leaving it waiting
    @Test
    public void decliningTheDefaultSmsAppFailsSetup() throws Exception {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.othersms");
        SwitchService service = new SwitchService();
        service.setContext(RuntimeEnvironment.getApplication());

        Promise setup = service.setupAndUnpack(new JSONArray(), new JSONArray().put("sms"));
        // the default SMS app screen reports back once the user has chosen; the other app is still default
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(new Intent(SMSSetDefault.ACTION_DONE));
        for (int i = 0; i < 500 && setup.failStickyCalls.isEmpty(); i++) {
            Thread.sleep(10);
        }

        assertEquals(Collections.singletonList(Promise.Reason.MISSING_PERMISSION), setup.failStickyCalls);
    }

    private static void addFrame(ByteArrayOutputStream frames, JSONObject meta, String content) throws Exception {
        byte[] metaBytes = meta.toString().getBytes();
        frames.write(SwitchFileSender.frameHeader(metaBytes.length, content.length()));
        frames.write(metaBytes);
        frames.write(content.getBytes());
    }
}
