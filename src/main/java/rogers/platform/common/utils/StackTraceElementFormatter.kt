/*
 * Turns a stack trace element into its toString text as a function object; being private, it is
 * visible only within this file.
 */
package rogers.platform.common.utils

private object StackTraceElementFormatter : Function1<StackTraceElement, CharSequence> {

    override fun invoke(it: StackTraceElement) = it.toString()
}
