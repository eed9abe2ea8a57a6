/*
 * Implements the OTT service item binding. It maps the inflated views by index, records changed
 * inputs in a bit mask and pushes state and style into the views in executeBindings. Each setter
 * stores its value, ORs in its bit (state 0x1, style 0x2, callback 0x4) and requests a rebind.
 * invalidateAll sets 0x8, which forces every branch. Link clicks come back through
 * _internalCallbackOnClick, which reads the current callback and state.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.view.BR;
import rogers.platform.view.R;
import rogers.platform.view.adapter.common.OttServiceStyle;
import rogers.platform.view.adapter.common.OttServiceViewHolder;
import rogers.platform.view.adapter.common.OttServiceViewState;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.generated.callback.OnClickListener;

public class ItemOttServiceBindingImpl extends ItemOttServiceBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.bottom_space, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * One listener with source id 1, created once, that routes link clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback24;
    /**
     * Bits of pending changes; every read and write happens inside synchronized (this).
     */
    private long mDirtyFlags;

    public ItemOttServiceBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOttServiceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (View) bindings[6], (TextView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[4]);
        // All bits are set so the first pass is a full refresh. invalidateAll below then replaces
        // the mask with 8, which still selects every branch.
        this.mDirtyFlags = -1L;
        this.bodyText.setTag(null);
        this.linkText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ottBrandImage.setTag(null);
        this.setRootTag(root);
        this.mCallback24 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The fields are read at click time, so a callback set after the last rebind is still
        // used. If either field is null, the click is ignored.
        final OttServiceViewHolder.OttServiceViewHolderCallback callback = this.mCallback;
        final OttServiceViewState state = this.mState;
        if (callback != null && state != null) {
            callback.onOttServiceViewClicked(state.getId(), state.getUrl(), state.getVasType());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass sets its bit again and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OttServiceViewState state = this.mState;
        final OttServiceStyle style = this.mStyle;
        // 0x9 is the state bit 0x1 plus the full-refresh bit 0x8. Example: after only setState,
        // dirty is 0x1, so this test is nonzero and the 0xa test is zero, and the text appearances
        // are left as they were.
        final long _diff_dirtyFlags_0x9_0x8_0x1 = dirtyFlags & 0x9L;
        TextViewTextStyle styleTextViewTextStyle = null;
        TextViewTextStyle styleLinkTextTextViewTextStyle = null;
        CharSequence stateBody = null;
        CharSequence stateLinkText = null;
        int stateIconLeftRes = 0;
        // If state is null the defaults stay: both texts are set to null and resource id 0 goes to
        // the icon adapter.
        if (_diff_dirtyFlags_0x9_0x8_0x1 != 0L && state != null) {
            stateIconLeftRes = state.getIconLeftRes();
            stateLinkText = state.getLinkText();
            stateBody = state.getBody();
        }
        int styleBodyTextAppearanceTextAppearance = 0;
        int styleLinkTextTextViewTextStyleTextAppearance = 0;
        final long _diff_dirtyFlags_0xa_0x2 = dirtyFlags & 0xaL;
        if (_diff_dirtyFlags_0xa_0x2 != 0L) {
            // A null style, or a null appearance inside it, gives 0 as the appearance id passed to
            // the adapter.
            if (style != null) {
                styleTextViewTextStyle = style.getBodyTextAppearance();
                styleLinkTextTextViewTextStyle = style.getLinkTextAppearance();
            }
            styleBodyTextAppearanceTextAppearance = (styleTextViewTextStyle != null) ? styleTextViewTextStyle.getTextAppearance() : 0;
            styleLinkTextTextViewTextStyleTextAppearance = ((styleLinkTextTextViewTextStyle != null) ? styleLinkTextTextViewTextStyle.getTextAppearance() : 0);
        }
        if (_diff_dirtyFlags_0x9_0x8_0x1 != 0L) {
            TextViewBindingAdapter.setText(this.bodyText, stateBody);
            TextViewBindingAdapter.setText(this.linkText, stateLinkText);
            ImageViewBindingAdapter.setImageViewResource(this.ottBrandImage, stateIconLeftRes);
        }
        if (_diff_dirtyFlags_0xa_0x2 != 0L) {
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.bodyText, styleBodyTextAppearanceTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.linkText, styleLinkTextTextViewTextStyleTextAppearance);
        }
        // The listener object never changes, so it is attached only on a full refresh. Bit 0x4
        // from setCallback needs no view work because the callback is read when the click happens.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.linkText.setOnClickListener(this.mCallback24);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are watched (the local field count is 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void setCallback(@Nullable final OttServiceViewHolder.OttServiceViewHolderCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable final OttServiceViewState State) {
        this.mState = State;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable final OttServiceStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.style);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            this.setState((OttServiceViewState) variable);
        } else if (BR.style == variableId) {
            this.setStyle((OttServiceStyle) variable);
        } else if (BR.callback == variableId) {
            this.setCallback((OttServiceViewHolder.OttServiceViewHolderCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
