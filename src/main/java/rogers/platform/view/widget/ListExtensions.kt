/*
 * Returns the element at index, or the default when out of range.
 */
package rogers.platform.view.widget

internal fun <E> List<E>.getKnownOrDefault(index: Int, defaultValue: E): E {
    return if (index in 0..this.lastIndex) this[index] else defaultValue
}
