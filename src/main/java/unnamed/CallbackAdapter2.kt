/*
 * Wraps one Kotlin callback so RxJava can use it as a Consumer, which discards the callback's
 * return value, or as a Function, which gets a value through SharedHelpers.invokeWithValue and
 * casts it. The kind passed at construction has no effect on accept, whose branches all make the
 * same call; it only picks the cast in apply. Eleven kinds cast to Session, thirteen to
 * CompletableSource, two to ByteArray and one to User. Kinds 9 and 17, and every value outside 0
 * to 28, cast to SingleSource. A kind that does not match what the callback really returns fails
 * at the cast, not at construction.
 */
package unnamed

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import rogers.platform.service.data.model.Session
import rogers.platform.service.data.model.User

// Adapts a Kotlin function to RxJava's Consumer and Function; kind selects the expected result type.
class CallbackAdapter2(val callback: Function1<Any?, Any?>, val kind: Int) : Consumer<Any?>, Function<Any?, Any?> {
    /**
     * Runs the callback with the emitted value and returns nothing; any exception the callback
     * throws propagates out of accept.
     */
    override fun accept(p0: Any?) {
        // All numbered branches and the else branch do the same thing, so accept behaves
        // identically for any kind, including negative or out-of-range values.
        when (this.kind) {
            0 -> {
                val function = this.callback
                // The callback's return value is dropped here; only its side effects matter when
                // this object is used as a Consumer.
                function.invoke(p0)
            }
            1 -> {
                val function = this.callback
                function.invoke(p0)
            }
            2 -> {
                val function = this.callback
                function.invoke(p0)
            }
            3 -> {
                val function = this.callback
                function.invoke(p0)
            }
            4 -> {
                val function = this.callback
                function.invoke(p0)
            }
            5 -> {
                val function = this.callback
                function.invoke(p0)
            }
            6 -> {
                val function = this.callback
                function.invoke(p0)
            }
            7 -> {
                val function = this.callback
                function.invoke(p0)
            }
            8 -> {
                val function = this.callback
                function.invoke(p0)
            }
            9 -> {
                val function = this.callback
                function.invoke(p0)
            }
            10 -> {
                val function = this.callback
                function.invoke(p0)
            }
            11 -> {
                val function = this.callback
                function.invoke(p0)
            }
            12 -> {
                val function = this.callback
                function.invoke(p0)
            }
            13 -> {
                val function = this.callback
                function.invoke(p0)
            }
            14 -> {
                val function = this.callback
                function.invoke(p0)
            }
            15 -> {
                val function = this.callback
                function.invoke(p0)
            }
            16 -> {
                val function = this.callback
                function.invoke(p0)
            }
            17 -> {
                val function = this.callback
                function.invoke(p0)
            }
            18 -> {
                val function = this.callback
                function.invoke(p0)
            }
            19 -> {
                val function = this.callback
                function.invoke(p0)
            }
            20 -> {
                val function = this.callback
                function.invoke(p0)
            }
            21 -> {
                val function = this.callback
                function.invoke(p0)
            }
            22 -> {
                val function = this.callback
                function.invoke(p0)
            }
            23 -> {
                val function = this.callback
                function.invoke(p0)
            }
            24 -> {
                val function = this.callback
                function.invoke(p0)
            }
            25 -> {
                val function = this.callback
                function.invoke(p0)
            }
            26 -> {
                val function = this.callback
                function.invoke(p0)
            }
            27 -> {
                val function = this.callback
                function.invoke(p0)
            }
            28 -> {
                val function = this.callback
                function.invoke(p0)
            }
            else -> {
                // Reached for any kind outside 0 to 28, and it still only invokes the callback,
                // matching the numbered branches.
                val function = this.callback
                function.invoke(p0)
            }
        }
    }

    /**
     * Gets its result by passing the callback, two label strings and the emitted value twice to
     * SharedHelpers.invokeWithValue, then casting what that returns to the type chosen by kind.
     */
    override fun apply(p0: Any?): Any? {
        // Each cast is checked at runtime. A result of another type throws ClassCastException, and
        // a null result also fails because every target type is non-null.
        when (this.kind) {
            0 -> {
                val function = this.callback
                // Kind 0 expects a Session, as do kinds 2, 4, 6, 11, 13, 15, 18, 19, 21 and 23.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            1 -> {
                val function = this.callback
                // Kind 1 expects a CompletableSource, as do kinds 3, 5, 7, 10, 12, 14, 16, 20, 22,
                // 24, 25 and 27.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            2 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            3 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            4 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            5 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            6 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            7 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            8 -> {
                val function = this.callback
                // Kind 8 expects a ByteArray, the same as kind 28; a List<Byte> or other byte
                // container does not pass this cast.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as ByteArray
            }
            9 -> {
                val function = this.callback
                // Because of erasure, the SingleSource<*> cast checks only that the result is a
                // SingleSource, not the type of the item it will emit.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as SingleSource<*>
            }
            10 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            11 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            12 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            13 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            14 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            15 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            16 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            17 -> {
                val function = this.callback
                // Kind 17 is one of only three routes to SingleSource; the others are kind 9 and
                // the else branch.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as SingleSource<*>
            }
            18 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            19 -> {
                val function = this.callback
                // Kinds 18 and 19 both cast to Session, so the even/odd alternation of the earlier
                // kinds stops holding from here on. Check each kind's cast before reusing a
                // number.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            20 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            21 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            22 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            23 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as Session
            }
            24 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            25 -> {
                val function = this.callback
                // Kinds 24 and 25 both expect a CompletableSource.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            26 -> {
                val function = this.callback
                // Kind 26 is the only kind whose result must be a User.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as User
            }
            27 -> {
                val function = this.callback
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as CompletableSource
            }
            28 -> {
                val function = this.callback
                // Kind 28, the highest numbered kind, casts to ByteArray like kind 8.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as ByteArray
            }
            else -> {
                val function = this.callback
                // Any kind not in 0 to 28, including negative values, ends up here and must return
                // a SingleSource.
                return SharedHelpers.invokeWithValue(function, "\$tmp0", p0, "p0", p0) as SingleSource<*>
            }
        }
    }
}
