/*
 * Implements the support header binding: state sets the header icon and title, and style sets the
 * root padding and the title's text appearance. Each setter records a dirty bit and requests a
 * rebind; executeBindings then takes and clears the mask under the lock and reapplies only the
 * groups whose bits are set. No click handling or observed fields are involved, so the views
 * change only through these setters or invalidateAll.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;

public class ItemSupportHeaderBindingImpl extends ItemSupportHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by ID; all three slots come from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Dirty mask: 0x1 state, 0x2 style, 0x4 everything. It starts fully set and is narrowed to 0x4
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemSupportHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // Three views: slot 0 is the root layout, slot 1 the icon, and slot 2 the title text,
        // which only this subclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSupportHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        this.articleTitleImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The binding tags are cleared once the array is built, and the binding is stored on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both groups, because the state test uses 0x5 and the style
                // test uses 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids change nothing and return false; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.support.SupportHeaderState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.support.SupportHeaderStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only the state group, so the icon and title refresh while padding and appearance are
     * untouched.
     */
    public void setState(@Nullable rogers.platform.view.adapter.common.support.SupportHeaderState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    public void setStyle(@Nullable rogers.platform.view.adapter.common.support.SupportHeaderStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter that runs during the pass set a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateIconStartRes = 0;
        java.lang.CharSequence stateTitle = null;
        rogers.platform.view.adapter.common.support.SupportHeaderState state = mState;
        rogers.platform.view.adapter.common.support.SupportHeaderStyle style = mStyle;
        float stylePaddingTop = 0.0f;
        float stylePaddingRight = 0.0f;
        float stylePaddingBottom = 0.0f;
        float stylePaddingLeft = 0.0f;
        int styleDescriptionStyleTextAppearance = 0;
        rogers.platform.view.adapter.common.support.SupportHeaderDescriptionStyle styleDescriptionStyle = null;

        // With a null state, the icon resource stays 0 and the title stays null, and both are
        // still passed to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {



                if (state != null) {
                    // read state.iconStartRes
                    stateIconStartRes = state.getIconStartRes();
                    // read state.title
                    stateTitle = state.getTitle();
                }
            }
        // With a null style, all four paddings stay 0, and a missing descriptionStyle leaves the
        // text appearance at 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.descriptionStyle
                    styleDescriptionStyle = style.getDescriptionStyle();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                }


                if (styleDescriptionStyle != null) {
                    // read style.descriptionStyle.textAppearance
                    styleDescriptionStyleTextAppearance = styleDescriptionStyle.getTextAppearance();
                }
            }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.articleTitleImageView, stateIconStartRes);
            TextViewBindingAdapter.setText(this.mboundView2, stateTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // paddingLeft and paddingRight become start and end padding, so they swap sides in a
            // right-to-left layout.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            // setTextAppearance(int) needs API 23; below that, the title keeps whatever appearance
            // it already has.
            if (getBuildSdkInt() >= 23) {
                this.mboundView2.setTextAppearance(styleDescriptionStyleTextAppearance);
            }
        }
    }
}
