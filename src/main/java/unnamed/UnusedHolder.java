/*
 * Implements ConstantHolder with a single static int VALUE set to 0.
 */
package unnamed;

public final class UnusedHolder implements ConstantHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        new UnusedHolder();
    }

    private UnusedHolder() {
    }

}
