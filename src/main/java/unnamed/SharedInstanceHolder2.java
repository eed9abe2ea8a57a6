/*
 * Stateless singleton whose private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

public final class SharedInstanceHolder2 {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();

    private SharedInstanceHolder2() {
    }
}
