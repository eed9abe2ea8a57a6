/*
 * Exposes one Kotlin Function1 as an RxJava Predicate, Function and Consumer and as a Braze
 * IValueCallback, so one lambda can serve any of these roles.
 */
package unnamed

import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlin.jvm.functions.Function1

class PermissionPredicate(val function: Function1<Any?, Any?>) : Predicate<Any?>, Function<Any?, Any?>, Consumer<Any?>, IValueCallback<Any?> {
    override fun test(t: Any?): Boolean {
        // The function must return a non-null Boolean, because a null or any other type makes this
        // cast throw.
        return function.invoke(t) as Boolean
    }

    override fun apply(t: Any?): Any? {
        return function.invoke(t) as Pair<*, *>?
    }

    override fun accept(t: Any?) {
        function.invoke(t)
    }

    override fun onSuccess(value: Any?) {
        // The value must be a BrazeUser, or the cast throws ClassCastException.
        UserJavascriptInterfaceBase.Companion.a(function, value as BrazeUser)
    }
}
