/*
 * Guava Supplier of T that adds no methods of its own.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface ValueSupplier<T> extends Supplier<T> {
}
