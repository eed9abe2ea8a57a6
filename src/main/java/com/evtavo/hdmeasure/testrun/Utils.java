/*
 * Static helpers for test runs: converting a transfer into kbit/s, formatting timestamps, building
 * the settings object for a test type offered by a server, recording the device time zone, and
 * checking connectivity. No state is kept between calls; each call builds its own formatters and
 * maps.
 */
package com.evtavo.hdmeasure.testrun;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.evtavo.hdmeasure.models.Config;
import com.evtavo.hdmeasure.models.Measurement;
import com.evtavo.hdmeasure.settings.BaseSettings;
import com.evtavo.hdmeasure.settings.ConnectionSettings;
import com.evtavo.hdmeasure.settings.DownloadSettings;
import com.evtavo.hdmeasure.settings.PingSettings;
import com.evtavo.hdmeasure.settings.PingTwampSettings;
import com.evtavo.hdmeasure.settings.UploadSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.simple.JSONObject;

public class Utils {
    // Returns the transfer speed in kbit/s
    public static long calculateTransferSpeed(long elapsedMillis, long transferredBytes)
    {
        // Zero or negative time or byte counts return 0, which also keeps the division below from
        // dividing by zero.
        if (elapsedMillis <= 0 || transferredBytes <= 0)
            return 0;
        // Example: 2,500,000 bytes in 2000 ms gives 2000 / 1000f = 2.0 s and 1,250,000 bytes/s;
        // intervals under a second work because the division is in float.
        long bytesPerSeconds = (long)(transferredBytes / (elapsedMillis / 1000f));
        // Continuing the example, 1,250,000 / 1000 = 1250 whole kB/s, times 8 = 10000 kbit/s; the
        // integer division drops the remainder first, so 1999 bytes/s yields 8, not about 16.
        long bitPerSeconds = (int) (bytesPerSeconds/1000) * 8L;
        return bitPerSeconds;
    }

    // function returns the datetime
    public static String getDateTime(boolean useUtc, @Nullable Long timeInMilis) {
        long ct = System.currentTimeMillis();
        // A null time means the current time is formatted.
        long dt = timeInMilis != null ? timeInMilis : ct;

        Date date = new Date(dt);
        // Without useUtc the formatter uses the device's default time zone, so the same instant
        // gives different strings depending on the flag.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        if (useUtc) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        return dateFormat.format(date);
    }

    // returns TestConfigs for a specific TestType
    @Nullable
    public static BaseSettings getTestSettings(Config.TestServer testServer, String testType) throws RuntimeException {

        // ping_twamp skips the server lookup entirely and returns a default settings object even
        // if the server does not list that test.
        if(testType.equals("ping_twamp"))
            return new PingTwampSettings();

        // The time-based and size-based HTTP variants share one settings class per direction,
        // download or upload.
        final HashMap<String,Class<?>> testTypes = new HashMap<String, Class<?>>();
        testTypes.put("httptimeget", DownloadSettings.class);
        testTypes.put("httptimeput", UploadSettings.class);
        testTypes.put("httpsizeget", DownloadSettings.class);
        testTypes.put("httpsizeput", UploadSettings.class);
        testTypes.put("ping", PingSettings.class);
        testTypes.put("connectivity", ConnectionSettings.class);



        List<Config.AvailableTest> availableTests = testServer.getTestsAvailable();

        //search if testType is available on this server
        for (int i=0; i < availableTests.size(); i++) {
            if (availableTests.get(i).getTestType().equals(testType)) {
                Class<? extends BaseSettings> settingsClass = (Class<? extends BaseSettings>) testTypes.get(testType);
                // A type the server offers but that has no entry in the map returns null rather
                // than throwing.
                if(settingsClass == null) return null;

                try {
                    // Every mapped settings class must have a public (String, AvailableTest,
                    // TestServer) constructor; a missing constructor or one that throws is
                    // rethrown wrapped in a RuntimeException.
                    return  settingsClass.getConstructor(String.class, Config.AvailableTest.class, Config.TestServer.class).newInstance(testType, availableTests.get(i), testServer);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        // testType is not available on this server
        throw new RuntimeException("could not get test settings");
    }

    // Returns the timezone info
    public static void getTimezoneInfo(Measurement measurement ) {
        //Get timezone
        TimeZone tz = TimeZone.getDefault();
        // Passing false asks for the standard-time short name, so a zone observing daylight saving
        // still reports its standard name in summer.
        String timezone = tz.getDisplayName(false, TimeZone.SHORT);
        measurement.setTimezone(timezone);

        //Get timezone offset from UTC
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // The calendar's zone does not change the instant; the offset below comes from the
        // formatter, which uses the device's default zone, e.g. "+0100".
        Date currentLocalTime = cal.getTime();
        DateFormat date = new SimpleDateFormat("Z", Locale.UK);
        String localTime = date.format(currentLocalTime);

        measurement.setTimezoneOffset(localTime);

    }

    /**
     * The time values every result carries: the current time in ms and the device's time zone
     * name and UTC offset (as getTimezoneInfo gives them for a Measurement).
     */
    public static void addCommonData(JSONObject result) {
        // Unlike getTimezoneInfo, this also records the current time in milliseconds.
        result.put("current_time_ms", System.currentTimeMillis());
        TimeZone tz = TimeZone.getDefault();
        result.put("timezone", tz.getDisplayName(false, TimeZone.SHORT));
        DateFormat offset = new SimpleDateFormat("Z", Locale.UK);
        // The offset is taken for the current moment, so it includes any daylight saving shift in
        // effect, e.g. "+0200".
        result.put("timezone_offset", offset.format(new Date()));
    }

    // Check if network is available
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network returns false, as does one that exists but is not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private static void safeCopyObj(JSONObject sourceObj, JSONObject destObj, String attributeName) {
        // The value is copied only when the key is present (even if it maps to null); a missing
        // key leaves the destination unchanged.
        if(sourceObj.containsKey(attributeName)) {
            destObj.put(attributeName, sourceObj.get(attributeName));
        }
    }
}
