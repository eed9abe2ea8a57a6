// Stand-in for com.google.android.gms.maps.model.TileOverlay (play-services-maps, not on Maven Central).
package com.google.android.gms.maps.model;

/** A tile layer added by GoogleMap.addTileOverlay; getTile asks its provider for one tile. */
public final class TileOverlay {
    private final TileProvider tileProvider;
    private final Runnable onRemove;
    private float zIndex;
    private boolean removed;

    public TileOverlay(TileOverlayOptions options, Runnable onRemove) {
        this.tileProvider = options.getTileProvider();
        this.zIndex = options.getZIndex();
        this.onRemove = onRemove;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public Tile getTile(int x, int y, int zoom) {
        return removed || tileProvider == null ? null : tileProvider.getTile(x, y, zoom);
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (onRemove != null) {
                onRemove.run();
            }
        }
    }
}
