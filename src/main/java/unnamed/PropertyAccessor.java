/*
 * Marker interface that extends Kotlin's reflection property-accessor descriptor and adds no
 * members.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;

public interface PropertyAccessor extends PropertyAccessorDescriptor {
}
