/*
 * Sets the int constant zero to 0 and creates one instance while the class loads.
 */
package unnamed;

public final class ZeroConstants implements ConstantHolder {

    public static final int zero;

    static {
        zero = 0;
        new ZeroConstants();
    }

    private ZeroConstants() {}
}
