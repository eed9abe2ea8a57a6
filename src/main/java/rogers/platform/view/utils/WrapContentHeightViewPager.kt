package rogers.platform.view.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : androidx.viewpager.widget.ViewPager {

    private var currentPosition: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Measures twice. The first pass gives the normal height, and the second fixes the height to
     * the larger of that and the selected child's unbounded height.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var spec = heightMeasureSpec

        // Calculate desired height for current item only, ignore other children
        super.onMeasure(widthMeasureSpec, spec)
        val originalHeight = measuredHeight // store the original measured height
        // Find the item at the currently selected index
        // Using this ensures we always measure the correct view for the associated fragment
        try {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Without an adapter, !! throws. The catch below then leaves the spec as passed
                // in.
                if (child != null && adapter!!.getItemPosition(child) == currentPosition) {
                    child.measure(
                            widthMeasureSpec,
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    val childHeight = child.measuredHeight

                    // A child measuring zero leaves the spec unchanged.
                    if (childHeight > 0) {
                        // set height to whichever is bigger: original mesasured height or associated fragment height
                        val newHeight = if (childHeight >= originalHeight) childHeight else originalHeight
                        spec = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY)
                    }

                    break
                }
            }

        } catch (e: Exception) {
        }
        super.onMeasure(widthMeasureSpec, spec)
    }

    /**
     * currentPosition starts at 0 and changes only here. requestLayout makes onMeasure run again
     * for the new page.
     */
    fun onRemeasurePosition(position: Int) {
        currentPosition = position
        requestLayout()
    }
}
