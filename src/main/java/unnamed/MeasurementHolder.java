/*
 * Mutable holder of a ratio and two ints, all zero by default.
 */
package unnamed;

public final class MeasurementHolder
{
    public float ratio;
    public int primary;
    public int secondary;
    
    private MeasurementHolder() {
    }
    
    public MeasurementHolder(final int i) {
    }
}
