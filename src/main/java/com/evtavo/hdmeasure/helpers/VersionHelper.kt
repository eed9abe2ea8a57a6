package com.evtavo.hdmeasure.helpers

/**
 * Compares dotted version names part by part as numbers ("6.10" is newer than "6.9"); a missing
 * part counts as 0 and a part that is not a number counts as 0.
 */
object VersionHelper {
    /** True when [version] is [required] or newer. */
    @JvmStatic
    fun isVersionSatisfied(version: String?, required: String?): Boolean {
        val have = parts(version)
        val need = parts(required)
        for (i in 0 until maxOf(have.size, need.size)) {
            val h = have.getOrElse(i) { 0 }
            val n = need.getOrElse(i) { 0 }
            if (h != n) return h > n
        }
        return true
    }

    private fun parts(version: String?): List<Int> =
        version?.trim()?.split('.')?.map { it.trim().toIntOrNull() ?: 0 } ?: emptyList()
}
