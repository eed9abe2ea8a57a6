/*
 * Defers one of three two-argument calls on a captured reference and string until invoked, with
 * kind choosing the target. The secondary constructor fixes kind 1 and takes the string first.
 */
package unnamed

import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref

class LazyValueSupplier(
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val text: String,
    @JvmField val kind: Int
) : Function0<Any?> {

    constructor(text: String, ref: Ref.ObjectRef<*>) : this(ref, text, 1)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> com.braze.storage.f0.a(ref, text)
            // Here the string comes before the reference in the call's arguments.
            1 -> ReflectionUtils.d(text, ref)
            else -> com.braze.triggers.managers.a.a(ref, text)
        }
    }
}
