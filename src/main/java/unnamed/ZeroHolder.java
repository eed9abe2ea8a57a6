/*
 * Holds VALUE as zero, assigned in the static block at class initialization.
 */
package unnamed;

public final class ZeroHolder implements ConstantHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        new ZeroHolder();
    }

    private ZeroHolder() {}
}
