/*
 * Exposes one eagerly built instance as INSTANCE; the private constructor prevents other classes
 * creating more.
 */
package unnamed;

public final class SingletonHolder2 implements InstanceProvider {
    public static final SingletonHolder2 INSTANCE;

    static {
        SingletonHolder2 holder = new SingletonHolder2();
        INSTANCE = holder;
    }

    private SingletonHolder2() {}
}
