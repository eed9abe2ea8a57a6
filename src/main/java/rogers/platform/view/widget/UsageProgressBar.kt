/*
 * Colors and animates a ProgressBar whose drawable must be a LayerDrawable. Setting viewData loads
 * that drawable and colors its background and progress layers. Setting stateDate starts a
 * UsageDataBarAnimation that turns the progress layer back to its normal color at the start and to
 * the warning color at the end. viewData has to be set first, because the color helpers do nothing
 * while it is null.
 */
package rogers.platform.view.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.ProgressBar

import androidx.core.content.res.ResourcesCompat

import rogers.platform.view.utils.UsageDataBarAnimation

class UsageProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = android.R.attr.progressBarStyle) :
        ProgressBar(context, attrs, defStyleAttr) {

    var viewData: ViewData? = null
        set(viewData) {
            field = viewData

            viewData?.let {
                // The drawable must be loaded before the color setters, which cast
                // progressDrawable to reach its layers.
                setDrawable(it.progressBarDrawable)
                setProgressBackgroundColor(it.backgroundColor)
                setProgressColor(it.progressColor)
            }
        }

    // Animates the bar and switches to the warning color when it ends at or below minValue
    var stateDate: StateData? = null
        set(stateDate) {
            field = stateDate

            stateDate?.let { stateData ->
                val animBar = UsageDataBarAnimation(this, stateData.from, stateData.to, stateData.minValue)
                animBar.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // The warning color is used only at or below the threshold: with minValue
                        // 10, to = 10 turns it on but to = 10.5 does not.
                        if (stateData.to <= stateData.minValue) {
                            applyWarningProgressColors()
                        }
                    }

                    override fun onAnimationStart(animation: Animation) {
                        // Resets any warning color left over from an earlier animation.
                        applyNormalProgressColors()
                    }
                })
                // Used as the animation duration in milliseconds.
                animBar.duration = stateData.duration.toLong()
                this.startAnimation(animBar)
            }
        }

    private fun applyNormalProgressColors() {
        viewData?.let {
            setProgressColor(it.progressColor)
        }
    }

    private fun applyWarningProgressColors() {
        viewData?.let {
            setProgressColor(it.warningColor)
        }
    }

    private fun setDrawable(id: Int) {
        progressDrawable = ResourcesCompat.getDrawable(resources, id, null)
    }

    private fun setProgressBackgroundColor(backgroundColor: Int) {
        // Throws ClassCastException if the drawable resource is not a layer list.
        val layerDrawable = progressDrawable as LayerDrawable
        val gradientDrawable = layerDrawable.findDrawableByLayerId(android.R.id.background) as GradientDrawable
        gradientDrawable.setColor(backgroundColor)
        progressDrawable = layerDrawable
    }

    private fun setProgressColor(progressColor: Int) {
        val layerDrawable = progressDrawable as LayerDrawable
        // The progress layer must be a ScaleDrawable that wraps a GradientDrawable, or these casts
        // throw.
        val scaleDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress) as ScaleDrawable
        val gradientDrawable = scaleDrawable.drawable as GradientDrawable
        gradientDrawable.setColor(progressColor)
        progressDrawable = layerDrawable
    }

    /**
     * A drawable resource id and the color ints for the background, normal progress and warning
     * layers.
     */
    data class ViewData(
        val progressBarDrawable: Int,
        val backgroundColor: Int,
        val progressColor: Int,
        val warningColor: Int)

    /**
     * from and to are passed to the animation, duration is in milliseconds, and minValue is the
     * warning threshold.
     */
    data class StateData(
        val from: Float,
        val to: Float,
        val duration: Int,
        val minValue: Int)
}
