/*
 * Sentinel exposing the int constant ZERO, which is 0. Its private constructor allows no outside
 * instances.
 */
package unnamed;

public final class ZeroSentinel implements Sentinel {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ZeroSentinel();
    }

    private ZeroSentinel() {
    }
}
