/*
 * Wraps thirteen zero-argument value producers in one Function0. The captured Ref.ObjectRef is
 * handed to the member chosen by kind, and that member's result is returned as Any?.
 */
package unnamed

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref

class BrazeValueSupplier(
    @JvmField val ref: Ref.ObjectRef<*>,
    @JvmField val kind: Int
) : Function0<Any?> {

    // kind selects which grouped supplier produces the value
    override fun invoke(): Any? {
        // Kinds 0 through 11 each map to one call, and every other kind, including negatives,
        // returns the result of UriUtils.b(ref).
        return when (kind) {
            0 -> Braze.y1(ref)
            1 -> Braze.c(ref)
            2 -> Braze.K1(ref)
            3 -> com.braze.communication.dust.g.a(ref)
            4 -> com.braze.communication.dust.h.a(ref)
            5 -> com.braze.communication.dust.h.b(ref)
            6 -> com.braze.managers.j.a(ref)
            7 -> com.braze.storage.p.a(ref)
            8 -> ValidationUtils.c(ref)
            9 -> WebContentUtils.h(ref)
            10 -> WebContentUtils.j(ref)
            11 -> UriUtils.a(ref)
            else -> UriUtils.b(ref)
        }
    }
}
