/*
 * Immutable snapshot of fast-changing device readings: screen width and height, orientation,
 * battery level and geographic location. The nested Builder collects values through chained
 * with-calls. Its build() copies them into a new instance whose final fields the interface getters
 * return unchanged.
 */
package com.dynatrace.android.agent.mixed;

import android.location.Location;

import com.dynatrace.agent.metrics.DynamicBasicMetrics;

class DynamicBasicMetricsImpl implements DynamicBasicMetrics {

    public final int deviceScreenWidth;
    public final int deviceScreenHeight;
    public final int deviceOrientation;
    public final int deviceBatteryLevel;
    public final Location geoLocation;

    /**
     * Copies each builder field at construction time, so later changes to the same builder do not
     * alter an instance already built.
     */
    public DynamicBasicMetricsImpl(final Builder builder) {
        this.deviceScreenWidth = builder.deviceScreenWidth;
        this.deviceScreenHeight = builder.deviceScreenHeight;
        this.deviceOrientation = builder.deviceOrientation;
        this.deviceBatteryLevel = builder.deviceBatteryLevel;
        this.geoLocation = builder.geoLocation;
    }

    @Override
    public int getDeviceScreenWidth() {
        return this.deviceScreenWidth;
    }

    @Override
    public int getDeviceScreenHeight() {
        return this.deviceScreenHeight;
    }

    @Override
    public int getDeviceOrientation() {
        return this.deviceOrientation;
    }

    @Override
    public int getDeviceBatteryLevel() {
        return this.deviceBatteryLevel;
    }

    @Override
    public Location getGeoLocation() {
        return this.geoLocation;
    }

    /**
     * Fields not set before build() keep Java defaults: 0 for the integers and null for the
     * location, so a caller cannot tell an unset value from a real zero. BasicMetricsProviderImpl
     * sets every field and uses -1 for a missing screen size.
     */
    public static class Builder {

        public int deviceScreenWidth;
        public int deviceScreenHeight;
        public int deviceOrientation;
        public int deviceBatteryLevel;
        public Location geoLocation;

        public Builder withDeviceScreenWidth(final int deviceScreenWidth) {
            this.deviceScreenWidth = deviceScreenWidth;
            return this;
        }

        public Builder withDeviceScreenHeight(final int deviceScreenHeight) {
            this.deviceScreenHeight = deviceScreenHeight;
            return this;
        }

        public Builder withDeviceScreenOrientation(final int deviceOrientation) {
            this.deviceOrientation = deviceOrientation;
            return this;
        }

        public Builder withDeviceBatteryLevel(final int deviceBatteryLevel) {
            this.deviceBatteryLevel = deviceBatteryLevel;
            return this;
        }

        public Builder withGeoLocation(final Location geoLocation) {
            this.geoLocation = geoLocation;
            return this;
        }

        /**
         * Each call yields a new instance, so one builder can produce several snapshots.
         */
        public DynamicBasicMetrics build() {
            return new DynamicBasicMetricsImpl(this);
        }
    }
}
