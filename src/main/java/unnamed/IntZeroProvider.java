/*
 * Implements ConstantHolder and holds INSTANCE, a static int set to 0; no instances can be created
 * from outside.
 */
package unnamed;

public final class IntZeroProvider implements ConstantHolder {
    public static final int INSTANCE;

    static {
        INSTANCE = 0;
        new IntZeroProvider();
    }

    private IntZeroProvider() {
    }
}
