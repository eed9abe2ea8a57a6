/*
 * Binds the onboarding state and button callback to the action and close buttons using dirty bits:
 * 0x1 close flag changed, 0x2 action text changed, 0x4 callback set, 0x8 state set, 0x10 full
 * refresh. It registers on the state's ObservableBoolean and BindableString, so onFieldChange
 * marks 0x1 or 0x2 when they change in place. executeBindings clears the bits under the lock,
 * re-reads only the parts whose mask is hit and wires click listeners on full refresh, and both
 * buttons report to the one callback with their own view id.
 */
package com.evlatra.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evlatra.myaccount.generated.callback.OnClickListener;
import com.evlatra.myaccount.ui.onboarding.onboarding.OnboardingViewState;

import rogers.platform.view.adapter.common.ButtonViewHolder;
import rogers.platform.view.binding.adapters.EditTextBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.binding.bindables.BindableString;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; the constructor never reads slot 3, and slot 4 becomes
        // the page indicator.
        sViewsWithIds.put(com.evlatra.myaccount.R.id.onboarding_recycler_view, 3);
        sViewsWithIds.put(com.evlatra.myaccount.R.id.view_onboarding_page_indicator, 4);
    }
    public long mDirtyFlags = -1L;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback5;

    public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout at 0, action button at 1, close button at 2, then the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell _internalCallbackOnClick which button fired.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x19 and 0x1a, so a full refresh also re-reads both state
                // values.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((ButtonViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((OnboardingViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable ButtonViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so a new callback updates no view; clicks
            // still pick it up because the handler reads mCallback at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable OnboardingViewState State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new state re-reads the close flag and the action
            // text and moves both registrations to the new state's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the close flag and 1 the action text, matching the updateRegistration
        // indices in executeBindings; true reports that the binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCloseBtnShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateActionBtnText((BindableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCloseBtnShow(ObservableBoolean StateCloseBtnShow, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionBtnText(BindableString StateActionBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean stateCloseBtnShow = null;
        boolean stateCloseBtnShowGet = false;
        OnboardingViewState state = mState;
        CharSequence actionBtnTextValue = null;
        BindableString stateActionBtnText = null;

        // 0x1b is the union of 0x19 (close flag, state, full refresh) and 0x1a (action text,
        // state, full refresh).
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (state != null) {
                        // read state.closeBtnShow
                        stateCloseBtnShow = state.getCloseBtnShow();
                    }
                    // Registering even a null value drops the listener on a previous state's flag,
                    // so old objects stop marking this binding dirty.
                    updateRegistration(0, stateCloseBtnShow);

                // A null state or flag leaves the value false, the same as an explicit false.
                if (stateCloseBtnShow != null) {
                    // read state.closeBtnShow.get()
                    stateCloseBtnShowGet = stateCloseBtnShow.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (state != null) {
                        // read state.actionBtnText
                        stateActionBtnText = state.getActionBtnText();
                    }
                    updateRegistration(1, stateActionBtnText);

                actionBtnTextValue = EditTextBindingAdapter.convertBindableStringToString(stateActionBtnText);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
            // Both listeners are fixed objects made in the constructor, so a full refresh is the
            // only time they are set.
            this.closeButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionBtnTextValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setVisibility(this.closeButton, stateCloseBtnShowGet);
        }
    }

    // Source 1 is the action button, source 2 the close button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                ButtonViewHolder.Callback callback = mCallback;
                boolean callbackNotNull = (callback) != (null);
                TextView actionView = this.actionButton;
                boolean actionViewNotNull = (actionView) != (null);
                // With no callback set, the click does nothing; the button's view id tells the
                // callback which button was pressed.
                if (callbackNotNull && actionViewNotNull) {
                    int actionViewId = actionView.getId();
                    callback.onButtonClicked(actionViewId);
                }
                break;
            }
            case 2: {
                ButtonViewHolder.Callback callback = mCallback;
                boolean callbackNotNull = (callback) != (null);
                TextView closeView = this.closeButton;
                boolean closeViewNotNull = (closeView) != (null);
                if (callbackNotNull && closeViewNotNull) {
                    int closeViewId = closeView.getId();
                    callback.onButtonClicked(closeViewId);
                }
                break;
            }
        }
    }
}
