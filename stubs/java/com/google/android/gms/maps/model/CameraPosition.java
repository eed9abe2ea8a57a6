// Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps, not on Maven Central).
package com.google.android.gms.maps.model;

/** Where the camera of a map points: target, zoom, tilt and bearing. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
