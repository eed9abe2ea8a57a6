/*
 * Binds a phone header item: a PhoneHeaderViewState supplies the title text and the start icon of
 * the title TextView, and a PhoneHeaderViewStyle supplies width, backgrounds, padding, margins,
 * gravity, line spacing and text appearance for the four views. setState and setStyle store the
 * new object, raise one bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock and re-applies only the groups whose bits were set.
 * State and style are applied independently, so changing one never resets the views driven by the
 * other. Bit 0x4, set by invalidateAll, is included in both group masks and forces a full pass.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * No observable fields are registered (local field count 0), so only the two setters and
 * invalidateAll can mark work as pending.
 */
public class ItemPhoneHeaderBindingImpl extends ItemPhoneHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemPhoneHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for four views with no includes or id-only views; the casts in the
        // private constructor show the array order: root FrameLayout at 0, LinearLayout at 1,
        // plain View at 2 and TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPhoneHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once the view is held in its field, and setRootTag then ties
        // this binding to the root view.
        this.headerBackground.setTag(null);
        this.mainLayoutId.setTag(null);
        this.subLayoutId.setTag(null);
        this.textTitleId.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings pushes both state and
        // style values into the views, even when they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; since 0x4 lies in both masks 0x5
                // and 0x6, it triggers both the state group and the style group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-pass bit, counts as pending; there are no
            // included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave both fields untouched and return false; a value of the wrong type for
        // state or style throws ClassCastException from the cast.
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.PhoneHeaderViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.PhoneHeaderViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.PhoneHeaderViewState State) {
        // The field is written before the bit is raised, so a bind pass that sees bit 0x1 reads
        // the new object; requestRebind only schedules that pass.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.PhoneHeaderViewStyle Style) {
        // Mirrors setState with bit 0x2, which only the style mask 0x6 contains.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable child objects are registered here, so a field change never marks anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call that lands mid-pass sets a
            // fresh bit, and the next pass handles it instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateIcon = 0;
        java.lang.String stateTitle = null;
        rogers.platform.view.adapter.common.PhoneHeaderViewState State = mState;
        int styleHeaderWidth = 0;
        rogers.platform.view.adapter.common.PhoneHeaderTextViewStyle styleTitleStyle = null;
        int styleHeaderBackground = 0;
        rogers.platform.view.adapter.common.PhoneHeaderViewStyle Style = mStyle;
        int styleFrameBackground = 0;
        android.graphics.drawable.Drawable stateDrawable = null;
        int styleTitleStyleMarginLeft = 0;
        float styleTitleStyleLineSpacingMultiplier = 0;
        int styleTitleStyleTextAppearance = 0;
        int styleTitleStyleMarginBottom = 0;
        int styleTitleStyleGravity = 0;
        int styleTitleStyleMarginTop = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        int styleBackground = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        int styleTitleStyleMarginRight = 0;

        // Mask 0x5 is the state bit plus the full-pass bit. Example: after only setState the flags
        // are 0x1, so 0x1 & 0x5 = 0x1 runs this block while 0x1 & 0x6 = 0 skips the style work.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null state keeps the title null and the icon 0; icon 0 means no icon, so
                // getDrawable is called only with a non-zero resource id and the drawable
                // otherwise stays null.
                if (State != null) {
                    // read state.title
                    stateTitle = State.getTitle();
                    // read state.icon
                    stateIcon = State.getIcon();
                }


                // read ContextCompat.getDrawable(root context, state.icon)
                stateDrawable = stateIcon != 0 ? ContextCompat.getDrawable(getRoot().getContext(), stateIcon) : null;
        }
        // Mask 0x6 is the style bit plus the full-pass bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null style every value below keeps its zero default and titleStyle stays
                // null.
                if (Style != null) {
                    // read style.width
                    styleHeaderWidth = Style.getWidth();
                    // read style.headerBackground
                    styleHeaderBackground = Style.getHeaderBackground();
                    // read style.frameBackground
                    styleFrameBackground = Style.getFrameBackground();
                    // read style.paddingLeft
                    stylePaddingLeft = Style.getPaddingLeft();
                    // read style.paddingTop
                    stylePaddingTop = Style.getPaddingTop();
                    // read style.paddingRight
                    stylePaddingRight = Style.getPaddingRight();
                    // read style.paddingBottom
                    stylePaddingBottom = Style.getPaddingBottom();
                    // read style.background
                    styleBackground = Style.getBackground();
                    // read style.titleStyle
                    styleTitleStyle = Style.getTitleStyle();
                }


                // Title styling is read only when the style has a titleStyle; otherwise gravity,
                // margins, line spacing and text appearance stay zero.
                if (styleTitleStyle != null) {
                    // read style.titleStyle.lineSpacingMultiplier
                    styleTitleStyleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                    // read style.titleStyle.gravity
                    styleTitleStyleGravity = styleTitleStyle.getGravity();
                    // read style.titleStyle.marginLeft
                    styleTitleStyleMarginLeft = styleTitleStyle.getMarginLeft();
                    // read style.titleStyle.marginTop
                    styleTitleStyleMarginTop = styleTitleStyle.getMarginTop();
                    // read style.titleStyle.marginRight
                    styleTitleStyleMarginRight = styleTitleStyle.getMarginRight();
                    // read style.titleStyle.marginBottom
                    styleTitleStyleMarginBottom = styleTitleStyle.getMarginBottom();
                    // read style.titleStyle.textAppearance
                    styleTitleStyleTextAppearance = styleTitleStyle.getTextAppearance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Every style-driven setter runs whenever the style group is dirty, so a null style
            // pushes the zero defaults into all four views instead of leaving earlier values in
            // place.
            ViewBindingAdapter.setViewWidth(this.headerBackground, styleHeaderWidth);
            ViewBindingAdapter.setBackground(this.headerBackground, styleHeaderBackground);
            ViewBindingAdapter.setBackground(this.mainLayoutId, styleFrameBackground);
            // Padding uses the androidx ViewBindingAdapter, written with its full name because the
            // imported ViewBindingAdapter is the project's own class, used here for width,
            // background and margins.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mainLayoutId, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mainLayoutId, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mainLayoutId, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mainLayoutId, stylePaddingBottom);
            ViewBindingAdapter.setBackground(this.subLayoutId, styleBackground);
            this.textTitleId.setGravity(styleTitleStyleGravity);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.textTitleId, styleTitleStyleLineSpacingMultiplier);
            ViewBindingAdapter.setBottomMargin(this.textTitleId, styleTitleStyleMarginBottom);
            ViewBindingAdapter.setLeftMargin(this.textTitleId, styleTitleStyleMarginLeft);
            ViewBindingAdapter.setRightMargin(this.textTitleId, styleTitleStyleMarginRight);
            ViewBindingAdapter.setTopMargin(this.textTitleId, styleTitleStyleMarginTop);
            // The project's TextViewBindingAdapter is written with its full name because the
            // imported name refers to the androidx adapter used for line spacing and text.
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textTitleId, styleTitleStyleTextAppearance);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Title and start drawable are always set together, so a null state clears both the
            // text and the icon.
            TextViewBindingAdapter.setText(this.textTitleId, stateTitle);
            TextViewBindingAdapter.setDrawableStart(this.textTitleId, stateDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): style
        flag 2 (0x4L): null
    flag mapping end*/
}
