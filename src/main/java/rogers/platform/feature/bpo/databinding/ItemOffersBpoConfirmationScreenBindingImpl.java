/*
 * Binds one offer row of the confirmation screen: a state object supplies three texts, a style
 * object supplies backgrounds, text appearances, gravity and a left drawable, and a callback
 * receives taps on the button text view. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of the bits and touches only the
 * views whose inputs changed. The bits are 0x1 for state, 0x2 for style, 0x4 for callback and 0x8
 * for a full refresh, and the click listener made in the constructor reads the callback only when
 * a tap arrives.
 */
package rogers.platform.feature.bpo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import rogers.platform.feature.bpo.generated.callback.OnClickListener;

public class ItemOffersBpoConfirmationScreenBindingImpl
        extends ItemOffersBpoConfirmationScreenBinding
        implements OnClickListener.Listener {

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final AppCompatTextView mboundView3;
    /**
     * Single listener for the button text view; it forwards taps to _internalCallbackOnClick with
     * source id 1, so a callback set later is picked up without rewiring.
     */
    @Nullable
    public final OnClickListener mCallback2;

    public ItemOffersBpoConfirmationScreenBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated layout and fills a four-slot array, one slot per bound
        // view (indexes 0 to 3); no include layouts and no id-only views are registered, hence the
        // two nulls.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 4, null, null));
    }

    private ItemOffersBpoConfirmationScreenBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent, root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Slot 0 is the root ConstraintLayout and slot 3 the button text view; the other two slots
        // go to the base class.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served mapBindings to locate each view, so they are cleared once the
        // references are held.
        mboundView0.setTag(null);
        mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        // Records this binding on the root view so later lookups of that root return this
        // instance.
        setRootTag(root);
        // Created only after the view fields are set because it holds this binding; it is attached
        // to the view in executeBindings.
        this.mCallback2 = new OnClickListener(this, 1);
        // Forces the first pass to run every branch, including the one-time click-listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x8 alone matches the 0x9, 0xa and 0x8 masks in
            // executeBindings, so it already covers state and style.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending work, even the callback bit that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 4 = state, 5 = style, 1 = callback
        boolean variableSet = true;
        // An unknown id leaves everything untouched and returns false; a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (4 == variableId) {
            setState((rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewState) variable);
        } else if (5 == variableId) {
            setStyle((rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewStyle) variable);
        } else if (1 == variableId) {
            setCallback((rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewHolder.Callback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewState State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x1 makes the next pass reread the title, button and subtitle texts.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 4 are told first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread every style value; a null style sends 0 for all
            // of them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewHolder.Callback callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 0x4 is set, but no branch in executeBindings tests it, because the click path
            // reads mCallback at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence stateTitle = null;
        rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewState state = this.mState;
        int buttonAppearanceButtonTextStyleTextAppearance = 0;
        java.lang.CharSequence stateButton = null;
        int buttonAppearanceButtonBackground = 0;
        java.lang.CharSequence stateSubTitle = null;
        rogers.platform.view.adapter.common.TextViewTextStyle buttonAppearanceButtonTextStyle = null;
        rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewStyle style = this.mStyle;
        rogers.platform.view.adapter.common.TextViewStyle buttonAppearance2 = null;
        int subTitleAppearanceTextAppearance = 0;
        rogers.platform.view.adapter.common.TextViewTextStyle subTitleAppearance = null;
        rogers.platform.view.adapter.common.TextViewTextStyle titleAppearance = null;
        int viewBackground = 0;
        int titleAppearanceDrawableLeft = 0;
        int titleAppearanceTextAppearance = 0;
        int titleAppearanceGravity = 0;
        // 0x9 matches a state change (0x1) or a full refresh (0x8); a null state leaves all three
        // texts null, which clears them below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (state != null) {
                // read state.title
                stateTitle = state.getTitle();
                // read state.button
                stateButton = state.getButton();
                // read state.subTitle
                stateSubTitle = state.getSubTitle();
            }
        }
        // 0xa matches a style change (0x2) or a full refresh. Each nested object is null-checked,
        // so a missing level leaves its ints at 0; a button appearance with a null textStyle still
        // binds the button background but passes text appearance 0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (style != null) {
                // read style.bpoConfirmationOfferSubTitleTextAppearance
                subTitleAppearance = style.getBpoConfirmationOfferSubTitleTextAppearance();
                // read style.bpoConfirmationOfferButtonTextAppearance
                buttonAppearance2 = style.getBpoConfirmationOfferButtonTextAppearance();
                // read style.background
                viewBackground = style.getBackground();
            }

            if (subTitleAppearance != null) {
                // read style.bpoConfirmationOfferSubTitleTextAppearance.textAppearance
                subTitleAppearanceTextAppearance = subTitleAppearance.getTextAppearance();
            }

            if (buttonAppearance2 != null) {
                // read style.bpoConfirmationOfferButtonTextAppearance.background
                buttonAppearanceButtonBackground = buttonAppearance2.getBackground();
                // read style.bpoConfirmationOfferButtonTextAppearance.textStyle
                buttonAppearanceButtonTextStyle = buttonAppearance2.getTextStyle();
            }

            if (buttonAppearanceButtonTextStyle != null) {
                // read style.bpoConfirmationOfferButtonTextAppearance.textStyle.textAppearance
                buttonAppearanceButtonTextStyleTextAppearance = buttonAppearanceButtonTextStyle.getTextAppearance();
            }

            // The title appearance is read in a second null check of style; the values it yields
            // are the same as if it were read in the first block.
            if (style != null) {
                // read style.bpoConfirmationOfferTitleTextAppearance
                titleAppearance = style.getBpoConfirmationOfferTitleTextAppearance();
            }

            if (titleAppearance != null) {
                // read style.bpoConfirmationOfferTitleTextAppearance.gravity
                titleAppearanceGravity = titleAppearance.getGravity();
                // read style.bpoConfirmationOfferTitleTextAppearance.textAppearance
                titleAppearanceTextAppearance = titleAppearance.getTextAppearance();
                // read style.bpoConfirmationOfferTitleTextAppearance.drawableLeft
                titleAppearanceDrawableLeft = titleAppearance.getDrawableLeft();
            }
        }
        // Style values are pushed even when 0, so a missing style part is sent to the adapters
        // instead of being skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, buttonAppearanceButtonBackground);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.mboundView3, buttonAppearanceButtonTextStyleTextAppearance);
            // The subtitle appearance goes to primaryText and the title appearance to
            // secondaryText, the same views that get those texts below.
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.primaryText, subTitleAppearanceTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setDrawableLeft(this.secondaryText, titleAppearanceDrawableLeft);
            // A gravity of 0 from a missing title appearance is widened by TextView to top-start.
            this.secondaryText.setGravity(titleAppearanceGravity);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.secondaryText, titleAppearanceTextAppearance);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setText(stateButton);
            this.primaryText.setText(stateSubTitle);
            this.secondaryText.setText(stateTitle);
        }
        // Only a full refresh attaches the listener; it is created once and never replaced, so
        // later passes skip this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewHolder.Callback callback = this.mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The local copy is read once, so a callback cleared between the check and the call cannot
        // cause a null dereference; with no callback set, a tap does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            // sourceId is not checked because this layout has only one listener, id 1.
            callback.onViewOfferClicked();
        }
    }

}
