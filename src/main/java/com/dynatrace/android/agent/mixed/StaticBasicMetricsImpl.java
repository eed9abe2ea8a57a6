/*
 * Immutable record of facts about the device and app that do not change while the process runs:
 * manufacturer, model, root status, OS name and version, app version and package name. Values
 * arrive through the nested Builder's chained with-calls. Its build() hands the builder to the
 * constructor, and the getters return the copied final fields unchanged. BasicMetricsProviderImpl
 * builds one instance and caches it.
 */
package com.dynatrace.android.agent.mixed;

import com.dynatrace.agent.metrics.AppVersion;
import com.dynatrace.agent.metrics.StaticBasicMetrics;

class StaticBasicMetricsImpl implements StaticBasicMetrics {

    public final String deviceManufacturer;
    public final String deviceModelIdentifier;
    public final boolean deviceIsRooted;
    public final String osName;
    public final String osVersion;
    public final AppVersion appVersion;
    public final String bundle;

    /**
     * Reads every builder field once, so the instance stays fixed even if the builder is reused.
     */
    public StaticBasicMetricsImpl(final Builder builder) {
        this.deviceManufacturer = builder.deviceManufacturer;
        this.deviceModelIdentifier = builder.deviceModelIdentifier;
        this.deviceIsRooted = builder.deviceIsRooted;
        this.osName = builder.osName;
        this.osVersion = builder.osVersion;
        this.appVersion = builder.appVersion;
        this.bundle = builder.bundle;
    }

    @Override
    public String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    @Override
    public String getDeviceModelIdentifier() {
        return this.deviceModelIdentifier;
    }

    @Override
    public boolean getDeviceIsRooted() {
        return this.deviceIsRooted;
    }

    @Override
    public String getOsName() {
        return this.osName;
    }

    @Override
    public String getOsVersion() {
        return this.osVersion;
    }

    @Override
    public AppVersion getAppVersion() {
        return this.appVersion;
    }

    @Override
    public String getBundle() {
        return this.bundle;
    }

    /**
     * Unset fields stay at Java defaults, null for strings and app version and false for the root
     * flag, and build() does not check for them; a root status never set therefore reads as not
     * rooted.
     */
    public static class Builder {

        public String deviceManufacturer;
        public String deviceModelIdentifier;
        public boolean deviceIsRooted;
        public String osName;
        public String osVersion;
        public AppVersion appVersion;
        public String bundle;

        public Builder withDeviceManufacturer(final String deviceManufacturer) {
            this.deviceManufacturer = deviceManufacturer;
            return this;
        }

        public Builder withDeviceModelIdentifier(final String deviceModelIdentifier) {
            this.deviceModelIdentifier = deviceModelIdentifier;
            return this;
        }

        public Builder withDeviceIsRooted(final boolean deviceIsRooted) {
            this.deviceIsRooted = deviceIsRooted;
            return this;
        }

        public Builder withOsName(final String osName) {
            this.osName = osName;
            return this;
        }

        public Builder withOsVersion(final String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder withAppVersion(final AppVersion appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder withBundle(final String bundle) {
            this.bundle = bundle;
            return this;
        }

        /**
         * Returns the interface type, so callers see only the getters.
         */
        public StaticBasicMetrics build() {
            return new StaticBasicMetricsImpl(this);
        }
    }
}
