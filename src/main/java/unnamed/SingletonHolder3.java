/*
 * Stateless class with one shared instance; the private constructor stops outside code from making
 * more.
 */
package unnamed;

public final class SingletonHolder3 {
    public static final SingletonHolder3 instance = new SingletonHolder3();

    private SingletonHolder3() {
    }
}
