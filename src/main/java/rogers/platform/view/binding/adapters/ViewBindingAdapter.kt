/*
 * Maps layout attributes onto a View's visibility, resources, layout params and ConstraintLayout
 * links. Adapters that touch layout params change the view's existing params object and ignore
 * views whose params are of the wrong type. Several adapters treat -1 or Int.MIN_VALUE as a marker
 * meaning clear or leave unchanged.
 */
package rogers.platform.view.binding.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import rogers.platform.common.extensions.animate

object ViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("bindAnimation")
    fun setAnimation(view: View, @AnimRes animRes: Int?) {
        // A null resource starts no animation.
        animRes?.let {
            view.animate(it)
        }
    }

    @JvmStatic
    @BindingAdapter("visibility")
    fun setVisibility(view: View, visible: Boolean) {
        // A hidden view keeps its space (INVISIBLE), the same as with visibilityInvisible.
        // visibilityGone collapses the view instead.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("visibilityInvisible")
    fun setVisibilityInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("visibilityGone")
    fun setVisibilityGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("divider")
    fun setDivider(linearLayout: LinearLayout, resId: Int) {
        // A value of -1 or below removes the divider; any other value is loaded as a drawable
        // resource id.
        if (resId > -1) {
            linearLayout.dividerDrawable = ContextCompat.getDrawable(linearLayout.context, resId)
        } else {
            linearLayout.dividerDrawable = null
        }
    }

    @JvmStatic
    @BindingAdapter("id")
    fun setId(view: View, @IdRes id: Int) {
       view.id = id
    }

    @JvmStatic
    @BindingAdapter("enabled")
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("background")
    fun setBackground(view: View, background: Int) {
        // A negative value gives a transparent background instead of a resource.
        if (background > -1) {
            view.setBackgroundResource(background)
        } else {
            view.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    @JvmStatic
    @BindingAdapter("layout_constraintTop_toTopOf")
    fun setTopConstraintToTopOf(view: View, id: Int) {
        (view.parent as? ConstraintLayout?)?.let { parentLayout ->
            ConstraintSet().also {
                // Does nothing unless the parent is a ConstraintLayout. The clone copies the
                // parent's current constraints, so applying the set back changes only this view's
                // top link, which is keyed by view.id.
                it.clone(parentLayout)
                it.clear(view.id, ConstraintSet.TOP)
                // Passing -1 only clears the top link. Passing ConstraintSet.PARENT_ID (0) ties
                // the top to the parent's top.
                if (id != -1) {
                    it.connect(view.id, ConstraintSet.TOP, id, ConstraintSet.TOP)
                }
                it.applyTo(parentLayout)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("layout_constraintBottom_toBottomOf")
    fun setBottomConstraintToBottomOf(view: View, id: Int) {
        (view.parent as? ConstraintLayout?)?.let { parentLayout ->
            ConstraintSet().also {
                // Follows the same steps as the top adapter, for the bottom edge.
                it.clone(parentLayout)
                it.clear(view.id, ConstraintSet.BOTTOM)
                if (id != -1) {
                    it.connect(view.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM)
                }
                it.applyTo(parentLayout)
            }
        }
    }

    /**
     * Accepts any View, unlike the LinearLayout-only adapters in DataRowViewBindingAdapter.
     */
    @JvmStatic
    @BindingAdapter("bindMarginTop")
    fun setTopMargin(view: View, margin: Int) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
        }
    }

    @JvmStatic
    @BindingAdapter("bindMarginBottom")
    fun setBottomMargin(view: View, margin: Int) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, margin)
        }
    }

    @JvmStatic
    @BindingAdapter("bindMarginLeft")
    fun setLeftMargin(view: View, margin: Int) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(margin, params.topMargin, params.rightMargin, params.bottomMargin)
        }
    }

    @JvmStatic
    @BindingAdapter("bindMarginRight")
    fun setRightMargin(view: View, margin: Int) {
        val params = view.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(params.leftMargin, params.topMargin, margin, params.bottomMargin)
        }
    }

    @JvmStatic
    @BindingAdapter("layout_height")
    fun setViewHeight(view: View, height: Int) {
        if (height != Int.MIN_VALUE) // Int.MIN_VALUE leaves the height unchanged
            view.layoutParams.height = height
    }

    @JvmStatic
    @BindingAdapter("layout_width")
    fun setViewWidth(view: View, width: Int) {
        if (width != Int.MIN_VALUE) // Int.MIN_VALUE leaves the width unchanged
            view.layoutParams.width = width
    }

    /**
     * There are three cases. WRAP_CONTENT sets minimumHeight. A fixed height below minHeight is
     * raised to it, so 40 with minHeight 48 becomes 48. MATCH_PARENT and fixed heights that are
     * already tall enough are left alone.
     */
    @JvmStatic
    @BindingAdapter("min_height")
    fun setViewMinHeight(view: View, minHeight: Int) {
        if (view.layoutParams.height == LinearLayout.LayoutParams.WRAP_CONTENT) { // will set a minimum height if layout is Wrap_Content
            view.minimumHeight = minHeight
        } else if (view.layoutParams.height != LinearLayout.LayoutParams.MATCH_PARENT  // will resize if current height is below the requested minimum
            && view.layoutParams.height < minHeight) {
            view.layoutParams.height = minHeight
        }
    }

    @JvmStatic
    @BindingAdapter("layout_weight")
    fun setViewWeight(view: View, weight: Float) {
        val params = view.layoutParams
        // Only LinearLayout params have a weight, so other params types are ignored.
        if (params is LinearLayout.LayoutParams) {
            params.weight = weight
        }
    }
}
