/*
 * Eager singleton: its only instance is built during class initialization, and the private
 * constructor blocks any other.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder singletonHolder = new SingletonHolder();
        INSTANCE = singletonHolder;
    }

    private SingletonHolder() {
    }
}
