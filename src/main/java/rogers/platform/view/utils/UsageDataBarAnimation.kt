/*
 * Android Animation that writes an interpolated integer progress into a ProgressBar on every
 * frame.
 */
package rogers.platform.view.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Animates the progress of a progress bar from mFrom to the larger of mTo and mStopAnim.
 */
class UsageDataBarAnimation(private val mProgressBar: ProgressBar,
                            private val mFrom: Float,
                            private val mTo: Float,
                            private val mStopAnim: Int) : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // With mFrom 0, mTo 30 and mStopAnim 50, halfway (interpolatedTime 0.5) gives 25; with mTo
        // 80 instead, halfway gives 40.
        val currentValue = when {
            mTo <= mStopAnim -> mFrom + (mStopAnim.toFloat() - mFrom) * interpolatedTime
            else -> mFrom + (mTo - mFrom) * interpolatedTime
        }
        // toInt truncates, so 24.9 shows as 24.
        mProgressBar.progress = currentValue.toInt()

    }

}
