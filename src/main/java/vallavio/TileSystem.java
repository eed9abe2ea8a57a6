package vallavio;

/**
 * Spherical Mercator tile pyramid used by QuadKey: geographic point to pixel, pixel to tile,
 * tile to quadkey (one digit 0-3 per zoom level), and key validation.
 */
public final class TileSystem {

    /** Thrown when a key is empty, too long or holds a character other than 0-3. */
    public static class KeyNotValid extends RuntimeException {
        public KeyNotValid() {
            super("QuadKey not valid");
        }
    }

    private static final double MIN_LATITUDE = -85.05112878;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final double MIN_LONGITUDE = -180;
    private static final double MAX_LONGITUDE = 180;
    private static final int TILE_SIZE = 256;
    private static final int MAX_LEVEL = 23;

    private TileSystem() {
    }

    private static double clip(final double n, final double min, final double max) {
        return Math.min(Math.max(n, min), max);
    }

    /** Width and height of the whole map in pixels at this zoom. */
    private static long map_size(final int zoom) {
        return (long) TILE_SIZE << zoom;
    }

    public static boolean valid_key(final String key) {
        if (key == null || key.isEmpty() || key.length() > MAX_LEVEL) {
            return false;
        }
        for (int i = 0; i < key.length(); i++) {
            final char c = key.charAt(i);
            if (c < '0' || c > '3') {
                return false;
            }
        }
        return true;
    }

    /** Latitude is clipped to the Mercator range, the result to the map size. */
    public static int[] geo_to_pixel(final double latitude, final double longitude, final int zoom) {
        final double lat = clip(latitude, MIN_LATITUDE, MAX_LATITUDE);
        final double lon = clip(longitude, MIN_LONGITUDE, MAX_LONGITUDE);

        final double x = (lon + 180) / 360;
        final double sinLatitude = Math.sin(lat * Math.PI / 180);
        final double y = 0.5 - Math.log((1 + sinLatitude) / (1 - sinLatitude)) / (4 * Math.PI);

        final long size = map_size(zoom);
        final int pixelX = (int) clip(x * size + 0.5, 0, size - 1);
        final int pixelY = (int) clip(y * size + 0.5, 0, size - 1);
        return new int[]{pixelX, pixelY};
    }

    public static int[] pixel_to_tile(final int[] pixel) {
        return new int[]{pixel[0] / TILE_SIZE, pixel[1] / TILE_SIZE};
    }

    /** Interleaves the bits of the tile x and y, most significant level first. */
    public static String tile_to_quadkey(final int[] tile, final int zoom) {
        final StringBuilder quadKey = new StringBuilder();
        for (int i = zoom; i > 0; i--) {
            char digit = '0';
            final int mask = 1 << (i - 1);
            if ((tile[0] & mask) != 0) {
                digit++;
            }
            if ((tile[1] & mask) != 0) {
                digit += 2;
            }
            quadKey.append(digit);
        }
        return quadKey.toString();
    }
}
