/*
 * Builds and discards one instance at class load; the private constructor blocks outside creation.
 */
package unnamed;

public final class NoOpHolder {
    static {
        new NoOpHolder();
    }

    private NoOpHolder() {}
}
