/*
 * Copies a box-style state (title and description) and style (text appearances, outer padding,
 * margins, background and inner container padding) onto a FrameLayout that holds a
 * ConstraintLayout with two text views. setState sets dirty bit 1 and setStyle sets bit 2, and
 * each schedules a rebind. invalidateAll sets bit 4, which stands for everything. executeBindings
 * copies and clears the bits, reads every value with null-safe defaults, and then applies only the
 * groups whose mask matches.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.BoxViewDescription;
import rogers.platform.view.adapter.common.BoxViewState;
import rogers.platform.view.adapter.common.BoxViewStyle;
import rogers.platform.view.adapter.common.BoxViewTitle;
import rogers.platform.view.adapter.common.BoxViewViewContainerStyle;

@SuppressWarnings("ALL")
public class ItemViewDetailsMultiptpBindingImpl extends ItemViewDetailsMultiptpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id table, every bound view is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root and the inner container are bound only for styling and are not exposed on the
     * public binding.
     */
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemViewDetailsMultiptpBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 is the FrameLayout root, 1 the ConstraintLayout, 2 the title and 3 the
        // description.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemViewDetailsMultiptpBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Clearing each binding tag after lookup frees the tag for other use.
        this.description.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass, so the views reflect the initial state and style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks 0x5 and 0x6, so a full invalidation refreshes both the
            // text and the style groups.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.state == variableId) {
            setState((BoxViewState) variable);
        } else if (BR.style == variableId) {
            setStyle((BoxViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable BoxViewState State) {
        this.mState = State;
        synchronized (this) {
            // Bit 1 selects only the text group (mask 0x5) on the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable BoxViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            // Bit 2 selects only the styling group (mask 0x6) on the next pass.
            mDirtyFlags |= 2L;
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
        // A setter that runs after this copy sets bits for a later pass and does not lose them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoxViewState state = mState;
        CharSequence stateTitle = null;
        CharSequence stateDescription = null;
        BoxViewStyle style = mStyle;
        BoxViewTitle styleTitleStyle = null;
        BoxViewDescription styleDescriptionStyle = null;
        BoxViewViewContainerStyle styleContainerStyle = null;
        int styleDescriptionStyleTextAppearance = 0;
        int styleTitleStyleTextAppearance = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        int styleMarginLeft = 0;
        int styleMarginRight = 0;
        int styleMarginTop = 0;
        int styleMarginBottom = 0;
        int styleBackground = 0;
        float styleContainerStylePaddingLeft = 0;
        float styleContainerStylePaddingRight = 0;
        float styleContainerStylePaddingTop = 0;
        float styleContainerStylePaddingBottom = 0;

        // Mask 0x5 is state bit 1 or bit 4. A null state leaves both texts null, which clears
        // them.
        if ((dirtyFlags & 0x5L) != 0) {
            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
                // read state.description
                stateDescription = state.getDescription();
            }
        }
        // Mask 0x6 is style bit 2 or bit 4. A null style leaves every number at 0 and every nested
        // style null, so padding, margins, background and appearances are all set to 0.
        if ((dirtyFlags & 0x6L) != 0) {
            if (style != null) {
                // read style.paddingLeft
                stylePaddingLeft = style.getPaddingLeft();
                // read style.marginTop
                styleMarginTop = style.getMarginTop();
                // read style.paddingRight
                stylePaddingRight = style.getPaddingRight();
                // read style.descriptionStyle
                styleDescriptionStyle = style.getDescriptionStyle();
                // read style.titleStyle
                styleTitleStyle = style.getTitleStyle();
                // read style.marginBottom
                styleMarginBottom = style.getMarginBottom();
                // read style.containerStyle
                styleContainerStyle = style.getContainerStyle();
                // read style.paddingTop
                stylePaddingTop = style.getPaddingTop();
                // read style.marginLeft
                styleMarginLeft = style.getMarginLeft();
                // read style.paddingBottom
                stylePaddingBottom = style.getPaddingBottom();
                // read style.background
                styleBackground = style.getBackground();
                // read style.marginRight
                styleMarginRight = style.getMarginRight();
            }

            // Each nested style is read only if present. Otherwise its values stay at 0.
            if (styleDescriptionStyle != null) {
                // read style.descriptionStyle.textAppearance
                styleDescriptionStyleTextAppearance = styleDescriptionStyle.getTextAppearance();
            }
            if (styleTitleStyle != null) {
                // read style.titleStyle.textAppearance
                styleTitleStyleTextAppearance = styleTitleStyle.getTextAppearance();
            }
            if (styleContainerStyle != null) {
                // read style.containerStyle.paddingTop
                styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                // read style.containerStyle.paddingBottom
                styleContainerStylePaddingBottom = styleContainerStyle.getPaddingBottom();
                // read style.containerStyle.paddingLeft
                styleContainerStylePaddingLeft = styleContainerStyle.getPaddingLeft();
                // read style.containerStyle.paddingRight
                styleContainerStylePaddingRight = styleContainerStyle.getPaddingRight();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.description, stateDescription);
            TextViewBindingAdapter.setText(this.title, stateTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextView.setTextAppearance(int) exists only from API 23. On older builds the text
            // appearance is left unchanged while the rest of the style still applies.
            if ((getBuildSdkInt()) >= (23)) {
                this.description.setTextAppearance(styleDescriptionStyleTextAppearance);
                this.title.setTextAppearance(styleTitleStyleTextAppearance);
            }
            // The left and right values go to padding start and end, so in a right-to-left layout
            // paddingLeft ends up on the right side.
            ViewBindingAdapter.setPaddingStart(this.frameLayout, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.frameLayout, stylePaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.frameLayout, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.frameLayout, stylePaddingBottom);
            // Margins and background use the project's own ViewBindingAdapter, named in full
            // because the androidx adapter of the same name is imported.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.frameLayout, styleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.frameLayout, styleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.frameLayout, styleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.frameLayout, styleMarginTop);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, styleBackground);
            // The container style pads the inner ConstraintLayout, separately from the FrameLayout
            // padding above.
            ViewBindingAdapter.setPaddingStart(this.constraintLayout, styleContainerStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.constraintLayout, styleContainerStylePaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.constraintLayout, styleContainerStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.constraintLayout, styleContainerStylePaddingBottom);
        }
    }
}
