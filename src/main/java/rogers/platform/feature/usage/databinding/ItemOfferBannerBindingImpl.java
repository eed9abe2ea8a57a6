/*
 * Fills the offer-banner row from its state and style and routes a click on the whole container to
 * the callback. Each setter stores its value, ORs a bit into dirtyFlags and asks for a rebind.
 * executeBindings later takes the accumulated bits, clears them, and writes only the view groups
 * those bits select. Bit 1 marks state, 2 style, 4 callback and 8 the full setup pass.
 */
package rogers.platform.feature.usage.databinding;

import rogers.platform.feature.usage.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.usage.generated.callback.OnClickListener;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OfferBannerViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OfferBannerViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.OfferBannerViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;
import rogers.platform.view.model.ImageUri;

public class ItemOfferBannerBindingImpl
        extends ItemOfferBannerBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The guideline is located by its id rather than by a tag; this map places it in slot 4 of
        // the bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_offer_guideline, 4);
    }

    @NonNull
    public final ConstraintLayout container;

    @Nullable
    public final OnClickListener clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8, which
     * still selects every view group.
     */
    public long dirtyFlags = -1L;

    public ItemOfferBannerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 5 slots: indices 0 to 3 hold the container, icon, title and message found by
        // tag, and index 4 holds the guideline found through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemOfferBannerBindingImpl(final DataBindingComponent bindingComponent,
                                       final View root,
                                       final Object[] bindings) {
        // Slot 1 is the icon, slot 3 the message and slot 2 the title, passed in the parent
        // constructor's parameter order.
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        final Guideline bannerOfferGuideline = (Guideline) bindings[4];
        // Clears the tags that mapBindings used to find each view.
        this.bannerIcon.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Ties root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // One listener with source id 1 forwards container clicks to _internalCallbackOnClick.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Both fields are read once into locals, so the null check and the call use the same
        // objects; a click while either is null does nothing.
        final OfferBannerViewHolder.OfferBannerCallback callback = this.callback;
        final OfferBannerViewState state = this.state;

        if (callback != null && state != null) {
            callback.onBannerClicked(state.getId(), state.getMetadata());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing the mask in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferBannerViewState state = this.state;
        OfferBannerViewStyle style = this.style;
        float paddingLeft = 0.0f;
        float paddingRight = 0f;
        float paddingTop = 0f;
        float paddingBottom = 0f;

        int textAppearanceOfferBannerTitleText = 0;
        int textAppearanceOfferBannerMessageText = 0;
        int background = 0;
        String description = null;
        int minHeight = 0;
        // Mask 10 is bits 2 and 8, so this group runs after setStyle or the setup pass. A null
        // style, or a null text style inside it, leaves the 0 and 0f defaults, which are still
        // written to the views.
        if ((dirtyFlags & 10L) != 0x0L) {
            if (style != null) {
                paddingLeft = style.getPaddingLeft();
                paddingRight = style.getPaddingRight();
                paddingTop = style.getPaddingTop();
                paddingBottom = style.getPaddingBottom();
                final TextViewTextStyle offerBannerTitleTextTextViewTextStyle = style.getOfferBannerTitleText();
                final TextViewTextStyle offerBannerMessageTextTextViewTextStyle = style.getOfferBannerMessageText();
                minHeight = style.getMinHeight();
                background = style.getBackground();
                if (null != offerBannerTitleTextTextViewTextStyle) {
                    textAppearanceOfferBannerTitleText = offerBannerTitleTextTextViewTextStyle.getTextAppearance();
                }
                if (null != offerBannerMessageTextTextViewTextStyle) {
                    textAppearanceOfferBannerMessageText = offerBannerMessageTextTextViewTextStyle.getTextAppearance();
                }
            }
        }

        CharSequence message = null;
        ImageUri imageUri = null;
        CharSequence title = null;
        // Mask 9 is bits 1 and 8, so state is reread after setState or setup; a null state passes
        // null text, image and description to the views.
        if ((dirtyFlags & 9L) != 0x0L) {

            if (state != null) {
                message = state.getMessage();
                description = state.getContentDescription();
                imageUri = state.getImageUri();
                title = state.getTitle();
            }
        }
        if ((dirtyFlags & 10L) != 0) {


            // The style's minimum height is applied to the icon, not to the container.
            ViewBindingAdapter.setViewMinHeight(this.bannerIcon, minHeight);

            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.messageView, textAppearanceOfferBannerMessageText);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.titleView, textAppearanceOfferBannerTitleText);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.container, paddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, paddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.container, paddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, paddingBottom);
            ViewBindingAdapter.setBackground(this.container, background);

        }
        if ((dirtyFlags & 9L) != 0) {
            // The same description goes on the icon and the container, and only when the build SDK
            // reported by the base class is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.bannerIcon.setContentDescription(description);
                this.container.setContentDescription(description);
            }
            ImageViewBindingAdapter.setImageViewUri(this.bannerIcon, imageUri);
            TextViewBindingAdapter.setText(this.messageView, message);
            TextViewBindingAdapter.setText(this.titleView, title);

        }
        // Bit 8 comes from invalidateAll, which the constructor calls, so the listener is attached
        // during setup rather than on every state or style change.
        if ((dirtyFlags & 8L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(final int fieldId, final Object object, final int fieldType) {
        // No observable fields are tracked, so field-change notifications never mark anything
        // dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8, a bit contained in masks 8, 9 and 10, so the next pass rewrites every
            // view group; bits pending before this are replaced.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 4, 5 and 1 select state, style and callback; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setState((OfferBannerViewState) variable);
        } else if (5 == variableId) {
            setStyle((OfferBannerViewStyle) variable);
        } else if (1 == variableId) {
            setCallback((OfferBannerViewHolder.OfferBannerCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable final OfferBannerViewState state) {
        this.state = state;
        synchronized (this) {
            // Bit 1 alone reruns only the state group, since the style mask 10 does not include
            // it.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable final OfferBannerViewStyle style) {
        this.style = style;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable final OfferBannerViewHolder.OfferBannerCallback callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 4 is outside masks 8, 9 and 10, so no view is rewritten; the new callback is
            // used on the next click.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
