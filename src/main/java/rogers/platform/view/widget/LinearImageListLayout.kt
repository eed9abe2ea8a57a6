/*
 * Builds one ImageView per drawable and string resource pair and keeps the margins from a
 * LinearImageListLayoutStyle applied to every child and to the layout itself. The style is read
 * from XML attributes through Stylu when the view is constructed. Any later style assignment,
 * child addition or iconBinding change runs applyStyle again, so newly added children get the item
 * margins without extra calls.
 */
package rogers.platform.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.prilano.stylu.Stylu

class LinearImageListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Setting a style reapplies the margins at once. A null style leaves the existing margins
     * alone, because applyStyle returns early.
     */
    var style: LinearImageListLayoutStyle? = null
        set(value) {
            field = value
            applyStyle()
        }

    /**
     * Each key is a drawable resource id, and its value is a string resource used as that image's
     * content description. A non-null map replaces all children, in the map's iteration order; a
     * null map changes nothing.
     */
    var iconBinding: Map<Int, Int>? = null
        set(value) {
            value?.let { addImages(it) }
        }

    /**
     * applyStyle runs here before any child exists, so at this point only the layout's own margins
     * can be touched.
     */
    init {
        style = Stylu.newInstance(context)
            .adapter(LinearImageListLayoutStyle::class.java)
            .fromAttributeSet(attrs)
    }

    /**
     * Every addView overload reapplies the style, so the child just added picks up the item
     * margins.
     */
    override fun addView(child: View?) {
        super.addView(child)
        applyStyle()
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        applyStyle()
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child, width, height)
        applyStyle()
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        applyStyle()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        applyStyle()
    }

    private fun addImages(resIdPairs: Map<Int, Int>) {
        removeAllViews()
        for ((drawableRes, stringRes) in resIdPairs) {
            val imageView = ImageView(context)
            imageView.setImageResource(drawableRes)
            imageView.contentDescription = imageView.context.getString(stringRes)

            addView(imageView)
        }

        applyStyle()
    }

    /**
     * Margins are written only when all four values are non-negative. For example, marginLeft -1
     * with the other three at 8 leaves the current margins untouched. Children whose params are
     * not LinearLayout.LayoutParams are skipped.
     */
    private fun applyStyle() {
        val viewStyle = style ?: return

        viewStyle.itemStyle?.let { itemStyle ->
            val childCount = childCount
            // Set default margins to the new views
            for (index in 0 until childCount) {
                val childView = getChildAt(index)
                val layoutParams = childView?.layoutParams as? LinearLayout.LayoutParams
                if (childView != null &&
                    layoutParams != null &&
                    itemStyle.marginBottom >= 0 &&
                    itemStyle.marginTop >= 0 &&
                    itemStyle.marginLeft >= 0 &&
                    itemStyle.marginRight >= 0
                ) {
                    layoutParams.setMargins(
                        itemStyle.marginLeft,
                        itemStyle.marginTop,
                        itemStyle.marginRight,
                        itemStyle.marginBottom
                    )
                }

                // Reassigning the params makes the child request a new layout, so the changed
                // margins take effect.
                childView.layoutParams = layoutParams
            }
        }

        (layoutParams as? LinearLayout.LayoutParams)?.let {
            // The same all-non-negative rule guards the layout's own margins, which apply only
            // when its parent gave it LinearLayout.LayoutParams.
            if (viewStyle.marginBottom >= 0 &&
                viewStyle.marginTop >= 0 &&
                viewStyle.marginLeft >= 0 &&
                viewStyle.marginRight >= 0
            ) {
                it.setMargins(
                    viewStyle.marginLeft,
                    viewStyle.marginTop,
                    viewStyle.marginRight,
                    viewStyle.marginBottom
                )
            }
            layoutParams = it
        }
    }
}
