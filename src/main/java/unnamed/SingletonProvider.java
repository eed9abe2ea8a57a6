/*
 * Eager singleton implementing ConstantHolder: class initialization builds its only instance, and
 * the private constructor prevents outside creation.
 */
package unnamed;

public final class SingletonProvider implements ConstantHolder {
    public static final SingletonProvider INSTANCE;

    static {
        SingletonProvider singletonProvider = new SingletonProvider();
        INSTANCE = singletonProvider;
    }

    private SingletonProvider() {
    }
}
