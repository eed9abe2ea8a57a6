/*
 * Test object that collects the device's battery history on a background thread and enqueues each
 * record as {"HistoryItem": {...}}, followed by a final "done" result. Below API 21 it walks
 * records through BatteryStatsImpl and reports time, level, voltage, plug type, temperature and
 * state flags. From API 21 it parses the text of dumpsys batterystats --history into time and
 * level only. Both paths pause 500 ms after every 250 records.
 */
package com.dortatix.framework.services.device.helpers.battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.dortatix.framework.internals.Promise;
import com.dortatix.framework.services.device.helpers.TestObject;
import com.dortatix.framework.services.device.helpers.utils.SystemUtils;
import com.dortatix.shell.Shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class BatteryHistoryTest extends TestObject {

    public BatteryHistoryTest(short _device, int _groupId, Context _contxt, Promise _ownerPromise, Object... _props) {
        super(_device, _groupId, _contxt, _ownerPromise, _props);
    }

    @Override
    public boolean APISupported() {
        // Supported from API level 9.
        return Build.VERSION.SDK_INT >= 9;
    }

    /**
     * Returns true immediately; records arrive later through Enqueue, and the end through
     * EnqueueResult.
     */
    @Override
    public boolean Execute(Object... _params) {

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {
                    if (Build.VERSION.SDK_INT < 21) {
                        BatteryStatsImpl stats = new BatteryStatsImpl();
                        if (stats.startIteratingHistoryLocked() == true) {
                            BatteryStatsImpl.HistoryItem item = stats.new HistoryItem();
                            int cmd;
                            // Only items whose getCmd matches this API-dependent value are
                            // reported; all others are skipped.
                            if (Build.VERSION.SDK_INT >= 14)
                                cmd = 1;
                            else
                                cmd = 0;
                            int cnt = 0;
                            while (stats.getNextHistoryLocked(item)) {
                                if (item.getCmd() == cmd) {
                                    JSONObject s = new JSONObject();
                                    s.put("Time", item.getTime());
                                    s.put("Level", item.getBatteryLevel());
                                    s.put("Voltage", item.getBatteryVoltage());
                                    s.put("PlugType", item.getBatteryPlugType());
                                    s.put("Temperature", item.getBatteryTemperature());
                                    // Each flag is one bit of the state word, tested with its own
                                    // mask.
                                    int state = item.getStates();
                                    s.put("Charging", (state & 0x80000) != 0);
                                    s.put("AudioOn", (state & 0x400000) != 0);
                                    s.put("BluetoothOn", (state & 0x10000) != 0);
                                    s.put("GPSOn", (state & 0x10000000) != 0);
                                    s.put("InCall", (state & 0x40000) != 0);
                                    s.put("PhoneScaning", (state & 0x8000000) != 0);
                                    s.put("ScreenOn", (state & 0x100000) != 0);
                                    s.put("SensorOn", (state & 0x20000000) != 0);
                                    s.put("VideoOn", (state & 0x200000) != 0);
                                    s.put("WifiOn", (state & 0x20000) != 0);
                                    s.put("WifiScanOn", (state & 0x1000000) != 0);
                                    JSONObject roo = new JSONObject();
                                    roo.put("HistoryItem", s);
                                    // cnt counts records already sent, so the pause comes before
                                    // the 251st record, the 501st, and so on.
                                    if (cnt > 0 && cnt % 250 == 0) {
                                        Thread.sleep(500);
                                    }
                                    cnt++; //received result counter
                                    Enqueue(roo);
                                }
                            }
                            stats.finishIteratingHistoryLocked();
                        }
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        JSONArray arr = GetHistoryAboveLollipop();
                        for (int i = 0; i < arr.length(); i++) {
                            // Same pacing as the older path: i records have been sent when the
                            // pause is checked.
                            if (i > 0 && i % 250 == 0) {
                                Thread.sleep(500);
                            }
                            Enqueue(arr.get(i));
                        }
                    }
                } catch (Exception e) {
                }
                // Sent even after an exception, so the caller always gets the end marker after any
                // records already enqueued.
                EnqueueResult("done");
            }
        }).start();

        return true;
    }

    /**
     * Asks dumpsys to write its stats, then parses the history output; returns an empty array when
     * the shell returns null or nothing.
     */
    public static JSONArray GetHistoryAboveLollipop() {
        JSONArray jResult = new JSONArray();

        String cmd = "dumpsys batterystats --write";
        Shell.getInstance().SendCommand(cmd);
        cmd = "dumpsys batterystats --history";

        String history = Shell.getInstance().SendCommand(cmd);
        if (history != null && history.length() > 0) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new StringReader(history));
                String line = null;
                long resetTime = 0;
                while ((line = reader.readLine()) != null) {
                    long miliAdded = 0;
                    // Only lines holding a '+' time offset are read; tokens come from splitting
                    // the trimmed line on single spaces.
                    if (line.contains("+")) {
                        String[] tokens = line.trim().split(" ");
                        // A RESET:TIME: line sets the base time that later offsets are added to;
                        // before any such line, the base is 0.
                        if (tokens.length > 3 && tokens[2].equals("RESET:TIME:")) {
                            resetTime = SystemUtils.FormalizeDateFromStringToMiliSec(tokens[3]);
                        } else if (tokens.length > 2) {
                            // plusIndex marks the first token holding '+', whose offset is
                            // converted by GetHistoryMiliToAdd.
                            int plusIndex = tokens.length;
                            for (int i = 0; i < tokens.length; i++) {
                                if (tokens[i].contains("+")) {
                                    miliAdded = GetHistoryMiliToAdd(tokens[i]);
                                    miliAdded = resetTime + miliAdded;
                                    plusIndex = i;
                                    break;
                                }
                            }
                            JSONObject jHistItem = new JSONObject();
                            // Lines whose level token is missing or not an integer are dropped by
                            // the empty catch.
                            try {
                                jHistItem.put("Time", miliAdded);
                                // the level is two tokens after the time offset
                                jHistItem.put("Level", Integer.parseInt(tokens[plusIndex + 2]));
                                JSONObject jo = new JSONObject();
                                jo.put("HistoryItem", jHistItem);
                                jResult.put(jo);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return jResult;
    }

    /**
     * Turns the text after '+' into milliseconds by reading its numbers from the right as ms, s,
     * min, h and days, ignoring the unit letters. For example, "+1m02s345ms" gives [1, 02, 345],
     * which is 60000 + 2000 + 345 = 62345.
     */
    private static long GetHistoryMiliToAdd(String _data) {
        long retVal = 0;
        String formatedStr = _data.substring(_data.indexOf("+") + 1); //build extract string
        // Splitting on runs of non-digits leaves one entry per number, because split drops
        // trailing empty strings.
        String[] tokens = formatedStr.split("\\D+");
        int i = tokens.length - 1;
        int tokesLingth = tokens.length;
        try {
            for (; i >= 0; i--) {
                int miliSec = i < tokesLingth - 1 ? 1000 : 1; //MiliSec
                int sec = i < tokesLingth - 2 ? 60 : 1; //seconds
                int min = i < tokesLingth - 3 ? 60 : 1; //minuts
                int hour = i < tokesLingth - 4 ? 24 : 1; //hours
                // A parse failure ends the loop and returns the sum built from the right so far.
                retVal += Long.parseLong(tokens[i]) * miliSec * sec * min * hour;
            }
        } catch (Exception e) {
        }
        return retVal;
    }
}
