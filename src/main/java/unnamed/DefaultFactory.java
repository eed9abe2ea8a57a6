/*
 * Stateless singleton implementing FactoryContract, whose private constructor leaves INSTANCE as
 * its only instance.
 */
package unnamed;

public final class DefaultFactory implements FactoryContract {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    private DefaultFactory() {
    }
}
