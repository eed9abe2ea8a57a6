/*
 * Gives each thread a value that starts as a boxed Long zero until set.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
