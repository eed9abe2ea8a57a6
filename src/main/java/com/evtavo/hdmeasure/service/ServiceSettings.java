package com.evtavo.hdmeasure.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings for a service run, passed between components as a Parcel.
 */
public class ServiceSettings implements Parcelable {

    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ServiceSettings> CREATOR = new Creator<ServiceSettings>() {
        @Override
        public ServiceSettings createFromParcel(Parcel in) {
            return new ServiceSettings(in);
        }

        @Override
        public ServiceSettings[] newArray(int size) {
            return new ServiceSettings[size];
        }
    };

    /**
     * These defaults apply only to objects built with the int constructor. The Parcel constructor
     * overwrites every field.
     */
    private int mTrigger = 0;
    private int mInterval = -1;
    private int mAlarmId = -1;
    private int mBackoff = 24;
    /**
     * Integer.MAX_VALUE means no retention limit is set unless a setter lowers it.
     */
    private int mDataRetention = Integer.MAX_VALUE;
    private int mMaxBatchCount = 50;
    private int mTestFrequency = 4;
    private int mTestCount = 0;
    private boolean mSignalOnly = false;
    private boolean mFullOverride = false;
    private boolean mContinuousMode = false;
    private boolean mDebug = false;
    private boolean mUploadDev = false;
    private boolean mAllowDevTestServer = false;
    private boolean mWifiOnly = false;
    private String mPnCode = null;
    private String mMinVersion = "0.0.0";
    private String mUploadFilters = null;
    private String mTestServers = null;

    /**
     * Sets only the trigger. All other fields keep the defaults above.
     */
    public ServiceSettings(int trigger) {
        mTrigger = trigger;
    }

    /**
     * Fields must be read in exactly the order and with the same types that writeToParcel writes
     * them. Adding or moving a field in one method without the other shifts every later value.
     */
    public ServiceSettings(Parcel in) {
        mTrigger = in.readInt();
        mInterval = in.readInt();
        mAlarmId = in.readInt();
        mBackoff = in.readInt();
        mDataRetention = in.readInt();
        mMaxBatchCount = in.readInt();
        mTestFrequency = in.readInt();
        mTestCount = in.readInt();
        // Booleans travel as single bytes. Any nonzero byte reads back as true.
        mSignalOnly = in.readByte() != 0;
        mFullOverride = in.readByte() != 0;
        mContinuousMode = in.readByte() != 0;
        mDebug = in.readByte() != 0;
        mUploadDev = in.readByte() != 0;
        mAllowDevTestServer = in.readByte() != 0;
        mWifiOnly = in.readByte() != 0;
        // Parcel read/write of strings keeps null, so a null pn code, filter or server list comes
        // back as null.
        mPnCode = in.readString();
        mMinVersion = in.readString();
        mUploadFilters = in.readString();
        mTestServers = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    public int getAlarmId() {
        return mAlarmId;
    }

    public int getBackoff() {
        return mBackoff;
    }

    public int getDataRetention() {
        return mDataRetention;
    }

    public int getInterval() {
        return mInterval;
    }

    public int getMaxBatchCount() {
        return mMaxBatchCount;
    }

    public String getMinVersion() {
        return mMinVersion;
    }

    public String getPnCode() {
        return mPnCode;
    }

    public int getTestCount() {
        return mTestCount;
    }

    public int getTestFrequency() {
        return mTestFrequency;
    }

    public String getTestServers() {
        return mTestServers;
    }

    public int getTrigger() {
        return mTrigger;
    }

    public String getUploadFilters() {
        return mUploadFilters;
    }

    public boolean isAllowDevTestServer() {
        return mAllowDevTestServer;
    }

    public boolean isContinuousMode() {
        return mContinuousMode;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public boolean isFullOverride() {
        return mFullOverride;
    }

    public boolean isSignalOnly() {
        return mSignalOnly;
    }

    public boolean isUploadDev() {
        return mUploadDev;
    }

    public boolean isWifiOnly() {
        return mWifiOnly;
    }

    public void setAlarmId(int alarmId) {
        this.mAlarmId = alarmId;
    }

    public void setAllowDevTestServer(boolean allowDevTestServer) {
        this.mAllowDevTestServer = allowDevTestServer;
    }

    public void setBackoff(int backoff) {
        this.mBackoff = backoff;
    }

    public void setContinuousMode(boolean continuousMode) {
        this.mContinuousMode = continuousMode;
    }

    public void setDataRetention(int dataRetention) {
        this.mDataRetention = dataRetention;
    }

    public void setDebug(boolean debug) {
        this.mDebug = debug;
    }

    public void setFullOverride(boolean fullOverride) {
        this.mFullOverride = fullOverride;
    }

    public void setInterval(int interval) {
        this.mInterval = interval;
    }

    public void setMaxBatchCount(int maxBatchCount) {
        this.mMaxBatchCount = maxBatchCount;
    }

    public void setMinVersion(String minVersion) {
        this.mMinVersion = minVersion;
    }

    public void setPnCode(String pnCode) {
        this.mPnCode = pnCode;
    }

    public void setSignalOnly(boolean signalOnly) {
        this.mSignalOnly = signalOnly;
    }

    public void setTestCount(int testCount) {
        this.mTestCount = testCount;
    }

    public void setTestFrequency(int testFrequency) {
        this.mTestFrequency = testFrequency;
    }

    public void setTestServers(String testServers) {
        this.mTestServers = testServers;
    }

    public void setTrigger(int trigger) {
        this.mTrigger = trigger;
    }

    public void setUploadDev(boolean uploadDev) {
        this.mUploadDev = uploadDev;
    }

    public void setUploadFilters(String uploadFilters) {
        this.mUploadFilters = uploadFilters;
    }

    public void setWifiOnly(boolean wifiOnly) {
        this.mWifiOnly = wifiOnly;
    }

    /**
     * Keep in step with the Parcel constructor: eight ints, then seven boolean bytes, then four
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTrigger);
        dest.writeInt(mInterval);
        dest.writeInt(mAlarmId);
        dest.writeInt(mBackoff);
        dest.writeInt(mDataRetention);
        dest.writeInt(mMaxBatchCount);
        dest.writeInt(mTestFrequency);
        dest.writeInt(mTestCount);
        dest.writeByte((byte) (mSignalOnly ? 1 : 0));
        dest.writeByte((byte) (mFullOverride ? 1 : 0));
        dest.writeByte((byte) (mContinuousMode ? 1 : 0));
        dest.writeByte((byte) (mDebug ? 1 : 0));
        dest.writeByte((byte) (mUploadDev ? 1 : 0));
        dest.writeByte((byte) (mAllowDevTestServer ? 1 : 0));
        dest.writeByte((byte) (mWifiOnly ? 1 : 0));
        dest.writeString(mPnCode);
        dest.writeString(mMinVersion);
        dest.writeString(mUploadFilters);
        dest.writeString(mTestServers);
    }
}
