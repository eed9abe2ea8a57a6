/*
 * Bundles background, progress and warning colors with a progress bar drawable.
 */
package rogers.platform.view.adapter.common

data class ProgressBarLayoutColorStyle(
        val backgroundColor: Int,
        val progressColor: Int,
        val warningColor: Int,
        val progressBarDrawable: Int
)
