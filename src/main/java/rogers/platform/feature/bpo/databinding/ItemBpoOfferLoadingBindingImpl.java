/*
 * Fills the loading item's icon and title from its style and state. setStyle and setState set
 * dirty bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears the bits under the
 * lock and refreshes only the matching views. invalidateAll sets 0x4, which both masks include.
 * There are no click listeners and no callback variable.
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

import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewState;
import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;

public class ItemBpoOfferLoadingBindingImpl extends ItemBpoOfferLoadingBinding {

    public ItemBpoOfferLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three tagged views: index 0 is the root ConstraintLayout, 1 the icon
        // and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBpoOfferLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks, 0x5 and 0x6, so one full pass sets the icon, the
                // title appearance and the title text.
                mDirtyFlags = 0x4L;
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
        // Id 5 selects the style and id 4 the state. Any other id is refused with false.
        if (5 == variableId) {
            setStyle((BpoOfferLoadingViewStyle) variable);
        }
        else if (4 == variableId) {
            setState((BpoOfferLoadingViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable BpoOfferLoadingViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable BpoOfferLoadingViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // The bit order differs from the offer item: here style is 0x1 and state is 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock, so a setter called during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BpoOfferLoadingViewStyle style = mStyle;
        BpoOfferLoadingViewState state = mState;
        int styleTitleTextAppearanceTextAppearance = 0;
        TextViewTextStyle styleTitleTextAppearance = null;
        int styleLoadingIcon = 0;
        CharSequence stateBpoOfferLoadingTitle = null;

        // 0x5 is style or full rebind. For example, after setStyle alone the bits are 0x1: 0x1 &
        // 0x5 is nonzero, so the icon and appearance refresh, while 0x1 & 0x6 is zero, so the
        // title text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (style != null) {
                    styleTitleTextAppearance = style.getBpoOfferLoadingTitleTextAppearance();
                    styleLoadingIcon = style.getBpoOfferLoadingIcon();
                }
                // A null style or a null appearance wrapper leaves the appearance id at 0.
                if (styleTitleTextAppearance != null) {
                    styleTitleTextAppearanceTextAppearance = styleTitleTextAppearance.getTextAppearance();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (state != null) {
                    stateBpoOfferLoadingTitle = state.getBpoOfferLoadingTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon goes through the GIF variant of the image adapter, with the style's loading
            // icon resource.
            ImageViewBindingAdapter.setImageViewResourceGIF(this.icon, styleLoadingIcon);
            TextViewBindingAdapter.setTextAppearance(this.title, styleTitleTextAppearanceTextAppearance);
        }
        // A null state sets the title text to null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.title.setText(stateBpoOfferLoadingTitle);
        }
    }

    // dirty flags: 0x1 style, 0x2 state, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
