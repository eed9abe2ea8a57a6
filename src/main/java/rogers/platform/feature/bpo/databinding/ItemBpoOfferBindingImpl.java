/*
 * Binds an offer item's views to its state, style and callback, and forwards its two button clicks
 * to the callback. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the view groups
 * whose bits are set. State drives the five texts, style drives text appearances, the button
 * background and the icon, and the full-rebind bit attaches the click listeners.
 */
package rogers.platform.feature.bpo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.bpo.generated.callback.OnClickListener;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewHolder;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewState;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

public class ItemBpoOfferBindingImpl extends ItemBpoOfferBinding implements OnClickListener.Listener {

    // listeners
    @Nullable
    public final OnClickListener mCallback6;
    /**
     * mCallback5 is created with source id 1 and serves the activate button. mCallback6 has id 2
     * and serves the maybe-later button.
     */
    @Nullable
    public final OnClickListener mCallback5;

    public ItemBpoOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven tagged views into an array, and the private
        // constructor reads them by index, with 0 being the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemBpoOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags used to locate the views, then setRootTag links the root view to this
        // binding.
        this.bodyText.setTag(null);
        this.activateButton.setTag(null);
        this.icon.setTag(null);
        this.maybeLaterButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps the masks 0xa, 0xc and 0x8 in executeBindings, so a full
                // invalidation reapplies texts, styles and listeners. It replaces any bits already
                // set rather than adding to them, which loses nothing because it covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback-only bit 0x1.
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
            setCallback((BpoOfferViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((BpoOfferViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((BpoOfferViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BpoOfferViewHolder.Callback Callback) {
        // The callback bit 0x1 is in none of executeBindings' masks, so a new callback causes no
        // view work. Clicks read mCallback at the moment they happen.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind only schedules executeBindings. Setters called in a row share one pass
        // because their bits accumulate in mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable BpoOfferViewState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite all five texts and leaves styles and listeners
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable BpoOfferViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock means a setter called during this pass marks
            // new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so the whole pass uses a single state and a single
        // style.
        BpoOfferViewState state = mState;
        BpoOfferViewStyle style = mStyle;
        CharSequence stateActivateButtonText = null;
        CharSequence stateMaybeLaterButtonText = null;
        CharSequence stateBpoOfferSubTitle = null;
        CharSequence stateBpoOfferBody = null;
        CharSequence stateBpoOfferTitle = null;
        TextViewTextStyle styleMaybeLaterTextAppearance = null;
        TextViewTextStyle styleSubTitleTextAppearance = null;
        TextViewTextStyle styleActivateNowButtonStyle = null;
        TextViewTextStyle styleTitleTextAppearance = null;
        TextViewTextStyle styleBodyTextAppearance = null;
        int styleActivateNowButtonColor = 0;
        int styleIconSrc = 0;
        int maybeLaterTextAppearance = 0;
        int subTitleTextAppearance = 0;
        int activateNowButtonTextAppearance = 0;
        int titleTextAppearance = 0;
        int bodyTextAppearance = 0;

        // 0xa is state (0x2) or full rebind (0x8). For example, after setState alone the bits are
        // 0x2: 0x2 & 0xa is nonzero, so the texts refresh, while 0x2 & 0xc is zero, so styling is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null state leaves every text null, so the views below are cleared.
                if (state != null) {
                    stateActivateButtonText = state.getActivateButtonText();
                    stateMaybeLaterButtonText = state.getMaybeLaterButtonText();
                    stateBpoOfferSubTitle = state.getBpoSubTitle();
                    stateBpoOfferBody = state.getBpoBody();
                    stateBpoOfferTitle = state.getBpoTitle();
                }
        }
        // 0xc is style (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    styleMaybeLaterTextAppearance = style.getMaybeLaterTextAppearance();
                    styleSubTitleTextAppearance = style.getBpoOfferSubTitleTextAppearance();
                    styleActivateNowButtonStyle = style.getActivateNowButtonStyle();
                    styleTitleTextAppearance = style.getBpoOfferTitleTextAppearance();
                    styleActivateNowButtonColor = style.getActivateNowButtonColor();
                    styleBodyTextAppearance = style.getBpoOfferBodyTextAppearance();
                    styleIconSrc = style.getBpoOfferIconSrc();
                }
                // A null wrapper, which is every wrapper when style is null, leaves its appearance
                // id at 0, and that 0 is what the adapters receive.
                if (styleMaybeLaterTextAppearance != null) {
                    maybeLaterTextAppearance = styleMaybeLaterTextAppearance.getTextAppearance();
                }
                if (styleSubTitleTextAppearance != null) {
                    subTitleTextAppearance = styleSubTitleTextAppearance.getTextAppearance();
                }
                if (styleActivateNowButtonStyle != null) {
                    activateNowButtonTextAppearance = styleActivateNowButtonStyle.getTextAppearance();
                }
                if (styleTitleTextAppearance != null) {
                    titleTextAppearance = styleTitleTextAppearance.getTextAppearance();
                }
                if (styleBodyTextAppearance != null) {
                    bodyTextAppearance = styleBodyTextAppearance.getTextAppearance();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.bodyText.setText(stateBpoOfferBody);
            this.activateButton.setText(stateActivateButtonText);
            this.maybeLaterButton.setText(stateMaybeLaterButtonText);
            this.subTitle.setText(stateBpoOfferSubTitle);
            this.title.setText(stateBpoOfferTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setTextAppearance(this.bodyText, bodyTextAppearance);
            ViewBindingAdapter.setBackground(this.activateButton, styleActivateNowButtonColor);
            TextViewBindingAdapter.setTextAppearance(this.activateButton, activateNowButtonTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.icon, styleIconSrc);
            TextViewBindingAdapter.setTextAppearance(this.maybeLaterButton, maybeLaterTextAppearance);
            TextViewBindingAdapter.setTextAppearance(this.subTitle, subTitleTextAppearance);
            TextViewBindingAdapter.setTextAppearance(this.title, titleTextAppearance);
        }
        // The listener objects are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.activateButton.setOnClickListener(mCallback5);
            this.maybeLaterButton.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source ids match the constructor: 2 is the maybe-later button and 1 is the activate
        // button. A click with no callback set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                BpoOfferViewHolder.Callback callback_ = mCallback;
                if (callback_ != null) {
                    callback_.onMayBeLaterClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BpoOfferViewHolder.Callback callback_ = mCallback;
                if (callback_ != null) {
                    callback_.onActivateNowClicked();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1 callback, 0x2 state, 0x4 style, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
