/*
 * Fills an accessory row from a state object (texts, image, content description) and a style
 * object (text appearances, padding, background). Each setter stores its object, sets its own
 * dirty bit, notifies listeners and requests a rebind. executeBindings later snapshots and clears
 * the flags under the lock, reads only the dirty inputs and writes them to the views. State and
 * style drive different view properties, so a change to one never rewrites what the other set.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;
import rogers.platform.view.model.ImageUri;

public class ItemAccessoriesBindingImpl extends ItemAccessoriesBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemAccessoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped by binding tag with no include or id tables: root 0, icon 1,
        // typeText 2, nameText 3, priceText 4, labelText 5, qtyText 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ItemAccessoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot order differs from the parameter order (nameText is 3 but typeText is 2), so
        // changing an index here binds the wrong text view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.qtyText.setTag(null);
        this.typeText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone means everything is dirty; it is part of both masks, 0x5 and 0x6,
                // tested when binding.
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
        // Variable id 4 goes to setState and 5 to setStyle; any other id returns false.
        if (4 == variableId) {
            setState((AccessoriesViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((AccessoriesViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable AccessoriesViewState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0 marks the state; after setState alone the flags are 0x1, so only the 0x5
            // branches run and style-driven properties keep their values.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding learn of the new value under the
        // same id.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable AccessoriesViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 1 marks the style: 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only text appearance,
            // padding and background are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the state or style triggers a
        // rebind by itself.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind sets a
            // fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateAccessoryName = null;
        java.lang.String stateAccessoryType = null;
        ImageUri stateImageUri = null;
        java.lang.String stateAccessoryLabel = null;
        java.lang.String stateAccessoryQty = null;
        java.lang.String stateAccessoryPrice = null;
        TextViewTextStyle styleTitleText = null;
        java.lang.String stateContentDescription = null;
        TextViewTextStyle styleSubTitleText = null;
        TextViewTextStyle styleQtyText = null;
        int styleTitleTextTextAppearance = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        float stylePaddingLeft = 0;
        int styleBackground = 0;
        int styleQtyTextTextAppearance = 0;
        float stylePaddingRight = 0;
        int styleSubTitleTextTextAppearance = 0;
        // The fields are read once into locals, so the whole pass uses one state and one style
        // even if a setter runs meanwhile.
        AccessoriesViewState state = mState;
        AccessoriesViewStyle style = mStyle;

        // State changed or full invalidation; a null state leaves every text and the image uri
        // null, and those nulls are written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (state != null) {
                    // read state.accessoryName
                    stateAccessoryName = state.getAccessoryName();
                    // read state.accessoryType
                    stateAccessoryType = state.getAccessoryType();
                    // read state.imageUri
                    stateImageUri = state.getImageUri();
                    // read state.accessoryLabel
                    stateAccessoryLabel = state.getAccessoryLabel();
                    // read state.accessoryQty
                    stateAccessoryQty = state.getAccessoryQty();
                    // read state.accessoryPrice
                    stateAccessoryPrice = state.getAccessoryPrice();
                    // read state.contentDescription
                    stateContentDescription = state.getContentDescription();
                }
        }
        // Style changed or full invalidation; a null style leaves padding, background and text
        // appearances at 0, and those zeros are passed to the adapters unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                if (style != null) {
                    // read style.accessoriesTitleText
                    styleTitleText = style.getAccessoriesTitleText();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.background
                    styleBackground = style.getBackground();
                    // read style.accessoriesSubTitleText
                    styleSubTitleText = style.getAccessoriesSubTitleText();
                    // read style.accessoriesQtyText
                    styleQtyText = style.getAccessoriesQtyText();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                }

                // Each nested text style is checked on its own, so a style with some text styles
                // null still yields appearances for the rest and 0 for the missing ones.
                if (styleTitleText != null) {
                    // read style.accessoriesTitleText.textAppearance
                    styleTitleTextTextAppearance = styleTitleText.getTextAppearance();
                }
                if (styleSubTitleText != null) {
                    // read style.accessoriesSubTitleText.textAppearance
                    styleSubTitleTextTextAppearance = styleSubTitleText.getTextAppearance();
                }
                if (styleQtyText != null) {
                    // read style.accessoriesQtyText.textAppearance
                    styleQtyTextTextAppearance = styleQtyText.getTextAppearance();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The content description is applied only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(stateContentDescription);
            }
            ImageViewBindingAdapter.setImageViewUri(this.icon, stateImageUri);
            this.nameText.setText(stateAccessoryName);
            this.priceText.setText(stateAccessoryPrice);
            this.qtyText.setText(stateAccessoryQty);
            this.typeText.setText(stateAccessoryType);
            this.labelText.setText(stateAccessoryLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The price text takes the title appearance like the name, type and label share the
            // subtitle appearance, and quantity has its own.
            TextViewBindingAdapter.setTextAppearance(this.nameText, styleTitleTextTextAppearance);
            TextViewBindingAdapter.setTextAppearance(this.priceText, styleTitleTextTextAppearance);
            TextViewBindingAdapter.setTextAppearance(this.qtyText, styleQtyTextTextAppearance);
            TextViewBindingAdapter.setTextAppearance(this.typeText, styleSubTitleTextTextAppearance);
            TextViewBindingAdapter.setTextAppearance(this.labelText, styleSubTitleTextTextAppearance);
            ViewBindingAdapter.setPaddingLeft(this.rootLayout, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, stylePaddingTop);
            ViewBindingAdapter.setPaddingRight(this.rootLayout, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, stylePaddingBottom);
            // The background goes through the platform module's own adapter, not the androidx one
            // imported above, hence the full name.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, styleBackground);
        }
    }
    // bit 0: state, bit 1: style, bit 2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
