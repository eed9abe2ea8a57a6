// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps, not on Maven Central).
package com.google.android.gms.maps.model;

/** Names the image of a marker: here the drawable resource id it was made from. */
public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
