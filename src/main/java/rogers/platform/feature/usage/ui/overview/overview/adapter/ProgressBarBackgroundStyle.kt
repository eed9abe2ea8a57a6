/*
 * Groups an icon, a progress bar drawable and background, progress and warning colours in one
 * value-compared data class.
 */
package rogers.platform.feature.usage.ui.overview.overview.adapter

data class ProgressBarBackgroundStyle(
    val iconSrc: Int,
    val progressBarDrawable: Int,
    val backgroundColor: Int,
    val progressColor: Int,
    val warningColor: Int
)
