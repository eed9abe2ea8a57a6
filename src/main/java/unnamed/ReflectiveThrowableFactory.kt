/*
 * Builds a new throwable from the constructor's class that keeps the given one as its cause, with
 * kind saying which constructor signature was supplied.
 */
package unnamed

import java.lang.reflect.Constructor

class ReflectiveThrowableFactory(
    val constructor: Constructor<*>,
    val kind: Int
) : Function1<Throwable, Throwable?> {

    override fun invoke(p0: Throwable): Throwable? {
        // Kind 0 passes message and cause, and kind 1 passes the message and then sets the cause.
        // Kind 2 passes the throwable as the only argument, and any other kind uses no arguments
        // and then sets the cause.
        when (kind) {
            0 -> {
                val params = arrayOfNulls<Any>(2)
                params[0] = p0.message
                params[1] = p0
                return (constructor.newInstance(*params) as Throwable)
            }
            1 -> {
                val params = arrayOfNulls<Any>(1)
                params[0] = p0.message
                return (constructor.newInstance(*params) as Throwable).apply {
                    // initCause throws IllegalStateException if the constructor has already set a
                    // cause.
                    initCause(
                        p0
                    )
                }
            }
            2 -> {
                return (constructor.newInstance(*arrayOf<Any>(p0)) as Throwable)
            }
            else -> {
                return (constructor.newInstance() as Throwable).apply {
                    initCause(
                        p0
                    )
                }
            }
        }
    }
}
