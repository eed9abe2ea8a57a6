/*
 * Binds a checkbox row, a root LinearLayout holding an AppCompatCheckBox and a TextView, to a
 * CheckBoxViewState and a CheckBoxViewStyle. Three events each OR a bit into mDirtyFlags and
 * request a rebind: setting either variable, or a change reported by the state's ObservableBoolean
 * checked field. executeBindings then takes and clears the flags under the object lock and
 * reapplies only the view properties whose bits are set. State drives label text, view id, line
 * breaking, span clickability and the checked value. Style drives padding, margins, background,
 * the selector drawable and text styling.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

/**
 * The checkBox, checkBoxText, mState and mStyle fields used here are inherited from
 * ItemCheckBoxBinding.
 */
public class ItemCheckBoxBindingImpl extends ItemCheckBoxBinding  {

    /**
     * Both tables are left null, so mapBindings gets no included layouts and no extra id-to-index
     * table, and every entry of the bindings array comes from the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 3 entries: index 0 is
        // the root LinearLayout, 1 the checkbox and 2 the text view, which is how the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observable local fields, matching the single slot
        // that updateRegistration(0, ...) uses for state.checked.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.checkBox.setTag(null);
        this.checkBoxText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules
        // the first executeBindings. That pass runs every block, since 0x8 lies inside 0xb, 0xa
        // and 0xc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone forces a full pass because it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 raised by onChangeStateChecked, means a change has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a matching id with a null value still counts as set.
        boolean variableSet = true;
        if (BR.state == variableId) {
            // A value of the wrong type for a matching id fails here with ClassCastException.
            setState((rogers.platform.view.adapter.common.CheckBoxViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.CheckBoxViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.CheckBoxViewState State) {
        // executeBindings checks the flag, not the field. A new state raises only bit 0x2, which
        // matches masks 0xb and 0xa but not 0xc, so style bindings are left untouched.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.CheckBoxViewStyle Style) {
        // Bit 0x4 is matched only by mask 0xc, so a new style reapplies padding, margins,
        // background, selector drawable and text styling but never rereads the state.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, stateChecked). There is
        // no other slot, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateChecked(androidx.databinding.ObservableBoolean StateChecked, int fieldId) {
        // Only a change reported with fieldId BR._all marks bit 0x1. Returning true lets the base
        // class request a rebind, while false leaves the flags and views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState and mStyle are read once into locals, so a setter running mid-pass does not mix
        // old and new objects within this pass.
        rogers.platform.view.adapter.common.CheckBoxViewState State = mState;
        rogers.platform.view.adapter.common.CheckBoxViewStyle Style = mStyle;
        // Each local starts at null, 0, 0f or false, and those defaults are what get applied when
        // the state, the style or a nested style is null. For example, a null state with bit 0x2
        // set writes null text and passes id 0 to setId.
        java.lang.CharSequence stateText = null;
        int stateViewId = 0;
        java.lang.String stateBreakLineCharacter = null;
        int styleSelectorDrawable = 0;
        float stylePaddingLeft = 0f;
        float stylePaddingRight = 0f;
        float stylePaddingTop = 0f;
        float stylePaddingBottom = 0f;
        int styleBackground = 0;
        rogers.platform.view.adapter.common.TextViewStyle styleTextViewStyle = null;
        int styleMarginRight = 0;
        boolean stateSpanTextClickable = false;
        float textViewStylePaddingRight = 0f;
        androidx.databinding.ObservableBoolean stateChecked = null;
        int textViewStyleMarginBottom = 0;
        int styleMarginLeft = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle textViewStyleTextStyle = null;
        int textViewStyleMarginRight = 0;
        float textStyleLineSpacingMultiplier = 0f;
        float textViewStylePaddingLeft = 0f;
        int textStyleGravity = 0;
        int textStyleTextAppearance = 0;
        int styleMarginBottom = 0;
        int styleMarginTop = 0;
        float textViewStylePaddingBottom = 0f;
        int textViewStyleMarginLeft = 0;
        int textViewStyleMarginTop = 0;
        float textViewStylePaddingTop = 0f;

        // Mask 0xb covers bits 0x8, 0x2 and 0x1, because both a new state and a toggle of its
        // checked field need the checked observable looked up again.
        if ((dirtyFlags & 0xbL) != 0) {

                // Mask 0xa leaves out 0x1. With flags 0x1, 0x1 & 0xa is 0, so a checked toggle
                // alone skips rereading text, id, break character and clickability. Those locals
                // keep their defaults but are not applied either, since the matching apply block
                // tests the same mask.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (State != null) {
                        // read state.viewId
                        stateViewId = State.getViewId();
                        // read state.breakLineCharacter
                        stateBreakLineCharacter = State.getBreakLineCharacter();
                        // read state.spanTextClickable
                        stateSpanTextClickable = State.getSpanTextClickable();
                        // read state.text
                        stateText = State.getText();
                    }
                }
                if (State != null) {
                    // read state.checked
                    stateChecked = State.getChecked();
                }
                // updateRegistration moves listener slot 0 to the current checked observable,
                // dropping the previous one, or clears it when stateChecked is null. Toggles on an
                // old state's field therefore stop reaching onChangeStateChecked.
                updateRegistration(0, stateChecked);


                if (stateChecked != null) {
                    // read state.checked.get()
                    stateChecked.get();
                }
        }
        // Mask 0xc covers bits 0x8 and 0x4, so only a new style or a full invalidation reads the
        // style tree.
        if ((dirtyFlags & 0xcL) != 0) {

                if (Style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = Style.getPaddingLeft();
                    // read style.marginTop
                    styleMarginTop = Style.getMarginTop();
                    // read style.paddingRight
                    stylePaddingRight = Style.getPaddingRight();
                    // read style.marginBottom
                    styleMarginBottom = Style.getMarginBottom();
                    // read style.paddingTop
                    stylePaddingTop = Style.getPaddingTop();
                    // read style.selectorDrawable
                    styleSelectorDrawable = Style.getSelectorDrawable();
                    // read style.marginLeft
                    styleMarginLeft = Style.getMarginLeft();
                    // read style.paddingBottom
                    stylePaddingBottom = Style.getPaddingBottom();
                    // read style.textViewStyle
                    styleTextViewStyle = Style.getTextViewStyle();
                    // read style.background
                    styleBackground = Style.getBackground();
                    // read style.marginRight
                    styleMarginRight = Style.getMarginRight();


                    // Nested styles are read only under a non-null parent. A null textViewStyle
                    // leaves textViewStyleTextStyle null, so gravity, text appearance and line
                    // spacing fall back to 0.
                    if (styleTextViewStyle != null) {
                        // read style.textViewStyle.paddingBottom
                        textViewStylePaddingBottom = styleTextViewStyle.getPaddingBottom();
                        // read style.textViewStyle.marginRight
                        textViewStyleMarginRight = styleTextViewStyle.getMarginRight();
                        // read style.textViewStyle.paddingLeft
                        textViewStylePaddingLeft = styleTextViewStyle.getPaddingLeft();
                        // read style.textViewStyle.textStyle
                        textViewStyleTextStyle = styleTextViewStyle.getTextStyle();
                        // read style.textViewStyle.paddingTop
                        textViewStylePaddingTop = styleTextViewStyle.getPaddingTop();
                        // read style.textViewStyle.marginLeft
                        textViewStyleMarginLeft = styleTextViewStyle.getMarginLeft();
                        // read style.textViewStyle.marginBottom
                        textViewStyleMarginBottom = styleTextViewStyle.getMarginBottom();
                        // read style.textViewStyle.marginTop
                        textViewStyleMarginTop = styleTextViewStyle.getMarginTop();
                        // read style.textViewStyle.paddingRight
                        textViewStylePaddingRight = styleTextViewStyle.getPaddingRight();
                    }
                    if (textViewStyleTextStyle != null) {
                        // read style.textViewStyle.textStyle.gravity
                        textStyleGravity = textViewStyleTextStyle.getGravity();
                        // read style.textViewStyle.textStyle.textAppearance
                        textStyleTextAppearance = textViewStyleTextStyle.getTextAppearance();
                        // read style.textViewStyle.textStyle.lineSpacingMultiplier
                        textStyleLineSpacingMultiplier = textViewStyleTextStyle.getLineSpacingMultiplier();
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (getBuildSdkInt() >= 4) {
                    // The checkbox's content description reuses the label text, so both change
                    // together whenever the state is rebound.
                    this.checkBox.setContentDescription(stateText);
                }
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextClickable(this.checkBoxText, stateSpanTextClickable);
                this.checkBoxText.setText(stateText);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setMultiLineBreak(this.checkBoxText, stateBreakLineCharacter);


                rogers.platform.view.binding.adapters.ViewBindingAdapter.setId(this.mboundView0, stateViewId);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // bindSwitchChecked receives the ObservableBoolean itself, possibly null, rather
                // than its value, and runs for both state and checked changes.
                rogers.platform.view.binding.adapters.CheckBoxBindingAdapter.bindSwitchChecked(this.checkBox, stateChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The text view takes its padding, margins, gravity and text appearance from the
                // nested textViewStyle, not from the outer style's padding and margins.
                rogers.platform.view.binding.adapters.CheckBoxBindingAdapter.bindCheckBoxSelectorDrawable(this.checkBox, styleSelectorDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.checkBoxText, textStyleLineSpacingMultiplier);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.checkBoxText, textViewStylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.checkBoxText, textViewStylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.checkBoxText, textViewStylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.checkBoxText, textViewStylePaddingBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.checkBoxText, textViewStyleMarginBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.checkBoxText, textViewStyleMarginLeft);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.checkBoxText, textViewStyleMarginRight);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.checkBoxText, textViewStyleMarginTop);
                this.checkBoxText.setGravity(textStyleGravity);
                rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.checkBoxText, textStyleTextAppearance);


                // The root LinearLayout takes the outer style's padding, background and margins.
                // Its margins go through DataRowViewBindingAdapter, while the text view's margins
                // above use ViewBindingAdapter.
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
                rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
                rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setBottomMargin(this.mboundView0, styleMarginBottom);
                rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setLeftMargin(this.mboundView0, styleMarginLeft);
                rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setRightMargin(this.mboundView0, styleMarginRight);
                rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setTopMargin(this.mboundView0, styleMarginTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.checked
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
