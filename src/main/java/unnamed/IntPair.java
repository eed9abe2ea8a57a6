/*
 * Immutable holder for two ints.
 */
package unnamed;

public final class IntPair
{
    public final int first;
    public final int second;
    
    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
    
    /**
     * The third argument is ignored, so this builds the same pair as the two-argument form.
     */
    public IntPair(final int first, final int second, final int i) {
        this.first = first;
        this.second = second;
    }
}
