package unnamed

/**
 * Cached line.separator system property.
 */
object LineSeparatorHolder {
    /**
     * Read once when the object is first used; !! throws if the property is unset.
     */
    val lineSeparator: String = System.getProperty("line.separator")!!
}
