/*
 * Joins Kotlin reflection's CallableMemberDescriptor and DeserializedMemberDescriptor into one
 * type, so a value can be passed where either is expected.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor;

public interface DeserializedCallableDescriptor extends CallableMemberDescriptor, DeserializedMemberDescriptor {

}
