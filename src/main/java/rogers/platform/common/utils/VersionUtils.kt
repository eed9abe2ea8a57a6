package rogers.platform.common.utils

/**
 * Versions are compared numerically part by part, so "1.10" is newer than "1.9".
 */
object VersionUtils {
    /**
     * Returns -1 if current version < other version
     * Returns 1 if current version > other version
     * Returns 0 if current version == other version
     */
    fun compareVersions(current: String, other: String): Int {
        val currentVersion = splitVersion(current)
        val otherVersion = splitVersion(other)
        var result = 0

        // Pad arrays with zeros for safe comparison
        val maxLength = maxOf(currentVersion.size, otherVersion.size)

        for (i in 0 until maxLength) {
            // A missing part counts as 0, so "1.2" and "1.2.0" compare equal.
            val currentPart = currentVersion.getOrElse(i) { 0 }
            val otherPart = otherVersion.getOrElse(i) { 0 }
            when {
                currentPart > otherPart -> {
                    result = 1
                    break
                }

                currentPart < otherPart -> {
                    result = -1
                    break
                }
            }
        }
        return result
    }

    /**
     * Check if the [current] version matches the related range between [min] inclusive to [max] inclusive.
     * If the [min] or the [max] is a "*", then corresponding condition will we ignored.
     *
     * Returns true if if the [current] version matches the related range
     * Returns false otherwise.
     */
    fun matchesVersion(current: String, min: String, max: String): Boolean {
        // Both comparisons run even for a "*" bound; "*" parses as [0] and its result is ignored.
        val minComparison = compareVersions(current, min)
        val maxComparison = compareVersions(current, max)
        return ("*".equals(min, ignoreCase = true) || minComparison == 1 || minComparison == 0)
                && ("*".equals(max, ignoreCase = true) || maxComparison == -1 || maxComparison == 0)
    }

    /**
     * 1.23.45 will return Array(1,23,45)
     */
    fun splitVersion(version: String): Array<Int> {
        // A part that is not an integer becomes 0, so "1.2-beta" yields [1, 0].
        return version.split(".").map { it.toIntOrNull() ?: 0 }.toTypedArray()
    }
}
