/*
 * Draws one indicator dot that shows a selected or unselected drawable and springs its own scale
 * toward a target. Both axes get the same spring setup, so the dot grows evenly.
 */
package rogers.platform.common.animation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import rogers.platform.common.R

class SpringIndicatorDotView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val indicatorImageView: ImageView
    private val scaleXAnimation: SpringAnimation
    private val scaleYAnimation: SpringAnimation

    /**
     * Declared before init, and initializers run in order, so the layout is already inflated when
     * init looks up the image view.
     */
    private val rootView = LayoutInflater.from(context).inflate(R.layout.indicator_dot, this, true)

    init {
        indicatorImageView = rootView.findViewById(R.id.indicator_image_view)
        scaleXAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X)
        scaleYAnimation = SpringAnimation(this, DynamicAnimation.SCALE_Y)
        // Bounds both springs to the range from 1 to 1.2, so a call such as animateScale(1.2f)
        // enlarges the dot and animateScale(1f) returns it to normal size.
        scaleXAnimation.setMinValue(1f)
        scaleYAnimation.setMinValue(1f)
        scaleXAnimation.setMaxValue(1.2f)
        scaleYAnimation.setMaxValue(1.2f)
    }

    fun animateScale(scale: Float) {
        scaleXAnimation.animateToFinalPosition(scale)
        scaleYAnimation.animateToFinalPosition(scale)
    }

    fun setItemSelected(selected: Boolean) {
        val drawableId = if (selected) R.drawable.dot_selected else R.drawable.dot_unselected
        indicatorImageView.setImageResource(drawableId)
    }
}
