/*
 * Stateless ConstantHolder singleton whose private constructor blocks any further instances.
 */
package unnamed;

public final class EmptyHandler implements ConstantHolder {

    public static final EmptyHandler INSTANCE = new EmptyHandler();

    private EmptyHandler() {}
}
