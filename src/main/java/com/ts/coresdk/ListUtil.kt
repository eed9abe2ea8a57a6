package com.ts.coresdk

/**
 * Content comparisons for configuration values.
 */
object ListUtil {

    /**
     * Same elements the same number of times, in any order. Two nulls are equal; null and a list
     * are not.
     */
    @JvmStatic
    fun compareLists(first: List<*>?, second: List<*>?): Boolean {
        if (first == null || second == null) return first == null && second == null
        if (first.size != second.size) return false
        return first.groupingBy { it }.eachCount() == second.groupingBy { it }.eachCount()
    }

    /**
     * Same keys with equal values; lists among the values are compared with compareLists.
     */
    @JvmStatic
    fun compareMaps(first: Map<*, *>?, second: Map<*, *>?): Boolean {
        if (first == null || second == null) return first == null && second == null
        if (first.keys != second.keys) return false
        return first.all { (key, value) -> compareObjects(value, second[key]) }
    }

    @JvmStatic
    fun compareObjects(first: Any?, second: Any?): Boolean {
        if (first is List<*> && second is List<*>) return compareLists(first, second)
        if (first is Map<*, *> && second is Map<*, *>) return compareMaps(first, second)
        return first == second
    }
}
