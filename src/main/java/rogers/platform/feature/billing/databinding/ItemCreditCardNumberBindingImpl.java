/*
 * Binds the card number item. Style drives the outer LinearLayout's padding and the edit text's
 * width and height, while state is handed to CreditCardNumberBindingAdapter together with the
 * FrameLayout. Setters mark dirty bits and request a rebind, and executeBindings reads and clears
 * the bits under the lock and touches only the views tied to them.
 */
package rogers.platform.feature.billing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.common.webview.NoScrollWebView;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewHolder;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CreditCardNumberViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.binding.CreditCardNumberBindingAdapter;

public class ItemCreditCardNumberBindingImpl extends ItemCreditCardNumberBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists views reached by id rather than by a binding tag, each mapped to its slot in the
        // bindings array: the text input layout at 3 and the web view at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_layout_card, 3);
        sViewsWithIds.put(R.id.webview_card_number, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    // variables
    public long mDirtyFlags = -1L;

    public ItemCreditCardNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots, 0 to 4, with the id-only views filled in from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCreditCardNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slot 2 is the edit text and slot 3 the text input layout, which the parent keeps as
        // final fields.
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (TextInputLayout) bindings[3]
            );
        NoScrollWebView webView = (NoScrollWebView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only views found by tag have their tag cleared; the id-mapped views are left as they
        // are.
        this.cardNumberEditText.setTag(null);
        setRootTag(root);
        // Forces a first full bind with state and style both still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 state, 0x2 style and 0x8 everything. 0x8 matches both masks in
                // executeBindings, 0x9 and 0xa, so assigning it alone refreshes all views.
                mDirtyFlags = 0x8L;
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
        // variable ids: 4 state, 5 style, 1 callback
        boolean variableSet = true;
        // Ids 4, 5 and 1 are accepted; any other id returns false.
        if (4 == variableId) {
            setState((CreditCardNumberViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((CreditCardNumberViewStyle) variable);
        }
        else if (1 == variableId) {
            setCallback((CreditCardNumberViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable CreditCardNumberViewState State) {
        this.state = State;
        synchronized(this) {
            // Flags 0x1, so the next bind reruns only webviewSettings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable CreditCardNumberViewStyle Style) {
        this.style = Style;
        synchronized(this) {
            // Flags 0x2, so the next bind reapplies only the padding and the edit text size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCallback(@Nullable CreditCardNumberViewHolder Callback) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together, so a setter running during this pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardNumberViewState state = this.state;
        CreditCardNumberViewStyle style = this.style;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        int styleWidth = 0;
        int styleHeight = 0;

        // Mask 0xa means style or full refresh; a null style leaves every padding, width and
        // height at 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.width
                    styleWidth = style.getWidth();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.height
                    styleHeight = style.getHeight();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Padding is set as left, top, right and bottom rather than start and end, so it does
            // not mirror in right-to-left layouts.
            ViewBindingAdapter.setPaddingLeft(this.mboundView0, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.mboundView0, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewHeight(this.cardNumberEditText, styleHeight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setViewWidth(this.cardNumberEditText, styleWidth);
        }
        // Mask 0x9 means state or full refresh. Example: after only setStyle, dirtyFlags is 0x2,
        // and 0x2 & 0x9 is 0, so the FrameLayout is left alone. The state is passed even when
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            CreditCardNumberBindingAdapter.webviewSettings(this.mboundView1, state);
        }
    }
}
