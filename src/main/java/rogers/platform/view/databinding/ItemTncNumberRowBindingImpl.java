/*
 * Binds a telephone-number row to three variables: a click callback, a state holding the number
 * and its info text, and a style. Each setter stores its value, sets one dirty bit (callback 1,
 * state 2, style 4) and requests a rebind. executeBindings then copies and clears the bits, and
 * writes only to the views whose inputs changed. Bit 8 comes from invalidateAll and also covers
 * the one-time work of attaching the click listener to the row container. A click on the row comes
 * back through _internalCallbackOnClick, which passes the state's id and button id to the
 * callback.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberIconStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberVerticalDividerStyle;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewHolder;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewState;
import rogers.platform.view.adapter.common.telephone.TelephoneNumberViewStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.generated.callback.OnClickListener;

@SuppressWarnings("ALL")
public class ItemTncNumberRowBindingImpl extends ItemTncNumberRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the two inner layouts by view id so that mapBindings puts them in slots 5 and
        // 6 of the bindings array. Slots 0 to 4 are views found by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds.put(R.id.left_tnc_lyt, 5);
        sViewsWithIds.put(R.id.right_tnc_lyt, 6);
    }

    @Nullable
    private final View.OnClickListener mCallback18;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with 8.
     */
    private long mDirtyFlags = -1L;

    public ItemTncNumberRowBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven is the size of the bindings array: slots 0 to 4 come from tags, and slots 5 and 6
        // come from the id table above.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemTncNumberRowBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by mapBindings: 0 is the row container tnc, 1 is tncIcon, 2 is
        // imageDivider, 3 is tncText and 4 is tncTextNumber. A local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // Clearing the binding tags after lookup frees each view's tag for other use.
        this.imageDivider.setTag(null);
        this.tnc.setTag(null);
        this.tncIcon.setTag(null);
        this.tncText.setTag(null);
        this.tncTextNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // This must follow the creation of mCallback18, because the first binding pass attaches
        // that listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is replaced rather than OR-ed. Bit 8 falls inside both masks used later
            // (0xa and 0xc), so a full pass refreshes the texts and styles and also attaches the
            // listener.
            mDirtyFlags = 8L;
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
        // Unknown ids leave variableSet false, so the caller can tell that this layout has no such
        // variable.
        if (BR.callback == variableId) {
            setCallback((TelephoneNumberViewHolder.Callback) variable);
        } else if (BR.state == variableId) {
            setState((TelephoneNumberViewState) variable);
        } else if (BR.style == variableId) {
            setStyle((TelephoneNumberViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable TelephoneNumberViewHolder.Callback callback) {
        this.mCallback = callback;
        synchronized (this) {
            // No mask in executeBindings tests bit 1. The callback is read only when a click
            // arrives, so a new callback takes effect on the next click without any view update.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable TelephoneNumberViewState State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable TelephoneNumberViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 4L;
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass and does not lose them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TelephoneNumberViewState state = mState;
        CharSequence stateTelephoneNumberText = null;
        TelephoneNumberViewStyle style = mStyle;
        CharSequence stateTelephoneNumberInfoText = null;
        TextViewTextStyle telephoneNumberTextStyle = null;
        TelephoneNumberIconStyle telephoneNumberIconStyle = null;
        int telephoneNumberIconStyleIconSrc = 0;
        int styleBackground = 0;
        float telephoneNumberInfoTextStyleLineSpacingMultiplier = 0.0F;
        int telephoneNumberInfoTextStyleTextAppearance = 0;
        float telephoneNumberTextStyleLineSpacingMultiplier = 0.0F;
        int telephoneNumberTextStyleTextAppearance = 0;
        TelephoneNumberVerticalDividerStyle telephoneNumberVerticalDividerStyle = null;
        int telephoneNumberVerticalDividerStyleIconSrc = 0;
        int telephoneNumberVerticalDividerStyleHeight = 0;
        int telephoneNumberVerticalDividerStyleWidth = 0;
        TextViewTextStyle telephoneNumberInfoTextStyle = null;

        // Mask 0xa is state bit 2 or invalidate bit 8. If state is null, both texts stay null and
        // the text views are cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            if (state != null) {
                stateTelephoneNumberText = state.getTelephoneNumberText();
                stateTelephoneNumberInfoText = state.getTelephoneNumberInfoText();
            }
        }
        // Mask 0xc is style bit 4 or bit 8. For example, setStyle(null) gives 4 & 0xc = 4, so
        // every nested style stays null and each adapter below receives a resource id, size or
        // multiplier of 0.
        if ((dirtyFlags & 0xcL) != 0) {
            if (style != null) {
                telephoneNumberInfoTextStyle = style.getTelephoneNumberInfoTextStyle();
                telephoneNumberTextStyle = style.getTelephoneNumberTextStyle();
                telephoneNumberIconStyle = style.getTelephoneNumberIconStyle();
                telephoneNumberVerticalDividerStyle = style.getTelephoneNumberVerticalDividerStyle();
                styleBackground = style.getBackground();
            }

            // Each nested style is checked on its own, so a missing nested style zeroes only its
            // own values.
            if (telephoneNumberInfoTextStyle != null) {
                // read telephoneNumberInfoTextStyle.textAppearance
                telephoneNumberInfoTextStyleTextAppearance = telephoneNumberInfoTextStyle.getTextAppearance();
                // read telephoneNumberInfoTextStyle.lineSpacingMultiplier
                telephoneNumberInfoTextStyleLineSpacingMultiplier = telephoneNumberInfoTextStyle.getLineSpacingMultiplier();
            }
            if (telephoneNumberTextStyle != null) {
                // read telephoneNumberTextStyle.textAppearance
                telephoneNumberTextStyleTextAppearance = telephoneNumberTextStyle.getTextAppearance();
                // read telephoneNumberTextStyle.lineSpacingMultiplier
                telephoneNumberTextStyleLineSpacingMultiplier = telephoneNumberTextStyle.getLineSpacingMultiplier();
            }
            if (telephoneNumberIconStyle != null) {
                // read telephoneNumberIconStyle.iconSrc
                telephoneNumberIconStyleIconSrc = telephoneNumberIconStyle.getIconSrc();
            }
            if (telephoneNumberVerticalDividerStyle != null) {
                // read telephoneNumberVerticalDividerStyle.iconSrc
                telephoneNumberVerticalDividerStyleIconSrc = telephoneNumberVerticalDividerStyle.getIconSrc();
                // read telephoneNumberVerticalDividerStyle.width
                telephoneNumberVerticalDividerStyleWidth = telephoneNumberVerticalDividerStyle.getWidth();
                // read telephoneNumberVerticalDividerStyle.height
                telephoneNumberVerticalDividerStyleHeight = telephoneNumberVerticalDividerStyle.getHeight();
            }
        }

        // Values are all read first and then applied under the same mask, so the views change only
        // after every value has been gathered.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.imageDivider, telephoneNumberVerticalDividerStyleIconSrc);
            ViewBindingAdapter.setViewHeight(this.imageDivider, telephoneNumberVerticalDividerStyleHeight);
            ViewBindingAdapter.setViewWidth(this.imageDivider, telephoneNumberVerticalDividerStyleWidth);
            ViewBindingAdapter.setBackground(this.tnc, styleBackground);
            ImageViewBindingAdapter.setImageViewResource(this.tncIcon, telephoneNumberIconStyleIconSrc);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.tncText, telephoneNumberInfoTextStyleLineSpacingMultiplier);
            // Text appearance goes through the project's own TextViewBindingAdapter, named in full
            // to tell it apart from the imported androidx adapter that sets line spacing.
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.tncText, telephoneNumberInfoTextStyleTextAppearance);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.tncTextNumber, telephoneNumberTextStyleLineSpacingMultiplier);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.tncTextNumber, telephoneNumberTextStyleTextAppearance);
        }
        // The listener object never changes, so it is attached only on a full invalidation and not
        // on each variable change.
        if ((dirtyFlags & 8L) != 0) {
            this.tnc.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The info text goes to tncText and the number goes to tncTextNumber.
            this.tncText.setText(stateTelephoneNumberInfoText);
            this.tncTextNumber.setText(stateTelephoneNumberText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        TelephoneNumberViewHolder.Callback callback = mCallback;
        // Only one listener exists, with source id 1, so sourceId is not checked. The fields are
        // copied into locals once so that both null checks and the call see the same objects.
        TelephoneNumberViewState state = mState;
        boolean stateNotNull = false;
        boolean callbackNotNull = false;

        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            stateNotNull = (state) != (null);
            if (stateNotNull) {
                // Nothing happens unless both the callback and the state are set.
                callback.onTNCViewClicked(state.getId(), state.getButtonId());
            }
        }
    }
}
