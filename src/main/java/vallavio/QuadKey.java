package vallavio;

/**
 * A single QuadKey that uniquely identifies a tile on a tile pyramid.
 *
 */
public class QuadKey {


    public final String key;

    /**
     * Rejects any key that TileSystem.valid_key refuses, so every QuadKey instance holds a
     * validated key.
     */
    public QuadKey(final String key) {
        if (!TileSystem.valid_key(key)) {
            throw new TileSystem.KeyNotValid();
        }
        this.key = key;
    }

    /**
     * coordinates[0] is latitude and coordinates[1] is longitude; the point goes through pixel and
     * tile coordinates at the given zoom before becoming a key.
     */
    public static QuadKey from_geo(final double[] coordinates, final int zoom) {
        final double latitude = coordinates[0];
        final double longitude = coordinates[1];
        final int[] pixel = TileSystem.geo_to_pixel(latitude, longitude, zoom);
        final int[] tile = TileSystem.pixel_to_tile(pixel);
        final String q = TileSystem.tile_to_quadkey(tile, zoom);
        return new QuadKey(q);
    }

    /**
     * Returns true if the other tile key is string-equals to this one.
     *
     * @param other_key QuadKey of the other Tile
     * @return true iff this and the other tile are the same tile.
     */
    @Override // Object method
    public boolean equals(final Object other_key) {
        // Equality compares the key strings only.
        if (!(other_key instanceof QuadKey)) {
            return false;
        }
        return other_key.toString().equals(this.toString());
    }

    @Override // Object method
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override // Object method
    public String toString() {
        return this.key;
    }

}
