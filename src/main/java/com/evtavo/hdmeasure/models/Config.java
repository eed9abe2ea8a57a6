/*
 * Holds a settings document read from JSON by Gson, and nested classes model its sub-objects. Each
 * snake_case field name matches its JSON key. Most getters turn an absent key into a fixed
 * default, an empty collection or a fresh default sub-object, so callers can read settings without
 * null checks. Getters marked Nullable instead pass null through. The @Since tags let a Gson
 * instance built with a version skip keys newer than that version, and those keys then read as
 * absent. Apart from the setters on NetworkFilter and TestServer, nothing here changes a parsed
 * object.
 */
package com.evtavo.hdmeasure.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.evtavo.hdmeasure.models.survey.ConfigSurvey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Config {
    
    /**
     * Fields use boxed types so that a key missing from the JSON stays null, and the getters can
     * tell an absent value apart from false or zero.
     */
    private Boolean android_service_notifications;
    @Since(1.2) @Nullable private BackgroundTestFilter background_test_filters;
    @Since(1.0) @Nullable private Integer backoff_hours;
    @Since(1.5) @Nullable private Integer config_update_interval_mins;
    @Since(1.0) @Nullable private DataQuota data_quotas;
    @Since(1.0) @Nullable private Integer data_retention_hours;
    @Nullable private List<String> feedback_tests;
    @Nullable private Boolean immediate_interactive_test_upload;
    @Since(1.0) @Nullable private Location location;
    @Nullable private LocationSettings location_settings;
    @Since(1.1) @Nullable private InCall in_call;
    @Since(1.4) @Nullable private Double max_battery_discharge_rate;
    @Nullable private Integer max_meas_interval_ms;
    @Since(1.0) @Nullable private Integer max_upload_count;
    @Since(1.0) @Nullable private Integer max_upload_batch_count;
    @Since(1.0) @Nullable private Integer min_uploader_version;
    @Since(1.5) @Nullable private String[] sim_operator_list;
    @Since(1.0) @Nullable private String min_version_android;
    @Nullable private Integer meas_battery_min_threshold;
    @Nullable private String meas_config_uuid;
    @Nullable private Boolean purge_on_upload;
    @Since(1.0) @Nullable private RateLimit rate_limit;
    @Nullable private S3Config s3_config;
    @Nullable private List<String> status_check_tests;
    @Since(1.0) @Nullable private Boolean stop_collection;
    @Since(1.1) @Nullable private Boolean stop_uploads;
    @Since(1.0) @Nullable private ConfigSurvey survey;
    @Since(1.1) @Nullable private List<SurveyTest> survey_tests;
    @Since(1.2) @Nullable private Map<String, Integer> survey_versions;
    @Nullable private Integer test_server_update_interval_ms;
    @Since(1.0) @Nullable private List<TestServer> test_servers;
    @Since(1.1) @Nullable private List<TestSetting> test_settings;
    @Since(1.0) @Nullable private Timeouts timeouts;
    @Since(1.0) @Nullable private Set<String> tracking_whitelist;
    @Nullable private TriggerConfig trigger_config;
    @Nullable private TwampSettings twamp_settings;
    @Since(1.4) @Nullable private Boolean upload_enabled_appusage_direct;
    @Since(1.4) @Nullable private Boolean upload_enabled_appusage_s3;
    @Since(1.4) @Nullable private Boolean upload_enabled_direct;
    @Since(1.4) @Nullable private Boolean upload_enabled_s3;
    @Since(1.1) @Nullable private Integer upload_batch_time_mins;
    @Since(1.0) @Nullable private List<UploadFilter> upload_filters;
    /**
     * This is a primitive array rather than a list, and getGeofenceRadii replaces null with a
     * zero-length array.
     */
    @Since(1.0) @Nullable private int[] geofence_radii_android;
    /**
     * This field has no Nullable mark, but getVisualTestFilter still treats null as an empty list.
     */
    private List<VisualTestFilter> visual_test_filters;

    @Nullable
    public BackgroundTestFilter getBackgroundTestFilters() {
        return background_test_filters;
    }

    /**
     * An absent flag reads as false, so only an explicit true in the config reports collection as
     * stopped.
     */
    public boolean isCollectionStopped() {
        if (stop_collection == null) return false;
        return stop_collection;
    }
    
    /**
     * Unlike most flags here, an absent value defaults to true rather than false.
     */
    public boolean getImmediateInteractiveTestUpload() {
        if (immediate_interactive_test_upload == null) return true;
        return immediate_interactive_test_upload;
    }

    public boolean isUploadsStopped() {
        if (stop_uploads == null) return false;
        return stop_uploads;
    }

    /**
     * This getter and the three after it each default to false when absent, so every one of these
     * four upload switches stays off unless the config sets it.
     */
    public boolean isUploadEnabledS3() {
        if (upload_enabled_s3 == null) return false;
        return upload_enabled_s3;
    }

    public boolean isUploadAppUsageEnabledS3() {
        if (upload_enabled_appusage_s3 == null) return false;
        return upload_enabled_appusage_s3;
    }

    public boolean isUploadEnabledDirect() {
        if (upload_enabled_direct == null) return false;
        return upload_enabled_direct;
    }

    public boolean isUploadAppUsageEnabledDirect() {
        if (upload_enabled_appusage_direct == null) return false;
        return upload_enabled_appusage_direct;
    }
    
    public boolean getAndroidServiceNotifications() {
        if (android_service_notifications == null) return false;
        return android_service_notifications;
    }

    /**
     * Falls back to 24 only when the key is absent. A present value, including zero or a negative,
     * is returned unchanged with no range check; the other numeric getters here behave the same
     * way.
     */
    public int getBackoffHours() {
        if (backoff_hours == null) return 24;
        return backoff_hours;
    }

    /**
     * The default is 60, matching the minutes unit in the field name.
     */
    public int getConfigUpdateInterval() {
        if (config_update_interval_mins == null) return 60;
        return config_update_interval_mins;
    }

    /**
     * When the key is absent, this builds a new DataQuota on every call, and that object's getters
     * then give 100 and 2000.
     */
    public DataQuota getDataQuotas() {
        if (data_quotas == null) return new DataQuota();
        return data_quotas;
    }

    /**
     * The default of 168 hours is 7 × 24, or one week.
     */
    public int getDataRetentionHours() {
        if (data_retention_hours == null) return 168;
        return data_retention_hours;
    }

    /**
     * There is no default here: an absent s3_config comes back as null, and callers must check for
     * it.
     */
    @Nullable
    public S3Config getS3Config() {
        return s3_config;
    }

    public int getMeasBatteryMinThreshold() {
        if (meas_battery_min_threshold == null) return 15;
        return meas_battery_min_threshold;
    }

    public String getMeasConfigUuid() {
        if (meas_config_uuid == null) return "";
        return meas_config_uuid;
    }

    @Nullable
    public Double getMaxBatteryDischargeRate() {
        return max_battery_discharge_rate;
    }
    
    @Nullable
    public Integer getMaxMeasInterval() {
        return max_meas_interval_ms;
    }

    /**
     * The default is 25 when the key is absent.
     */
    public int getMaxUploadPerBatch() {
        if (max_upload_batch_count == null) return 25;
        return max_upload_batch_count;
    }

    /**
     * The default of 1440 minutes is 24 × 60, or one day.
     */
    public int getUploadBatchTime() {
        if (upload_batch_time_mins == null) return 1440;
        return upload_batch_time_mins;
    }

    /**
     * A present list is returned itself, so a caller's changes show up in this config. The fresh
     * empty list given when the key is absent is not stored, so additions to it are lost.
     */
    public List<UploadFilter> getUploadFilters() {
        if (upload_filters == null) {
            return new ArrayList<>();
        }
        return upload_filters;
    }

    public int[] getGeofenceRadii() {
        if (geofence_radii_android == null) {
            return new int[0];
        }
        
        return geofence_radii_android;
    }

    public List<VisualTestFilter> getVisualTestFilter() {
        if (visual_test_filters == null) return new ArrayList<>();
        return visual_test_filters;
    }

    public RateLimit getRateLimit() {
        if (rate_limit == null) return new RateLimit();
        return rate_limit;
    }

    public int getMaxUploadCount() {
        // The default is 4 when the key is absent.
        if (max_upload_count == null) return 4;
        return max_upload_count;
    }

    @Deprecated
    public int getMinUploaderVersion() {
        if (min_uploader_version == null) return 1;
        return min_uploader_version;
    }

    /**
     * The raw array is passed through, so null means the key was absent and the caller must handle
     * it.
     */
    @Nullable
    public String[] getSimOperatorWhiteList() {
        return sim_operator_list;
    }

    /**
     * An absent minimum version reads as "0.0.0". No comparison is done here; the string is only
     * returned.
     */
    public String getMinVersion() {
        if (min_version_android == null) return "0.0.0";
        return min_version_android;
    }

    public boolean getPurgeOnUpload() {
        if (purge_on_upload == null) return false;
        return purge_on_upload;
    }

    public List<String> getFeedbackTests() {
        if (feedback_tests == null) return new ArrayList<>();
        return feedback_tests;
    }

    /**
     * A missing in_call yields a new InCall whose isEnabled gives true but whose getInterval
     * throws ConfigException, because its interval_secs is null.
     */
    public InCall getInCall() {
        if (in_call == null) return new InCall();
        return in_call;
    }

    /**
     * The default of 120000 ms is 2 × 60 × 1000, or two minutes.
     */
    public int getTestServerUpdateInterval() {
        if (test_server_update_interval_ms == null) return 120000;
        return test_server_update_interval_ms;
    }

    /**
     * Unlike the other list getters, this one returns null rather than an empty list when the key
     * is absent.
     */
    @Nullable
    public List<TestServer> getTestServers() {
        return test_servers;
    }

    public List<TestSetting> getTestSettings() {
        if (test_settings == null) return new ArrayList<>();
        return test_settings;
    }

    public List<String> getStatusCheckTests() {
        if (status_check_tests == null) return new ArrayList<>();
        return status_check_tests;
    }

    /**
     * A missing block yields a new Timeouts object whose getters give 20000 and 5000.
     */
    public Timeouts getTimeouts() {
        if (timeouts == null) return new Timeouts();
        return timeouts;
    }

    /**
     * A fresh HashSet is returned when the key is absent, so membership checks on it return false
     * and additions are not kept.
     */
    public Set<String> getTrackingWhitelist() {
        if (tracking_whitelist == null) return new HashSet<>();
        return tracking_whitelist;
    }

    /**
     * A missing block yields a new TwampSettings object with count 100, an interval of 0.01 and
     * default selection values.
     */
    public TwampSettings getTwampSettings() {
        if (twamp_settings == null) return new TwampSettings();
        return twamp_settings;
    }

    @Nullable
    public TriggerConfig getTriggerConfig() {
        return trigger_config;
    }
    
    /**
     * A missing block yields a new LocationSettings object whose getMaxSpeedMs returns 45.
     */
    public LocationSettings getLocationSettings() {
        if (location_settings == null) return new LocationSettings();
        return location_settings;
    }
    
    @Nullable
    public ConfigSurvey getSurveyConfig() {
        return survey;
    }
    
    @Nullable public List<SurveyTest> getSurveyTests() {
        return survey_tests;
    }
    
    @Nullable
    public Map<String, Integer> getSurveyVersions() {
        // The survey map is returned as stored, so null means the key was absent.
        return survey_versions;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing Config. Both
     * getters pass null through when a key is absent.
     */
    public class WifiFilter {
        @Since(1.0) @Nullable private String name;
        @Since(1.0) @Nullable private String wifi_ssid;

        @Nullable
        public String getName() {
            return name;
        }

        @Nullable
        public String getWifiSsid() {
            return wifi_ssid;
        }
    }

    /**
     * Unlike most nested types here, this class is static and has setters, so code can build or
     * change filters itself, for example before handing a list to TestServer.setNetworkFilter.
     */
    public static class NetworkFilter {
        @Since(1.0) @Nullable private String name;
        @Since(1.0) @Nullable private String network_id;

        @Nullable
        public String getName() {
            return name;
        }

        @Nullable
        public String getNetworkId() {
            return network_id;
        }
        
        public void setName(String name) {
            this.name = name;
        }
        
        public void setNetworkId(String networkId) {
            network_id = networkId;
        }
    }

    /**
     * Each subclass reports its type by returning its own test_type field, and this method is the
     * only member the base type declares.
     */
    public abstract class AvailableTest {
        abstract public String getTestType();
    }

    public class TestSetting {
        @Since(1.1) private String id;
        @Since(1.1) private List<String> tests;
        @Since(1.1) private Integer interval_secs;

        public String getId() {
            return id;
        }
        
        public List<String> getTests() {
            return tests;
        }
        
        /**
         * interval_secs is unboxed to int here, so an absent value throws NullPointerException
         * instead of getting a default.
         */
        public int getInterval() {
            return interval_secs;
        }
    }
    
    /**
     * None of these getters applies a default: every absent list or map comes back as null.
     */
    public class BackgroundTestFilter {
        @Nullable private List<String> tests;
        @Nullable private List<String> local_time_filter;
        @Nullable private List<Integer> location_type_filter;
        @Nullable private List<Integer> tech_filter;
        @Nullable private Map<String, Double> tech_filter_sampling;

        @Nullable public List<String> getTests() {
            return tests;
        }
        
        @Nullable
        public List<String> getLocalTimeFilter() {
            return local_time_filter;
        }
        
        @Nullable
        public List<Integer> getLocationTypeFilter() {
            return location_type_filter;
        }
        
        @Nullable
        public List<Integer> getTechFilter() {
            return tech_filter;
        }

        @Nullable public Map<String, Double> getTechFilterSampling() {
            return tech_filter_sampling;
        }
    }
    
    public class Location {
        /**
         * The field starts at 1, and getAccuracy also falls back to 1 if it is null, so the getter
         * never returns anything but an int.
         */
        @Since(1.0) @Nullable private final Integer accuracy = 1;

        public int getAccuracy() {
            if (accuracy == null) return 1;
            return accuracy;
        }
    }
    
    public class InCall {
        @Since(1.1) @Nullable private Integer interval_secs;
        @Since(1.1) @Nullable public Boolean enabled;
        @Since(1.1) @Nullable private String test;
        
        /**
         * An absent interval throws the checked ConfigException instead of a default, so every
         * caller must handle it. The default InCall built by getInCall always takes this path.
         */
        public int getInterval() throws ConfigException {
            if (interval_secs == null) throw new ConfigException("Interval cannot be null");
            return interval_secs;
        }
        
        /**
         * Enabled defaults to true when absent. The field is also public, so direct reads skip
         * this default.
         */
        public boolean isEnabled() {
            if (enabled == null) return true;
            return enabled;
        }

        @Nullable public String getTest() {
            return test;
        }
    }

    public class LocationSettings {
        @Nullable private Integer max_speed_ms;

        public int getMaxSpeedMs() {
            if (max_speed_ms == null) return 45;
            return max_speed_ms;
        }
    }

    /**
     * The fields are public and can be read raw, but only the getters apply the defaults: true, 50
     * and 10.
     */
    public class RateLimit {
        @Since(1.0) @Nullable public Boolean enabled;
        @Since(1.0) @Nullable public Integer radius;
        @Since(1.0) @Nullable public Integer time;

        public boolean getEnabled() {
            if (enabled == null) return true;
            return enabled;
        }

        public int getRadius() {
            if (radius == null) return 50;
            return radius;
        }

        public int getTime() {
            if (time == null) return 10;
            return time;
        }
    }

    public class Timeouts {
        @Since(1.0) @Nullable private Integer location_wait;
        @Since(1.0) @Nullable private Integer signal_wait;

        /**
         * The defaults are 20000 for location_wait and 5000 for signal_wait.
         */
        public int getLocationWait() {
            if (location_wait == null) return 20000;
            return location_wait;
        }

        public int getSignalWait() {
            if (signal_wait == null) return 5000;
            return signal_wait;
        }
    }

    /**
     * The SSID and network id pass null through, while isDevOnly turns an absent flag into false.
     */
    public class UploadFilter {
        @Since(1.0) @Nullable private String wifi_ssid;
        @Since(1.0) @Nullable private String network_id;
        @Since(1.0) @Nullable private Boolean dev_only;

        @Nullable
        public String getWifiSsid() {
            return wifi_ssid;
        }

        @Nullable
        public String getNetworkId() {
            return network_id;
        }

        public boolean isDevOnly() {
            if (dev_only == null) return false;
            return dev_only;
        }
    }

    public class VisualTestFilter {
        @Since(1.0) @Nullable private String wifi_ssid;
        @Since(1.0) @Nullable private String network_id;

        @Nullable
        public String getWifiSsid() {
            return wifi_ssid;
        }

        @Nullable
        public String getNetworkId() {
            return network_id;
        }
    }

    /**
     * This is a static nested class, so instances do not need an enclosing Config. This lets the
     * network_filter list be replaced through its setter.
     */
    public static class TestServer {
        @Since(1.0) private String server;
        @Since(1.0) private String test_url;
        @Since(1.0) private List<AvailableTest> tests_available;
        @Since(1.0) @Nullable private List<NetworkFilter> network_filter;
        @Since(1.0) @Nullable private List<WifiFilter> wifi_filter;
        @Since(1.0) @Nullable private Boolean dev_only;

        /**
         * A fresh empty list is returned when the key is absent, and getWifiFilter does the same.
         */
        public List<NetworkFilter> getNetworkFilter() {
            if (network_filter == null) return new ArrayList<>();
            return network_filter;
        }

        public String getServer() {
            return server;
        }

        public String getTestUrl() {
            return test_url;
        }

        /**
         * No default is applied, so this returns null when tests_available is absent.
         */
        public List<AvailableTest> getTestsAvailable() {
            return tests_available;
        }

        public List<WifiFilter> getWifiFilter() {
            if (wifi_filter == null) return new ArrayList<>();
            return wifi_filter;
        }

        public boolean isDevOnly() {
            if (dev_only == null) return false;
            return dev_only;
        }
        
        /**
         * The field is set to the given list reference itself, and null is accepted, which makes
         * getNetworkFilter return an empty list again.
         */
        public void setNetworkFilter(List<NetworkFilter> networkFilter) {
            network_filter = networkFilter;
        }
    }

    public class AvailableTestConnectivity extends AvailableTest {
        @Since(1.0) private String test_type;
        @Since(1.0) @Nullable private String url;
        @Since(1.0) @Nullable private Integer repeat;

        public String getTestType() {
            return test_type;
        }
        /**
         * The repeat count defaults to 1 when absent.
         */
        public int getRepeat() {
            if (repeat == null) return 1;
            return repeat;
        }
        @Nullable
        public String getUrl() {
            return url;
        }
    }

    public class AvailableTestDownloadUpload extends AvailableTest {
        @Since(1.0) private String test_type;
        @Since(1.0) @Nullable private String url;
        @Since(1.0) private Integer duration;
        @Since(1.0) @Nullable private Integer fast_pct_cut;
        @Since(1.0) @Nullable private Integer ramp_up;
        @Since(1.0) @Nullable private Integer slow_pct_cut;
        @Nullable private Integer size_kb;
        @Nullable private Integer samples_interval_ms;
        @Since(2.0) @Nullable private List<DownloadUrls> urls;

        public String getTestType() {
            return test_type;
        }

        @Nullable
        public String getUrl() {
            return url;
        }

        /**
         * duration is unboxed to int, so an absent duration throws NullPointerException rather
         * than defaulting.
         */
        public int getDuration() {
            return duration;
        }

        /**
         * Returns -1 when absent, so callers can tell an unset cut from any non-negative value;
         * getSlowPctCut does the same.
         */
        public int getFastPctCut() {
            if (fast_pct_cut == null) return -1;
            return fast_pct_cut;
        }

        /**
         * The ramp-up defaults to 0 when absent.
         */
        public int getRampUp() {
            if (ramp_up == null) return 0;
            return ramp_up;
        }
        
        /**
         * The sample interval defaults to 100 when absent, matching the ms unit in the field name.
         */
        public int getSamplesInterval() {
            if (samples_interval_ms == null) return 100;
            return samples_interval_ms;
        }

        public int getSlowPctCut() {
            if (slow_pct_cut == null) return -1;
            return slow_pct_cut;
        }
        
        @Nullable
        public Integer getSizeKb() {
            return size_kb;
        }
        
        @Nullable
        public List<DownloadUrls> getUrls() {
            return urls;
        }

    }

    public class DownloadUrls {
        /**
         * weight is a primitive float, so an entry without a weight reads as 0.0.
         */
        private float weight;
        private String url;

        public float getWeight() {
            return weight;
        }

        public String getUrl() {
            return url;
        }
    }

    public class AvailableTestPing extends AvailableTest {
        @Since(1.0) private String test_type;
        @Since(1.0) @Nullable private String url;
        @Since(2.0) @Nullable private String url2;
        /**
         * The field starts at -1, and getRepeat returns it unchanged, with no fallback of its own.
         */
        @Since(1.0) @Nullable private final Integer repeat = -1;

        public String getTestType() {
            return test_type;
        }

        /**
         * url2 takes priority over url. With both set, url2 is returned; with only url set, url is
         * returned; with neither set, the result is null.
         */
        @Nullable
        public String getUrl() {
            if (url2 != null) return url2;
            return url;
        }

        @Nullable
        public Integer getRepeat() {
            return repeat;
        }
    }

    /**
     * The mobile and wifi quotas default to 100 and 2000 when absent.
     */
    public class DataQuota {
        @Since(1.0) @Nullable private Integer mobile;
        @Since(1.0) @Nullable private Integer wifi;

        public int getMobile() {
            if (mobile == null) return 100;
            return mobile;
        }

        public int getWifi() {
            if (wifi == null) return 2000;
            return wifi;
        }
    }

    public static class TwampSettings {
        @Nullable private List<Host> hosts;
        @Nullable private Integer count;
        @Nullable private Integer interval_ms;
        @Nullable private Selection selection;

        public int getCount() {
            // The count defaults to 100 when absent.
            if (count == null) return 100;
            return count;
        }

        public List<Host> getHosts() {
            if (hosts == null) return new ArrayList<>();
            return hosts;
        }

        // Interval in seconds
        public double getInterval() {
            // Converts milliseconds by dividing by 1000.0, so 250 becomes 0.25. An absent value
            // yields 0.01, which corresponds to 10 ms.
            if (interval_ms == null) return .01;
            return interval_ms / 1000.0;
        }

        public Selection getSelection() {
            if (selection == null) return new Selection();
            return selection;
        }

        /**
         * lat and lon are boxed Doubles unboxed by their getters, so a host entry missing either
         * one throws NullPointerException on read.
         */
        public static class Host {
            private String host;
            private Double lat;
            private Double lon;

            public String getHost() {
                return host;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }

        public static class Selection {
            @Nullable private Integer max_servers;
            @Nullable private Integer distance_km;
            @Nullable private Integer ttl;

            /**
             * Absent selection values default to a distance of 500, 3 servers and a ttl of 86400.
             */
            public int getDistance() {
                if (distance_km == null) return 500;
                return distance_km;
            }

            public int getMaxServers() {
                if (max_servers == null) return 3;
                return max_servers;
            }

            public int getTtl() {
                if (ttl == null) return 86400;
                return ttl;
            }
        }
    }

    /**
     * There are no getters and no defaults here: domain and kms_key_arn are read directly and are
     * null when absent.
     */
    public class S3Config {
        public String domain;
        public String kms_key_arn;
    }
    
    public class SurveyTest {
        /**
         * The JSON key is "default", a Java keyword, so it is mapped onto mDefault. Being a
         * primitive boolean, it reads as false when absent.
         */
        @SerializedName("default") @Since(1.1) private boolean mDefault;
        @Since(1.1) @Nullable private String survey;
        @Since(1.1) private String test_id;
        @Since(1.1) private String test_type;
        @Since(1.1) @Nullable private String[] web_urls;
        @Since(1.3) @Nullable private String[] youtube_ids;
        @Since(1.3) @Nullable private String youtube_prefix;

        @Nullable
        public String getSurvey() {
            return survey;
        }
        
        public String getTestId() {
            return test_id;
        }
        
        public String getTestType() {
            return test_type;
        }
        
        public boolean isDefault() {
            return mDefault;
        }
        
        @Nullable
        public String[] getWebUrls() {
            return web_urls;
        }

        @Nullable
        public String[] getYoutubeIds() {
            return youtube_ids;
        }

        @Nullable
        public String getYoutubePrefix() {
            return youtube_prefix;
        }
    }
    
    /**
     * Every trigger block and every field inside one is a public boxed value with no default, so
     * callers must check each one for null before use.
     */
    public class TriggerConfig {
        @Nullable public TriggerConfigInterval interval;
        @Nullable public TriggerConfigJobScheduler job_scheduler;
        @Nullable public TriggerConfigPassive passive;

        public class TriggerConfigInterval {
            public Long interval_secs;
            public Boolean enabled;
        }

        public class TriggerConfigJobScheduler {
            public Boolean enabled;
            public Long interval_secs;
        }

        public class TriggerConfigPassive {
            public Boolean enabled;
            public Long interval_secs;
            public Long fastest_interval_secs;
        }
    }
    
    /**
     * This is a non-static inner class, so creating one needs a Config instance.
     * InCall.getInterval gets one through its own enclosing Config.
     */
    public class ConfigException extends Exception {
        public ConfigException(String errorMessage) {
            super(errorMessage);
        }
    }
}
