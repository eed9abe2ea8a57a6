/*
 * Keeps a SIM text-input row in step with a state object, which supplies the text and hint, and a
 * style object, which supplies margins, background, paddings and text appearances. The row is a
 * RelativeLayout root holding a TextInputLayout and its TextInputEditText. Setters and the text
 * observer only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and
 * clears those bits and reruns only the groups they touch. Bit 0x1 is the observed text, 0x2 the
 * state, 0x4 the style and 0x8 a full refresh, which the constructor sets through invalidateAll so
 * the first pass applies everything.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemSimInputTextBindingImpl extends ItemSimInputTextBinding  {

    /**
     * Both lookup tables are null because there are no included layouts and no extra id-only views
     * to map, so mapBindings works from the tagged views alone.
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
    private final RelativeLayout mboundView0;

    public ItemSimInputTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tags: slot 0 is the root
        // RelativeLayout, slot 1 the TextInputLayout and slot 2 the TextInputEditText, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSimInputTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may watch; slot 0 is later taken
        // by state.text through updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags drops the markers read during mapping, so the views' tags are free
        // again.
        this.mboundView0.setTag(null);
        this.simEditText.setTag(null);
        this.simInputLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings applies state and style
        // even if neither setter is ever called; zero or null values are applied for missing ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x8 alone already selects every group
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change made while bindings
            // were running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.SimTextInputViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.SimTextInputViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.SimTextInputViewState State) {
        // The field is stored before the bit is set so the next executeBindings reads this new
        // state; bit 0x2 reruns the text and hint groups but not the style group.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.SimTextInputViewStyle Style) {
        // Bit 0x4 reruns only the style group; the text and hint already on the views are left as
        // they are.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the BindableString from state.text; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateText((rogers.platform.view.binding.bindables.BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateText(rogers.platform.view.binding.bindables.BindableString StateText, int fieldId) {
        // Only a whole-object change (BR._all) sets the text bit and returns true, which tells the
        // base class to rebind; a change reported for a single property id is ignored here.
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
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a setter call that lands during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateTextInputLayoutStyleMarginLeft = 0;
        rogers.platform.view.adapter.common.SimTextInputViewState state = mState;
        java.lang.String stateHint = null;
        float StylePaddingRight = 0f;
        float StylePaddingLeft = 0f;
        float StylePaddingBottom = 0f;
        rogers.platform.view.adapter.common.SimTextInputViewInputStyle StyleInputStyle = null;
        int stateTextInputLayoutStyleMarginRight = 0;
        rogers.platform.view.binding.bindables.BindableString stateText = null;
        rogers.platform.view.adapter.common.SimTextInputLayoutStyle stateTextInputLayoutStyle = null;
        int StyleTextColorHint = 0;
        float StylePaddingTop = 0f;
        int stateTextInputLayoutStyleBackground = 0;
        rogers.platform.view.adapter.common.SimTextInputViewStyle Style = mStyle;
        int stateTextInputLayoutStyleHintTextAppearance = 0;
        int StyleTextAppearance = 0;

        // Mask 0xb is text, state or full refresh. Example: a style-only change leaves 0x4, and
        // 0x4 & 0xb is 0, so the text is neither reread nor rebound.
        if ((dirtyFlags & 0xbL) != 0) {



                if (state != null) {
                    // read state.text
                    stateText = state.getText();
                }
            // Runs even when state is null, so a new or cleared state swaps the watched
            // BindableString; with null, the old one stops being watched.
            updateRegistration(0, stateText);


            // Mask 0xa is state or full refresh only, so a text-only change (0x1) rebinds the text
            // but keeps the current hint.
            if ((dirtyFlags & 0xaL) != 0) {

                        if (state != null) {
                            // read state.hint
                            stateHint = state.getHint();
                        }
            }
        }
        // Mask 0xc is style or full refresh. Despite their "state" prefix, the layout-style locals
        // below are read from Style, not from state.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (Style != null) {
                        // read Style.simTextInputLayoutStyle
                        stateTextInputLayoutStyle = Style.getSimTextInputLayoutStyle();
                    }


                    // A null style or null layout style leaves margins, background and hint
                    // appearance at 0, and those zeros are still applied below rather than
                    // skipped.
                    if (stateTextInputLayoutStyle != null) {
                        // read Style.simTextInputLayoutStyle.marginLeft
                        stateTextInputLayoutStyleMarginLeft = stateTextInputLayoutStyle.getMarginLeft();
                        // read Style.simTextInputLayoutStyle.background
                        stateTextInputLayoutStyleBackground = stateTextInputLayoutStyle.getBackground();
                        // read Style.simTextInputLayoutStyle.hintTextAppearance
                        stateTextInputLayoutStyleHintTextAppearance = stateTextInputLayoutStyle.getHintTextAppearance();
                        // read Style.simTextInputLayoutStyle.inputStyle
                        StyleInputStyle = stateTextInputLayoutStyle.getInputStyle();
                        // read Style.simTextInputLayoutStyle.marginRight
                        stateTextInputLayoutStyleMarginRight = stateTextInputLayoutStyle.getMarginRight();
                    }


                    // A null input style likewise leaves the paddings, hint colour and text
                    // appearance at 0.
                    if (StyleInputStyle != null) {
                        // read Style.simTextInputLayoutStyle.inputStyle.paddingLeft
                        StylePaddingLeft = StyleInputStyle.getPaddingLeft();
                        // read Style.simTextInputLayoutStyle.inputStyle.textColorHint
                        StyleTextColorHint = StyleInputStyle.getTextColorHint();
                        // read Style.simTextInputLayoutStyle.inputStyle.textAppearance
                        StyleTextAppearance = StyleInputStyle.getTextAppearance();
                        // read Style.simTextInputLayoutStyle.inputStyle.paddingBottom
                        StylePaddingBottom = StyleInputStyle.getPaddingBottom();
                        // read Style.simTextInputLayoutStyle.inputStyle.paddingTop
                        StylePaddingTop = StyleInputStyle.getPaddingTop();
                        // read Style.simTextInputLayoutStyle.inputStyle.paddingRight
                        StylePaddingRight = StyleInputStyle.getPaddingRight();
                    }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // stateText is null here when state is null, and the edit text receives that null.
            rogers.platform.view.binding.adapters.EditTextBindingAdapter.bindEditText(this.simEditText, stateText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.simEditText, StylePaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.simEditText, StylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.simEditText, StylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.simEditText, StylePaddingTop);
            this.simEditText.setHintTextColor(StyleTextColorHint);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.simEditText, StyleTextAppearance);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.simInputLayout, stateTextInputLayoutStyleBackground);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setLeftMargin(this.simInputLayout, stateTextInputLayoutStyleMarginLeft);
            rogers.platform.view.binding.adapters.DataRowViewBindingAdapter.setRightMargin(this.simInputLayout, stateTextInputLayoutStyleMarginRight);
            this.simInputLayout.setHintTextAppearance(stateTextInputLayoutStyleHintTextAppearance);
        }
        // Example: after only setState the flags are 0x2, and 0x2 & 0xa is non-zero, so the hint
        // is set again, to null if the state or its hint is null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.simInputLayout.setHint(stateHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.text
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
