/*
 * An immutable snapshot of one touch point, storing its position as whole pixels.
 */
package unnamed;

public final class TouchPointData {

    public final int positionX;
    public final int positionY;
    public final float pressure;
    public final float size;
    public final int action;
    public final long timestampMillis;
    public final int flags;

    public TouchPointData(int action, float x, float y, float pressure, float size, int flags, long timestampMillis) {
        this.action = action;
        // The casts truncate toward zero, so 12.9 becomes 12 and -0.5 becomes 0; pressure and size
        // keep their float values.
        this.positionX = (int) x;
        this.positionY = (int) y;
        this.timestampMillis = timestampMillis;
        this.pressure = pressure;
        this.size = size;
        this.flags = flags;
    }

}
