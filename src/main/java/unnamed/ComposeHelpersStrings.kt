// The string helper of ComposeHelpersKt that the data-binding mappers call; it needs no Compose, so it
// builds on its own. Both files form the one JVM class unnamed.ComposeHelpersKt.
@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")

package unnamed

/**
 * A null value is appended as "null".
 */
fun concatObject(prefix: String, value: Any?): String {
    return StringBuilder(prefix).append(value).toString()
}
