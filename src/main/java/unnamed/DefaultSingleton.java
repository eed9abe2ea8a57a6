/*
 * Singleton marker whose private constructor keeps INSTANCE as the only instance.
 */
package unnamed;

public final class DefaultSingleton implements SingletonMarker {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

    private DefaultSingleton() {}
}
