/*
 * Binds the view-details list item and forwards taps on its root to a callback. setStyle,
 * setCallback and setState each store a field, set one dirty bit and request a rebind.
 * executeBindings applies only the style values (icon, background, text appearance) to the views,
 * and attaches the click listener only on a full rebind. The callback and state are not pushed to
 * any view; the click handler reads them when a tap arrives, so whatever values are set at that
 * moment are the ones reported.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import rogers.platform.feature.usage.generated.callback.OnClickListener;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ChevronIconStyle;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.ViewDetailsViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

public class ItemViewDetailsBindingImpl extends ItemViewDetailsBinding
        implements OnClickListener.Listener {
    @Nullable
    public final OnClickListener rootClickListener;
    @NonNull
    public final LinearLayout rootLayout;
    // Bit 0: style, bit 1: callback, bit 2: state, bit 3: full rebind requested
    public long mDirtyFlags = -1;

    public ItemViewDetailsBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView) {
        // Three mapped slots: index 0 is the root layout, 1 the label and 2 the icon.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, null, null));
    }

    private ItemViewDetailsBindingImpl(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final Object[] bindings) {
        super(bindingComponent,
                rootView,
                (ImageView) bindings[2],
                (TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(rootView);
        // Built before invalidateAll so the listener already exists when the first full pass
        // attaches it.
        rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-rebind bit. That bit is enough to pass both the style mask 9
            // and the listener mask 8.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 5, 1 and 4 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (5 == variableId) {
            setStyle((ViewDetailsViewStyle) variable);
        } else if (1 == variableId) {
            setCallback((ViewDetailsViewHolder.Callback) variable);
        } else if (4 == variableId) {
            setState((ViewDetailsViewState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable final ViewDetailsViewStyle Style) {
        this.style = Style;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable final ViewDetailsViewHolder.Callback Callback) {
        // Sets bit 1, but no mask in executeBindings tests that bit. The rebind it requests only
        // clears the flag, and the new callback takes effect at the next click.
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable final ViewDetailsViewState State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshot and reset under the lock the setters use, so a setter that runs mid-pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ViewDetailsViewStyle styleValue = this.style;
        int chevronIconSrc = 0;
        int background = 0;
        int viewDetailsTextAppearance = 0;
        // Mask 9 is the style bit plus the full bit. For example, flags of 4 from setState alone
        // fail both this test and the mask 8 test, so no view is touched.
        if ((dirtyFlags & 9) != 0) {
            ChevronIconStyle chevronIconStyle = null;
            TextViewTextStyle viewDetailsTextStyle = null;
            if (styleValue != null) {
                chevronIconStyle = styleValue.getChevronIconStyle();
                background = styleValue.getBackground();
                viewDetailsTextStyle = styleValue.getViewDetailsTextStyle();
            }

            // A null style, or a null nested style, results in 0 being passed to the image and
            // text appearance adapters.
            chevronIconSrc = chevronIconStyle != null ? chevronIconStyle.getIconSrc() : 0;
            viewDetailsTextAppearance = viewDetailsTextStyle != null ? viewDetailsTextStyle.getTextAppearance() : 0;
        }

        if ((dirtyFlags & 9) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.icon, chevronIconSrc);
            ViewBindingAdapter.setBackground(this.rootLayout, background);
            TextViewBindingAdapter.setTextAppearance(this.label, viewDetailsTextAppearance);
        }
        // Only the full bit attaches the listener. Setting the same listener object again is not
        // needed, because it reads the callback and state fields at click time.
        if ((dirtyFlags & 8) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // The source id is not checked: this binding creates just one listener, so every click
        // comes from the root layout.
        final ViewDetailsViewHolder.Callback callbackRef = this.callback;
        final ViewDetailsViewState stateValue = this.state;

        // Only report the click when both the callback and the state are bound
        if ((callbackRef != null) && (stateValue != null)) {
            callbackRef.onViewDetailsClicked(
                    stateValue.getId(),
                    stateValue.getViewDetailsButtonId());
        }
    }
}
