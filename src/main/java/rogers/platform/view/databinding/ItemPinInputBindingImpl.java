/*
 * Keeps a PIN input row in step with its view state and style by means of a bitmask of pending
 * changes. The setters, invalidateAll and the pin observer's callback each set a bit and request a
 * rebind. executeBindings then takes and clears the mask under a lock and pushes only the affected
 * values to the root RelativeLayout and the PinInputLayout. Bit 1 means the state's pin changed, 2
 * the style, 4 the state, and 8 a full refresh.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.PinInputViewState;
import rogers.platform.view.adapter.common.PinInputViewStyle;
import rogers.platform.view.binding.adapters.PinInputLayoutBindingAdapter;
import rogers.platform.view.binding.bindables.BindableString;
import rogers.platform.view.widget.PinInputLayout;
import rogers.platform.view.widget.PinInputLayoutStyle;

public class ItemPinInputBindingImpl extends ItemPinInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no included layouts and no id-mapped views, mapBindings fills only the two bound
        // view slots.
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    private final PinInputLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemPinInputBindingImpl(@Nullable DataBindingComponent component,
                                   @NonNull View root) {
        this(component, root,
                ViewDataBinding
                        .mapBindings(component, root, 2,
                                sIncludes, sViewsWithIds));

    }

    private ItemPinInputBindingImpl(DataBindingComponent component,
                                    View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which holds the state's pin.
        super(component, root, 1);

        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (PinInputLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);

        // Forces the first executeBindings to apply every value, including nulls and zero
        // paddings.
        invalidateAll();
    }

    @Override
    public void setStyle(@Nullable PinInputViewStyle Style) {
        this.mStyle = Style;

        synchronized (this) {
            // Bit 2 makes the next pass redo only the paddings and the PIN style, not the pin or
            // its descriptions.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(BR.style);

        super.requestRebind();
    }

    @Override
    public void setState(@Nullable PinInputViewState State) {
        this.mState = State;

        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BR.state);

        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because every mask tested in executeBindings contains bit
            // 8.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, even a pin-only change.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.style == variableId) {
            setStyle((PinInputViewStyle) variable);
        } else if (BR.state == variableId) {
            setState((PinInputViewState) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            return false;
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the pin registered in executeBindings, so the cast relies on only a
                // BindableString ever being registered there.
                return this.onChangeStatePin((BindableString) observable, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeStatePin(BindableString BindableString, int fieldId) {
        // Only a notification for all properties marks the pin dirty (bit 1). Any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        PinInputLayoutStyle Pinviewstyle = null;
        float StylePaddingbottom = 0.0f;
        float StylePaddingleft = 0.0f;
        float StylePaddingright = 0.0f;
        float StylePaddingtop = 0.0f;
        PinInputViewStyle Style = null;
        long dirtyFlags;
        PinInputViewState State = null;
        BindableString Statepin = null;
        List Statepincontentdescriptions = null;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the mask in one locked step means a change made after this
            // point sets its bit again for a later pass.
            this.mDirtyFlags = 0;
        }

        Style = this.mStyle;
        State = this.mState;

        // 0xa covers bits 2 and 8, so only a style change or a full refresh re-reads the style.
        // With a null style the paddings stay 0 and a null PIN style is applied.
        if ((dirtyFlags & 0xaL) != 0) {


            if (Style != null) {
                StylePaddingbottom = Style.getPaddingBottom();
                StylePaddingleft = Style.getPaddingLeft();
                StylePaddingright = Style.getPaddingRight();
                StylePaddingtop = Style.getPaddingTop();
                Pinviewstyle = Style.getPinInputStyle();
            }
        }

        // 0xd covers bits 1, 4 and 8. For example, setState alone leaves flags at 4: 4 & 0xd = 4
        // re-reads the pin, while 4 & 0xa = 0 skips the style block.
        if ((dirtyFlags & 0xdL) != 0) {


            if (State != null) {
                Statepin = State.getPin();
            }
            // Moves the slot 0 observer to the current pin, or to none when the state or pin is
            // null, so that later pin changes arrive through onFieldChange rather than from a
            // replaced pin.
            updateRegistration(0, Statepin);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.mboundView0,
                    StylePaddingbottom);
            ViewBindingAdapter.setPaddingLeft(this.mboundView0,
                    StylePaddingleft);
            ViewBindingAdapter.setPaddingRight(this.mboundView0,
                    StylePaddingright);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, StylePaddingtop);
            PinInputLayoutBindingAdapter
                    .setPinInputStyle(this.mboundView1, Pinviewstyle);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs when only the pin itself changed (flags 1), handing the same pin object to
            // the adapter again.
            PinInputLayoutBindingAdapter
                    .bindPinInput(this.mboundView1, Statepin);
        }

        // 0xc covers bits 4 and 8, so a pin-only change (flags 1) leaves the content descriptions
        // as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            if (State != null) {
                Statepincontentdescriptions = State
                        .getPinItemContentDescriptions();
            }
            PinInputLayoutBindingAdapter
                    .setPinItemContentDescriptions(this.mboundView1,
                            Statepincontentdescriptions);
        }
    }

}
