/*
 * Binds a switch row (a constraint-layout root, a SwitchCompat toggle and a title TextView) to a
 * state object, a style object and a click callback. Each setter stores its value, ORs in a dirty
 * bit and asks for a rebind. executeBindings takes and clears the bits under the lock, then reads
 * and applies only the groups whose masks match. The state's two ObservableBoolean fields are
 * watched as local fields 0 and 1, so their changes raise their own bits. A click on the toggle
 * goes through listener id 1 to _internalCallbackOnClick, which reports the state's content key
 * and checked value to the callback.
 */
package rogers.platform.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rogers.platform.view.BR;

public class ItemSwitchBindingImpl extends ItemSwitchBinding implements rogers.platform.view.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views are mapped by id alone; all three bound views come from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mboundView1androidViewViewOnClickListener;

    public ItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the view array mapBindings fills: index 0 is the root, 1 the switch
        // and 2 the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, the switchChecked and switchEnabled
        // booleans registered as ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views are held in fields, so the views no longer carry
        // their binding markers.
        this.mboundView0.setTag(null);
        this.switchToggle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new rogers.platform.view.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, which is also the only pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 sits inside every mask in executeBindings
                // (0x2b, 0x29, 0x2a, 0x30, 0x28, 0x20), so this single bit reruns every block. For
                // example, 0x20 & 0x30 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding unchanged and return false, which lets the caller
        // tell that the id was not handled.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.SwitchPlanViewHolder.Callback) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.SwitchViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.SwitchViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable rogers.platform.view.adapter.common.SwitchPlanViewHolder.Callback Callback) {
        // Bit 0x4 is in none of the masks tested by executeBindings, so a new callback changes no
        // views. It is only read when the switch is clicked.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.SwitchViewState State) {
        // Bit 0x8 is part of masks 0x2b, 0x29, 0x2a and 0x28, so a new state refreshes the title,
        // content description, checked and enabled bindings, but not the style.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.SwitchViewStyle Style) {
        // Bit 0x10 is only in mask 0x30, so a new style reapplies every padding, margin, tint and
        // text setting, and touches nothing else.
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 is state.switchChecked and 1
        // is state.switchEnabled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSwitchChecked(androidx.databinding.ObservableBoolean StateSwitchChecked, int fieldId) {
        // ObservableBoolean reports changes through notifyChange, which uses BR._all. Any other
        // field id is ignored and does not mark the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSwitchEnabled(androidx.databinding.ObservableBoolean StateSwitchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed together under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean stateSwitchChecked = null;
        java.lang.String stateTitle = null;
        rogers.platform.view.adapter.common.SwitchViewState state = mState;
        androidx.databinding.ObservableBoolean stateSwitchEnabled = null;
        java.lang.CharSequence stateContentDescription = null;
        boolean stateSwitchCheckedGet = false;
        rogers.platform.view.adapter.common.SwitchViewStyle style = mStyle;
        boolean stateSwitchEnabledGet = false;
        float styleTitlePaddingRight = 0;
        float styleTitlePaddingBottom = 0;
        int styleTitleEllipsize = 0;
        int styleSwitchMarginRight = 0;
        int styleSwitchMarginLeft = 0;
        int styleSwitchMarginBottom = 0;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        int styleSwitchMarginTop = 0;
        float styleTitlePaddingTop = 0;
        int styleSwitchSwitchTintColor = 0;
        int styleTitleTextAppearance = 0;
        float stylePaddingTop = 0;
        int styleTitleGravity = 0;
        float styleTitleLineSpacingMultiplier = 0;
        float styleTitlePaddingLeft = 0;
        float stylePaddingBottom = 0;
        int styleMarginLeft = 0;
        int styleMarginRight = 0;
        int styleBackground = 0;
        rogers.platform.view.adapter.common.SwitchViewTitleStyle styleTitleStyle = null;
        rogers.platform.view.adapter.common.SwitchViewSwitchStyle styleSwitchStyle = null;

        // 0x2b is 0x1|0x2|0x8|0x20, so a change to either boolean enters this block. The inner
        // check then narrows it to new state or a full rebind.
        if ((dirtyFlags & 0x2bL) != 0) {



                // For dirty = 0x1 (only switchChecked changed), 0x1 & 0x28 = 0, so the title and
                // description are neither read here nor set again at the end.
                if ((dirtyFlags & 0x28L) != 0 && state != null) {
                    // read state.title
                    stateTitle = state.getTitle();
                    // read state.contentDescription
                    stateContentDescription = state.getContentDescription();
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {



                if (state != null) {
                    // read state.switchChecked
                    stateSwitchChecked = state.getSwitchChecked();
                }
                // Points local field 0 at the current switchChecked object, possibly null. Later
                // set() calls on it then reach onChangeStateSwitchChecked.
                updateRegistration(0, stateSwitchChecked);


                // A null state or a null observable leaves the checked value at its false default.
                if (stateSwitchChecked != null) {
                    // read state.switchChecked.get()
                    stateSwitchCheckedGet = stateSwitchChecked.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                if (state != null) {
                    // read state.switchEnabled
                    stateSwitchEnabled = state.getSwitchEnabled();
                }
                // Same as for field 0, but for switchEnabled, whose changes arrive through
                // onChangeStateSwitchEnabled.
                updateRegistration(1, stateSwitchEnabled);


                if (stateSwitchEnabled != null) {
                    // read state.switchEnabled.get()
                    stateSwitchEnabledGet = stateSwitchEnabled.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null style, every local keeps its zero default, and those zeros are still
                // applied below because the 0x30 mask is set.
                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.switchStyle
                    styleSwitchStyle = style.getSwitchStyle();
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


                // The title and switch sub-styles are read only when the parent style exists.
                // Otherwise styleTitleStyle and styleSwitchStyle stay null.
                if (styleTitleStyle != null) {
                    // read style.titleStyle.gravity
                    styleTitleGravity = styleTitleStyle.getGravity();
                    // read style.titleStyle.paddingBottom
                    styleTitlePaddingBottom = styleTitleStyle.getPaddingBottom();
                    // read style.titleStyle.ellipsize
                    styleTitleEllipsize = styleTitleStyle.getEllipsize();
                    // read style.titleStyle.paddingTop
                    styleTitlePaddingTop = styleTitleStyle.getPaddingTop();
                    // read style.titleStyle.lineSpacingMultiplier
                    styleTitleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                    // read style.titleStyle.paddingLeft
                    styleTitlePaddingLeft = styleTitleStyle.getPaddingLeft();
                    // read style.titleStyle.textAppearance
                    styleTitleTextAppearance = styleTitleStyle.getTextAppearance();
                    // read style.titleStyle.paddingRight
                    styleTitlePaddingRight = styleTitleStyle.getPaddingRight();
                }


                if (styleSwitchStyle != null) {
                    // read style.switchStyle.marginRight
                    styleSwitchMarginRight = styleSwitchStyle.getMarginRight();
                    // read style.switchStyle.marginLeft
                    styleSwitchMarginLeft = styleSwitchStyle.getMarginLeft();
                    // read style.switchStyle.marginBottom
                    styleSwitchMarginBottom = styleSwitchStyle.getMarginBottom();
                    // read style.switchStyle.switchTintColor
                    styleSwitchSwitchTintColor = styleSwitchStyle.getSwitchTintColor();
                    // read style.switchStyle.marginTop
                    styleSwitchMarginTop = styleSwitchStyle.getMarginTop();
                }
        }
        // Uses the same mask as the read block, so the values are written to the views in exactly
        // the passes where they were read.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.mboundView0, styleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.mboundView0, styleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.switchToggle, styleSwitchMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.switchToggle, styleSwitchMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.switchToggle, styleSwitchMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.switchToggle, styleSwitchMarginTop);
            rogers.platform.view.binding.adapters.SwitchCompatBindingAdapter.setSwitchTintColor(this.switchToggle, styleSwitchSwitchTintColor);
            this.textTitle.setGravity(styleTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.textTitle, styleTitleLineSpacingMultiplier);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.textTitle, styleTitlePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.textTitle, styleTitlePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.textTitle, styleTitlePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.textTitle, styleTitlePaddingBottom);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setEllipsize(this.textTitle, styleTitleEllipsize);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.textTitle, styleTitleTextAppearance);
        }
        // Only a full rebind (bit 0x20) attaches the listener. Later state or style changes leave
        // it in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.switchToggle.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Passes the ObservableBoolean itself, not the value read from it, and runs when
            // switchChecked, state or a full rebind is dirty.
            rogers.platform.view.binding.adapters.SwitchCompatBindingAdapter.bindSwitchChecked(this.switchToggle, stateSwitchChecked);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            rogers.platform.view.binding.adapters.SwitchCompatBindingAdapter.bindSwitchEnabled(this.switchToggle, stateSwitchEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Content description is set only when the build SDK reported by getBuildSdkInt is at
            // least 4.
            if(getBuildSdkInt() >= 4) {
                this.textTitle.setContentDescription(stateContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, stateTitle);
        }
    }

    /**
     * This binding registers only one click listener (id 1), so sourceId and the clicked view are
     * not inspected.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        rogers.platform.view.adapter.common.SwitchPlanViewHolder.Callback Callback = mCallback;
        // state
        rogers.platform.view.adapter.common.SwitchViewState state = mState;
        // callback != null && state != null
        boolean CallbackStateNull = false;
        // state.contentIdentifierKey
        java.lang.CharSequence stateContentIdentifierKey = null;
        // state.switchChecked
        androidx.databinding.ObservableBoolean stateSwitchChecked = null;



        // If either the callback or the state is null, the click is dropped without notifying
        // anyone.
        CallbackStateNull = (Callback != null) && (state != null);
        if (CallbackStateNull) {


            // read state.contentIdentifierKey
            stateContentIdentifierKey = state.getContentIdentifierKey();
            // read state.switchChecked
            stateSwitchChecked = state.getSwitchChecked();


            // Reports the value held in the state's observable at click time, not the checked
            // state read from the switch view. A null observable skips the callback.
            if (stateSwitchChecked != null) {
                // read state.switchChecked.get()
                Callback.onSwitchPlanToggled(stateContentIdentifierKey, stateSwitchChecked.get());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.switchChecked
        flag 1 (0x2L): state.switchEnabled
        flag 2 (0x4L): callback
        flag 3 (0x8L): state
        flag 4 (0x10L): style
        flag 5 (0x20L): null
    flag mapping end*/
}
