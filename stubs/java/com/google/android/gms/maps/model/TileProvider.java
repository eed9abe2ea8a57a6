// Stand-in for com.google.android.gms.maps.model.TileProvider (play-services-maps, not on Maven Central).
package com.google.android.gms.maps.model;

/** Supplies the tile images of a tile overlay; null means the tile is not available yet. */
public interface TileProvider {
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
