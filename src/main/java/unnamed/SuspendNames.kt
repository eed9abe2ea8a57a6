/*
 * Holds the fully qualified name kotlin.suspend as a constant, created when the object is first
 * used.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.CallableId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object SuspendNames {
    @JvmField
    val suspendFqName = FqName("kotlin.suspend")

    init {
        val packageFqName = StandardNames.k
        val name = Name.identifier("suspend")
        CallableId(packageFqName, name)
    }
}
