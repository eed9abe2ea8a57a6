package rogers.platform.view.binding

/**
 * Center or any unlisted alignment never yields -1; each helper returns -1 for just one of the two
 * edge values.
 */
object ConstraintLayoutHelper {
    // Vertical alignment of a view within its parent
    const val PARENT_VERTICAL_ALIGNMENT_TOP = 10
    const val PARENT_VERTICAL_ALIGNMENT_BOTTOM = 12
    const val PARENT_VERTICAL_ALIGNMENT_CENTER = 15

    /**
     * Helper methods returning -1 instead of the given value when the view is aligned to the opposite edge of its parent.
     */
    @JvmStatic
    fun alignBottom(alignment: Int, bottom: Int): Int =
        if (alignment == PARENT_VERTICAL_ALIGNMENT_TOP) -1 else bottom
    @JvmStatic
    fun alignTop(alignment: Int, top: Int): Int =
        if (alignment == PARENT_VERTICAL_ALIGNMENT_BOTTOM) -1 else top
}
