/*
 * Holds INSTANCE, a static int fixed at 0; the private constructor blocks outside instantiation.
 */
package unnamed;

public final class IntZeroHolder implements EmptyContract {
    public static final int INSTANCE;

    static {
        INSTANCE = 0;
        new IntZeroHolder();
    }

    private IntZeroHolder() {
    }
}
