/*
 * Guava Predicate accepting only Class objects that denote interfaces; any other argument fails
 * the cast.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class InterfaceFilter implements Predicate {

    @Override
    public final boolean apply(Object clazz) {
        return ((Class) clazz).isInterface();
    }

}
