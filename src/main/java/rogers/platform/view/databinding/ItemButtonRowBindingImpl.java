/*
 * Binds a two-button row layout to three inputs: a ButtonRowViewState, which supplies the button
 * texts and ids; a ButtonRowViewStyle, which supplies the row and per-button padding, backgrounds,
 * minimum heights and text appearance; and a ButtonRowViewHolder.Callback. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and re-applies only the view groups whose bits are set. Clicks go through two
 * OnClickListener instances that call back into _internalCallbackOnClick with source id 1 or 2,
 * which reads the current callback and state at click time.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.ButtonRowViewHolder;
import rogers.platform.view.adapter.common.ButtonRowViewState;
import rogers.platform.view.adapter.common.ButtonRowViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so both button listeners lead into one method, told apart by
 * the source id each was created with.
 */
public class ItemButtonRowBindingImpl extends ItemButtonRowBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that are looked
     * up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view, index 0 of the mapped bindings; it receives the row-level padding and background
     * from the style.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and attached to the left button only when
     * a full rebind runs.
     */
    @Nullable
    private final android.view.View.OnClickListener leftButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener rightButtonCallback;
    // Dirty bits: 1 callback, 2 state, 4 style, 8 full rebind.
    private long mDirtyFlags = -1L;

    public ItemButtonRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the root row, 1 the left
        // button and 2 the right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tag the layout put on each bound view once the view has been mapped.
        this.leftButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        this.leftButtonCallback = new OnClickListener(this, 1);
        this.rightButtonCallback = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass applies texts, style and both
        // click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone already passes the masks 10, 12 and 8
            // used in executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true when only the callback bit 1 is set, even though executeBindings changes
            // no view for that bit.
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for an unknown variable id; a value of the wrong type for a known id makes the
     * cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.callback == variableId) {
            setCallback((rogers.platform.view.adapter.common.ButtonRowViewHolder.Callback) variable);
        } else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.ButtonRowViewState) variable);
        } else if (BR.style != variableId) {
            return false;
        } else {
            setStyle((ButtonRowViewStyle) variable);
        }
        return true;
    }

    /**
     * The callback bit drives no view update, because the click handler reads mCallback at click
     * time; the rebind it triggers only clears the bit.
     */
    public void setCallback(@Nullable rogers.platform.view.adapter.common.ButtonRowViewHolder.Callback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Bit 2 makes the next pass re-apply both button texts; a null state clears them to null.
     */
    public void setState(@Nullable ButtonRowViewState State) {
        this.mState = State;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Bit 4 makes the next pass re-apply padding, backgrounds, minimum heights and text appearance
     * for the row and both buttons.
     */
    public void setStyle(@Nullable ButtonRowViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        CharSequence leftButtonText;
        CharSequence rightButtonText;
        TextViewStyle rightButtonViewStyle;
        TextViewStyle leftButtonViewStyle;
        TextViewTextStyle textStyle;
        int paddingLeft;
        int paddingRight;
        int paddingTop;
        int paddingBottom;
        int background;
        float leftPaddingLeft;
        float leftPaddingRight;
        float leftPaddingTop;
        float leftPaddingBottom;
        int leftBackground;
        int leftMinHeight;
        float rightPaddingLeft;
        float rightPaddingRight;
        float rightPaddingTop;
        float rightPaddingBottom;
        int rightBackground;
        int rightMinHeight;
        int textAppearance;
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonRowViewState state = this.mState;
        ButtonRowViewStyle style = this.mStyle;
        // Mask 10 is the state bit 2 plus the full bit 8; after only setStyle the flags are 4, and
        // 4 & 10 = 0, so the texts are left untouched.
        if ((dirtyFlags & 10) != 0) {
            if (state != null) {
                leftButtonText = state.getLeftButtonText();
            } else {
                leftButtonText = null;
            }
            if (state != null) {
                rightButtonText = state.getRightButtonText();
            } else {
                rightButtonText = null;
            }
        } else {
            leftButtonText = null;
            rightButtonText = null;
        }
        // Mask 12 is the style bit 4 plus the full bit 8; after only setState the flags are 2, and
        // 2 & 12 = 0, so no style values are read.
        if ((dirtyFlags & 12) != 0) {
            if (style != null) {
                leftButtonViewStyle = style.getLeftButtonViewStyle();
                rightButtonViewStyle = style.getRightButtonViewStyle();
                paddingLeft = style.getPaddingLeft();
                paddingRight = style.getPaddingRight();
                paddingTop = style.getPaddingTop();
                paddingBottom = style.getPaddingBottom();
                background = style.getBackground();
            } else {
                leftButtonViewStyle = null;
                rightButtonViewStyle = null;
                paddingLeft = 0;
                paddingRight = 0;
                paddingTop = 0;
                paddingBottom = 0;
                background = 0;
            }
            if (rightButtonViewStyle != null) {
                rightPaddingLeft = rightButtonViewStyle.getPaddingLeft();
                rightPaddingTop = rightButtonViewStyle.getPaddingTop();
                rightPaddingRight = rightButtonViewStyle.getPaddingRight();
                rightPaddingBottom = rightButtonViewStyle.getPaddingBottom();
                rightBackground = rightButtonViewStyle.getBackground();
                rightMinHeight = rightButtonViewStyle.getMinHeight();
            } else {
                rightPaddingLeft = 0.0f;
                rightPaddingTop = 0.0f;
                rightPaddingRight = 0.0f;
                rightPaddingBottom = 0.0f;
                rightBackground = 0;
                rightMinHeight = 0;
            }
            if (leftButtonViewStyle != null) {
                leftPaddingLeft = leftButtonViewStyle.getPaddingLeft();
                leftPaddingTop = leftButtonViewStyle.getPaddingTop();
                leftPaddingRight = leftButtonViewStyle.getPaddingRight();
                leftPaddingBottom = leftButtonViewStyle.getPaddingBottom();
                leftBackground = leftButtonViewStyle.getBackground();
                leftMinHeight = leftButtonViewStyle.getMinHeight();
                textStyle = leftButtonViewStyle.getTextStyle();
            } else {
                leftPaddingLeft = 0.0f;
                leftPaddingTop = 0.0f;
                leftPaddingRight = 0.0f;
                leftPaddingBottom = 0.0f;
                leftBackground = 0;
                leftMinHeight = 0;
                textStyle = null;
            }
            // Both buttons take the text appearance of the left button's style.
            if (textStyle != null) {
                textAppearance = textStyle.getTextAppearance();
            } else {
                textAppearance = 0;
            }
        } else {
            // These placeholders are never applied, because the block that applies them is guarded
            // by the same mask 12.
            paddingLeft = 0;
            paddingRight = 0;
            paddingTop = 0;
            paddingBottom = 0;
            background = 0;
            leftPaddingLeft = 0.0f;
            leftPaddingRight = 0.0f;
            leftPaddingTop = 0.0f;
            leftPaddingBottom = 0.0f;
            leftBackground = 0;
            leftMinHeight = 0;
            rightPaddingLeft = 0.0f;
            rightPaddingRight = 0.0f;
            rightPaddingTop = 0.0f;
            rightPaddingBottom = 0.0f;
            rightBackground = 0;
            rightMinHeight = 0;
            textAppearance = 0;
        }
        if ((dirtyFlags & 12) != 0) {
            ViewBindingAdapter.setPaddingStart(this.leftButton, leftPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.leftButton, leftPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.leftButton, leftPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.leftButton, leftPaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.leftButton, leftBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.leftButton, leftMinHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, paddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
            ViewBindingAdapter.setPaddingLeft(this.rightButton, rightPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rightButton, rightPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.rightButton, rightPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.rightButton, rightPaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rightButton, rightBackground);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewMinHeight(this.rightButton, rightMinHeight);
            // TextView.setTextAppearance(int) exists only from API 23, so on older builds the text
            // appearance is not applied.
            if (getBuildSdkInt() >= 23) {
                this.leftButton.setTextAppearance(textAppearance);
                this.rightButton.setTextAppearance(textAppearance);
            }
        }
        if ((dirtyFlags & 10) != 0) {
            this.leftButton.setText(leftButtonText);
            TextViewBindingAdapter.setText(this.rightButton, rightButtonText);
        }
        // Listeners are attached only on a full rebind; with flags 6, 6 & 8 = 0, so they are not
        // set again.
        if ((8 & dirtyFlags) != 0) {
            this.leftButton.setOnClickListener(this.leftButtonCallback);
            this.rightButton.setOnClickListener(this.rightButtonCallback);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor; a click does nothing
     * when the callback or the state is null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                ButtonRowViewHolder.Callback localCallback = this.mCallback;
                ButtonRowViewState state = this.mState;
                if (localCallback != null && state != null) {
                    // Reports the row's id together with the id of the button that was tapped.
                    localCallback.onActionButtonClicked(state.getId(), state.getLeftButtonId());
                    return;
                }
                return;
            case 2:
                ButtonRowViewHolder.Callback localCallback2 = this.mCallback;
                ButtonRowViewState state2 = this.mState;
                if (localCallback2 != null && state2 != null) {
                    localCallback2.onActionButtonClicked(state2.getId(), state2.getRightButtonId());
                    return;
                }
                return;
            default:
                return;
        }
    }
}
