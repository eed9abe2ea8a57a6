/*
 * Stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;

    private InstanceHolder() {
    }

    static {
        INSTANCE = new InstanceHolder();
    }
}
