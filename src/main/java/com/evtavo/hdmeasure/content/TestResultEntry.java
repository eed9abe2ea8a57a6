/*
 * Represents one stored test-result row as an immutable-ish value object that can be rebuilt from
 * a database Cursor or an Android Parcel. getEntryFromCursor reads named columns, parses timestamp
 * text with the shared DATE_FORMAT after forcing it to UTC, and decodes the Wi-Fi scan list with
 * Gson. writeToParcel and the Parcel constructor mirror each other field by field so an entry can
 * cross component boundaries intact. The raw result JSON is parsed on demand by getResult,
 * getUploadable and getTrafficStats, and the last caches the traffic_stats object that the
 * byte-counter getters read through getLong.
 */
package com.evtavo.hdmeasure.content;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evtavo.hdmeasure.HDMeasure;
import com.evtavo.hdmeasure.helpers.BearerHelper;
import com.evtavo.hdmeasure.models.Measurement;
import com.evtavo.hdmeasure.models.WifiScanResults;
import com.evtavo.hdmeasure.testrun.CellSerializer;

import cz.mroczis.netmonster.core.model.cell.ICell;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class TestResultEntry implements Parcelable {
    private static final String TAG = "TestResultEntry";
    /**
     * Shared by every entry: getEntryFromCursor sets its time zone to UTC on each call, and
     * getUploadable formats app_start with it, so the zone set there carries over to that output.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    private final int id;
    private final Date date;
    private final int signalAsu;
    private final String app_package;
    private final String app_uuid;
    private final String app_name;
    private final String result;
    private final LatLng latlng;
    private final int radioBearer;
    private final boolean uploadS3;
    private final int bearer;
    /**
     * Left non-final because setUploadDirect flips it after construction, while uploadS3 stays
     * fixed.
     */
    private boolean uploadDirect;
    private final Date try_after;
    private final String type;
    /**
     * This field and the counters and Wi-Fi fields below are not constructor arguments;
     * getEntryFromCursor or the Parcel constructor assigns them after the object exists.
     */
    private int cellId;
    private long wifiRxDelta;
    private long wifiTxDelta;
    private long mobileRxDelta;
    private long mobileTxDelta;
    private String wifiBssid;
    @Nullable
    private List<WifiScanResults> wifiScanResults;
    /**
     * Null when the row has no error code.
     */
    private Integer errorCode;
    private final int signal;
    /**
     * Lazily filled cache of the traffic_stats object taken from the result JSON; see
     * getTrafficStats.
     */
    private JSONObject trafficStats;
    private final String testResults;
    /**
     * Holds -1 when the cursor's survey_id column is null, which getUploadable treats as no
     * survey.
     */
    private final long survey_id;
    private Date app_start;
    private int trigger;

    private final float locationAccuracy;
    private final int batteryLevel;
    private final String networkCode;
    private final float batteryDischargeRate;
    private String testRunUuid;

    /**
     * Takes only the values every row carries; getEntryFromCursor sets the remaining fields
     * directly afterward.
     */
    private TestResultEntry(int id,
                            Date date,
                            String type,
                            String result,
                            boolean uploadDirect,
                            boolean uploadS3,
                            Date try_after,
                            LatLng latlng,
                            int signalAsu,
                            String app_package,
                            String app_uuid,
                            String app_name,
                            Date app_start,
                            int radioBearer,
                            int bearer,
                            long survey_id,
                            Integer errorCode,
                            int signal,
                            String testResults,
                            int trigger,
                            float locationAccuracy,
                            int batteryLevel,
                            String networkCode,
                            float batteryDischargeRate,
                            String testRunUuid) {
        this.id = id;
        this.date = date;
        this.type = type;
        this.result = result;
        this.uploadDirect = uploadDirect;
        this.uploadS3 = uploadS3;
        this.try_after = try_after;
        this.latlng = latlng;
        this.signalAsu = signalAsu;
        this.app_package = app_package;
        this.app_uuid = app_uuid;
        this.app_name = app_name;
        this.app_start = app_start;
        this.radioBearer = radioBearer;
        this.bearer = bearer;
        this.survey_id = survey_id;
        this.errorCode = errorCode;
        this.signal = signal;
        this.testResults = testResults;
        this.trigger = trigger;
        this.locationAccuracy = locationAccuracy;
        this.batteryLevel = batteryLevel;
        this.networkCode = networkCode;
        this.batteryDischargeRate = batteryDischargeRate;
        this.testRunUuid = testRunUuid;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one method must be matched in the other or every later value is
     * misread.
     */
    public TestResultEntry(Parcel in) {
        id = in.readInt();
        date = new Date(in.readLong());
        type = in.readString();
        result = in.readString();
        uploadDirect = in.readByte() != 0;
        uploadS3 = in.readByte() != 0;
        try_after = new Date(in.readLong());
        // Java evaluates arguments left to right, so latitude is read before longitude, matching
        // the write order.
        latlng = new LatLng(in.readDouble(), in.readDouble());
        signalAsu = in.readInt();
        app_package = in.readString();
        app_uuid = in.readString();
        app_name = in.readString();
        radioBearer = in.readInt();
        bearer = in.readInt();
        survey_id = in.readLong();
        // -1 marks a missing error code
        errorCode = in.readInt();
        if (errorCode == -1) {
            errorCode = null;
        }
        signal = in.readInt();
        testResults = in.readString();
        this.trigger = in.readInt();
        this.locationAccuracy = in.readFloat();
        this.batteryLevel = in.readInt();
        this.networkCode = in.readString();
        this.batteryDischargeRate = in.readFloat();
        // A presence byte precedes app_start; when it is 0 no long follows and app_start stays
        // null.
        if (in.readByte() != 0) {
            this.app_start = new Date(in.readLong());
        }
        this.testRunUuid = in.readString();
        this.cellId = in.readInt();
        this.wifiBssid = in.readString();
        // A null string stands for an absent scan list; otherwise the JSON written by
        // writeToParcel is decoded with a TypeToken so the list keeps its WifiScanResults element
        // type.
        String scanJson = in.readString();
        if (scanJson != null) {
            Type listType = new TypeToken<List<WifiScanResults>>() {
            }.getType();
            this.wifiScanResults = HDMeasure.gson.fromJson(scanJson, listType);
        }
        this.mobileRxDelta = in.readLong();
        this.mobileTxDelta = in.readLong();
        this.wifiRxDelta = in.readLong();
        this.wifiTxDelta = in.readLong();
    }

    public static TestResultEntry getEntryFromCursor(Cursor c) throws Exception {
        // Stored timestamps are parsed as UTC text; the zone is set on the shared static
        // formatter, so it persists after this call.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));

        String resultString = c.getString(c.getColumnIndex("result"));

        int surveyIdColumn = c.getColumnIndex("survey_id");

        // Malformed timestamp text makes DATE_FORMAT.parse throw, and that exception leaves
        // through the throws clause. A null survey_id column becomes -1, and a null error_code
        // column becomes a null Integer.
        TestResultEntry entry = new TestResultEntry(
                c.getInt(c.getColumnIndex("_id")),
                DATE_FORMAT.parse(c.getString(c.getColumnIndex("timestamp"))),
                c.getString(c.getColumnIndex("test_type")),
                resultString,
                c.getInt(c.getColumnIndex("uploaded")) == 1,
                c.getInt(c.getColumnIndex("uploaded_s3")) == 1,
                DATE_FORMAT.parse(c.getString(c.getColumnIndex("try_after"))),
                new LatLng(c.getDouble(c.getColumnIndex("lat")),
                        c.getDouble(c.getColumnIndex("lng"))),
                c.getInt(c.getColumnIndex("signal_asu")),
                c.getString(c.getColumnIndex("app_package")),
                c.getString(c.getColumnIndex("app_uuid")),
                c.getString(c.getColumnIndex("app_name")),
                c.isNull(c.getColumnIndex("app_start")) ? null : DATE_FORMAT.parse(c.getString(c.getColumnIndex("app_start"))),
                c.getInt(c.getColumnIndex("radio_bearer")),
                c.getInt(c.getColumnIndex("bearer")),
                c.isNull(surveyIdColumn) ? -1 : c.getLong(c.getColumnIndex("survey_id")),
                c.isNull(c.getColumnIndex("error_code")) ? null : c.getInt(c.getColumnIndex("error_code")),
                c.getInt(c.getColumnIndex("signal")),
                c.getString(c.getColumnIndex("test_results")),
                c.getInt(c.getColumnIndex("meas_trigger")),
                c.getFloat(c.getColumnIndex("location_accuracy")),
                c.getInt(c.getColumnIndex("battery_level")),
                c.getString(c.getColumnIndex("network_code")),
                c.getFloat(c.getColumnIndex("battery_discharge_rate")),
                c.getString(c.getColumnIndex("test_run_uuid")));

        Type listType = new TypeToken<List<WifiScanResults>>() {
        }.getType();
        // When the wifi_scan_results column is null the list is left null instead of being
        // decoded.
        if (!c.isNull(c.getColumnIndex("wifi_scan_results"))) {
            entry.wifiScanResults = HDMeasure.gson.fromJson(
                    c.getString(c.getColumnIndex("wifi_scan_results")),
                    listType);
        }

        // These columns are copied after construction because the constructor has no parameters
        // for them.
        entry.cellId = c.getInt(c.getColumnIndex("cell_id"));
        entry.wifiBssid = c.getString(c.getColumnIndex("wifi_bssid"));
        entry.mobileRxDelta = c.getLong(c.getColumnIndex("device_data_rx_mobile_delta"));
        entry.mobileTxDelta = c.getLong(c.getColumnIndex("device_data_tx_mobile_delta"));
        entry.wifiRxDelta = c.getLong(c.getColumnIndex("device_data_rx_wifi_delta"));
        entry.wifiTxDelta = c.getLong(c.getColumnIndex("device_data_tx_wifi_delta"));

        return entry;
    }

    /**
     * Returns 0 for a null key, a missing key, a null obj, or a value that is not a Long. A null
     * obj makes containsKey throw, and that exception is caught. json-simple parses whole numbers
     * as Long, so 1024 comes back as 1024, while a decimal such as 12.5 fails the cast and yields
     * 0.
     */
    private long getLong(@Nullable String key, JSONObject obj) {
        if (key == null) {
            return 0;
        }

        try {
            if (obj.containsKey(key)) {
                return (long) obj.get(key);
            }
        } catch (Exception ignore) {
        }

        return 0;
    }

    /**
     * Builds a new Gson on each call, with CellSerializer registered for ICell and all its
     * subtypes, so cell objects inside the result column's JSON are read through it when it is
     * turned into a Measurement.
     */
    public static Measurement getMeasurementFromCursor(Cursor c) throws Exception {
        return new GsonBuilder()
                .registerTypeHierarchyAdapter(ICell.class, new CellSerializer())
                .create().fromJson(c.getString(c.getColumnIndex("result")), Measurement.class);
    }

    @Nullable
    private JSONObject getTrafficStats() {
        // After the first successful lookup the result JSON is not parsed again.
        if (trafficStats != null) {
            return trafficStats;
        }

        // If getResult returns null, the get call throws and the catch returns null. If the key is
        // absent, null is stored. In both cases the cache stays empty, so the next call tries
        // again.
        try {
            JSONObject result = getResult();
            this.trafficStats = (JSONObject) result.get("traffic_stats");

            return this.trafficStats;
        } catch (Exception ignore) {
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands the raw ASU value and the radio bearer to BearerHelper, which produces the percentage.
     */
    public float getAsuPercentage() {
        return BearerHelper.calcAsuPercent(this.getSignalAsu(), this.getRadioBearer());
    }

    public float getBatteryDischargeRate() {
        return batteryDischargeRate;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getBearer() {
        return bearer;
    }

    public int getCellId() {
        return cellId;
    }

    public Date getDate() {
        return date;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public int getId() {
        return id;
    }

    @Nullable
    public final LatLng getLatLng() {
        // A zero in either coordinate counts as no fix, so (51.5, 0.0) returns null just as a
        // missing latlng does.
        if (latlng != null && latlng.latitude != 0 && latlng.longitude != 0) {
            return latlng;
        }
        return null;
    }

    public final float getLocationAccuracy() {
        return locationAccuracy;
    }

    /**
     * Absolute counters come from the traffic_stats JSON under the given key and are 0 when
     * unavailable, unlike the delta fields, which come from table columns.
     */
    public long getMobileRx() {
        return getLong("getMobileRxBytes", getTrafficStats());
    }

    public long getMobileRxDelta() {
        return mobileRxDelta;
    }

    public long getMobileTx() {
        return getLong("getMobileTxBytes", getTrafficStats());
    }

    public long getMobileTxDelta() {
        return mobileTxDelta;
    }

    public String getNetworkCode() {
        return networkCode;
    }

    public int getRadioBearer() {
        return radioBearer;
    }

    @Nullable
    @Deprecated
    public JSONObject getResult() {
        // Parses the stored string anew on every call; a null or unparsable result gives null
        // rather than an exception.
        if (result == null) {
            return null;
        }

        try {
            JSONParser parser = new JSONParser();
            return (JSONObject) parser.parse(result);
        } catch (ParseException e) {
            return null;
        }
    }

    public int getSignal() {
        return signal;
    }

    public int getSignalAsu() {
        return signalAsu;
    }

    @Nullable
    public JSONObject getTestResults() {
        // Same rules as getResult, applied to the test_results text: null in gives null out, and a
        // parse failure also gives null.
        if (testResults == null) {
            return null;
        }

        try {
            JSONParser parser = new JSONParser();
            return (JSONObject) parser.parse(testResults);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getTestRunUuid() {
        return testRunUuid;
    }

    public int getTrigger() {
        return trigger;
    }

    public String getType() {
        return type;
    }

    /**
     * Parses result freshly, so the returned object can be changed without touching the stored
     * string. Invalid JSON throws ParseException to the caller.
     */
    public JSONObject getUploadable() throws ParseException {
        JSONParser parser = new JSONParser();
        JSONObject data = (JSONObject) parser.parse(result);

        // A stored survey_id of 7 overwrites the JSON value. With no survey (-1), a JSON survey_id
        // of -1 is removed and any other JSON value is kept.
        if (survey_id != -1) {
            data.put("survey_id", survey_id);
        } else if (data.get("survey_id") != null && ((long) data.get("survey_id")) == -1) {
            data.remove("survey_id");
        }
        data.put("app_package", app_package);
        data.put("app_uuid", app_uuid);
        data.put("app_name", app_name);
        // A missing app_start is written as an explicit null value instead of omitting the key.
        data.put("app_start", app_start == null ? null : DATE_FORMAT.format(app_start));

        return data;
    }

    public String getWifiBssid() {
        return wifiBssid;
    }

    public long getWifiRx() {
        return getLong("getWifiRxBytes", getTrafficStats());
    }

    public long getWifiRxDelta() {
        return wifiRxDelta;
    }

    @Nullable
    public List<WifiScanResults> getWifiScanResults() {
        return wifiScanResults;
    }

    public long getWifiTx() {
        return getLong("getWifiTxBytes", getTrafficStats());
    }

    public long getWifiTxDelta() {
        return wifiTxDelta;
    }

    public boolean hasUploadedDirect() {
        return uploadDirect;
    }

    public boolean hasUploadedS3() {
        return uploadS3;
    }

    /**
     * Deferred while try_after is now or later. A try_after equal to the current instant still
     * counts as deferred, and only a past time ends the deferral.
     */
    public boolean isDeferred() {
        return (try_after.compareTo(new Date()) >= 0);
    }

    public void setUploadDirect(boolean uploadedToWggDirect) {
        this.uploadDirect = uploadedToWggDirect;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeLong(date.getTime());
        parcel.writeString(type);
        parcel.writeString(result);
        parcel.writeByte((byte) (uploadDirect ? 1 : 0));
        parcel.writeByte((byte) (uploadS3 ? 1 : 0));
        parcel.writeLong(try_after.getTime());
        parcel.writeDouble(latlng.latitude);
        parcel.writeDouble(latlng.longitude);
        parcel.writeInt(signalAsu);
        parcel.writeString(app_package);
        parcel.writeString(app_uuid);
        parcel.writeString(app_name);
        parcel.writeInt(radioBearer);
        parcel.writeInt(bearer);
        parcel.writeLong(survey_id);
        // Null is encoded as the -1 sentinel that the Parcel constructor turns back into null, so
        // a stored error code of -1 also comes back as null.
        parcel.writeInt(errorCode == null ? -1 : errorCode);
        parcel.writeInt(signal);
        parcel.writeString(testResults);
        parcel.writeInt(trigger);
        parcel.writeFloat(locationAccuracy);
        parcel.writeInt(batteryLevel);
        parcel.writeString(networkCode);
        parcel.writeFloat(batteryDischargeRate);
        // The flag lets the reader know whether an app_start long follows.
        parcel.writeByte((byte) (app_start != null ? 1 : 0));
        if (app_start != null) {
            parcel.writeLong(app_start.getTime());
        }
        parcel.writeString(testRunUuid);
        parcel.writeInt(cellId);
        parcel.writeString(wifiBssid);
        // The scan list travels as a JSON string produced by the shared Gson, and null is written
        // when there is no list.
        parcel.writeString(wifiScanResults == null ? null : HDMeasure.gson.toJson(wifiScanResults));
        parcel.writeLong(mobileRxDelta);
        parcel.writeLong(mobileTxDelta);
        parcel.writeLong(wifiRxDelta);
        parcel.writeLong(wifiTxDelta);
    }

    /**
     * Coordinates are boxed Doubles, which writeToParcel unboxes and getLatLng compares against 0.
     */
    public static class LatLng {
        public Double latitude;
        public Double longitude;

        public LatLng(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR field to rebuild entries and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TestResultEntry> CREATOR
            = new Parcelable.Creator<TestResultEntry>() {
        public TestResultEntry createFromParcel(Parcel in) {
            return new TestResultEntry(in);
        }

        public TestResultEntry[] newArray(int size) {
            return new TestResultEntry[size];
        }
    };
}
