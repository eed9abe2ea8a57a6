/*
 * Exposes ZERO, fixed at 0 at class load, under ConstantHolder.
 */
package unnamed;

public final class NullSingleton implements ConstantHolder {
    public static final int ZERO;

    private NullSingleton() {
    }

    static {
        ZERO = 0;
        new NullSingleton();
    }
}
