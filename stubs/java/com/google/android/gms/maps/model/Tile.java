// Stand-in for com.google.android.gms.maps.model.Tile (play-services-maps, not on Maven Central).
package com.google.android.gms.maps.model;

/** One tile image: its size in pixels and the encoded image bytes. */
public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
