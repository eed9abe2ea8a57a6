/*
 * Binds a card info item's state and style onto a root FrameLayout, an inner LinearLayout, the
 * card-type image list and two text views. setState and setStyle store the value, OR bit 1 or 2
 * into mDirtyFlags and request a rebind. invalidateAll sets bit 4, which selects both groups.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then re-reads and
 * applies state (title, description, card-type icons) or style (padding, backgrounds, margins,
 * text appearance, gravity) only when its bit or bit 4 is set. The layout has no click handling
 * and no callback.
 */
package rogers.platform.feature.billing.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Map;

import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoTextViewStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewContainerStyle;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewState;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.adapter.CardInfoViewStyle;
import rogers.platform.view.widget.LinearImageListLayout;
import rogers.platform.view.widget.LinearImageListLayoutStyle;

public class ItemCardInfoBindingImpl extends ItemCardInfoBinding {

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Guarded by this. Bits: 1 state, 2 style, 4 full rebind. It starts with every bit set, and
     * the constructor's invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public ItemCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the superclass parameter order, index 3 is cardTypeImages, 4 is descriptionText and
        // 2 is titleText. Index 0 is the root and 1 the inner container.
        super(bindingComponent, root
                , (LinearImageListLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // The tags were needed only to locate views during mapBindings and are cleared once the
        // fields hold them.
        this.cardTypeImages.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        // Links the root to this binding so a lookup of the binding from the root view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 0x5 and 4 & 0x6 are both nonzero, so this single bit forces both state and style
            // to be re-applied.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id the layout does not declare. This layout declares only state and
        // style.
        boolean variableSet = true;
        // binding ids: 4 = state, 5 = style
        if (4 == variableId) {
            setState((CardInfoViewState) variable);
        } else if (5 == variableId) {
            setStyle((CardInfoViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable CardInfoViewState State) {
        this.mState = State;
        synchronized (this) {
            // Bit 1 is tested by the 0x5 masks, so a state change leaves all style-derived values
            // untouched.
            mDirtyFlags |= 1;
        }
        // Notifies observers of binding id 4 (state). The view update itself comes from
        // requestRebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable CardInfoViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            // Bit 2 is tested by the 0x6 masks, so a style change does not re-read state.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only the setters can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // These defaults are what views receive when state, style or a nested style is null: null
        // map and text, 0 for padding, margins, resources and gravity.
        long dirtyFlags = 0;
        Map<Integer, Integer> stateCardTypeIconResIds = null;
        CharSequence stateDescription = null;
        CharSequence stateTitle = null;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        int styleBackground = 0;
        LinearImageListLayoutStyle styleImagesStyle = null;
        CardInfoTextViewStyle styleCardTypesLabelStyle = null;
        CardInfoViewContainerStyle styleContainerStyle = null;
        CardInfoTextViewStyle styleEnterCardDetailsLabelStyle = null;
        int styleCardTypesLabelStyleTextAppearance = 0;
        int styleCardTypesLabelStyleMarginRight = 0;
        int styleCardTypesLabelStyleMarginLeft = 0;
        int styleCardTypesLabelStyleMarginBottom = 0;
        int styleCardTypesLabelStyleGravity = 0;
        int styleCardTypesLabelStyleMarginTop = 0;
        float styleContainerStylePaddingTop = 0;
        float styleContainerStylePaddingBottom = 0;
        float styleContainerStylePaddingLeft = 0;
        float styleContainerStylePaddingRight = 0;
        int styleContainerStyleBackground = 0;
        int styleEnterCardDetailsLabelStyleMarginTop = 0;
        int styleEnterCardDetailsLabelStyleTextAppearance = 0;
        int styleEnterCardDetailsLabelStyleMarginBottom = 0;
        int styleEnterCardDetailsLabelStyleMarginLeft = 0;
        int styleEnterCardDetailsLabelStyleGravity = 0;
        int styleEnterCardDetailsLabelStyleMarginRight = 0;

        // The flags are copied and cleared in one locked step, so a setter racing with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardInfoViewState State = this.mState;
        CardInfoViewStyle Style = this.mStyle;
        // 0x5 is bits 1 and 4. For example, after setStyle alone, dirtyFlags is 2: 2 & 0x5 = 0
        // skips this block, and 2 & 0x6 = 2 runs the style block.
        if ((dirtyFlags & 0x5L) != 0) {

            if (State != null) {
                // read state.title
                stateTitle = State.getTitle();
                // read state.cardTypeIconResIds
                stateCardTypeIconResIds = State.getCardTypeIconResIds();
                // read state.description
                stateDescription = State.getDescription();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (Style != null) {
                // read style.paddingLeft
                stylePaddingLeft = Style.getPaddingLeft();
                // read style.paddingRight
                stylePaddingRight = Style.getPaddingRight();
                // read style.imagesStyle
                styleImagesStyle = Style.getImagesStyle();
                // read style.cardTypesLabelStyle
                styleCardTypesLabelStyle = Style.getCardTypesLabelStyle();
                // read style.containerStyle
                styleContainerStyle = Style.getContainerStyle();
                // read style.paddingTop
                stylePaddingTop = Style.getPaddingTop();
                // read style.enterCardDetailsLabelStyle
                styleEnterCardDetailsLabelStyle = Style.getEnterCardDetailsLabelStyle();
                // read style.paddingBottom
                stylePaddingBottom = Style.getPaddingBottom();
                // read style.background
                styleBackground = Style.getBackground();
            }


            // Each nested style is checked on its own, so a missing label style still lets
            // container padding and background apply.
            if (styleCardTypesLabelStyle != null) {
                // read style.cardTypesLabelStyle.textAppearance
                styleCardTypesLabelStyleTextAppearance = styleCardTypesLabelStyle.getTextAppearance();
                // read style.cardTypesLabelStyle.marginRight
                styleCardTypesLabelStyleMarginRight = styleCardTypesLabelStyle.getMarginRight();
                // read style.cardTypesLabelStyle.marginLeft
                styleCardTypesLabelStyleMarginLeft = styleCardTypesLabelStyle.getMarginLeft();
                // read style.cardTypesLabelStyle.marginBottom
                styleCardTypesLabelStyleMarginBottom = styleCardTypesLabelStyle.getMarginBottom();
                // read style.cardTypesLabelStyle.gravity
                styleCardTypesLabelStyleGravity = styleCardTypesLabelStyle.getGravity();
                // read style.cardTypesLabelStyle.marginTop
                styleCardTypesLabelStyleMarginTop = styleCardTypesLabelStyle.getMarginTop();
            }


            if (styleContainerStyle != null) {
                // read style.containerStyle.paddingTop
                styleContainerStylePaddingTop = styleContainerStyle.getPaddingTop();
                // read style.containerStyle.paddingBottom
                styleContainerStylePaddingBottom = styleContainerStyle.getPaddingBottom();
                // read style.containerStyle.paddingLeft
                styleContainerStylePaddingLeft = styleContainerStyle.getPaddingLeft();
                // read style.containerStyle.paddingRight
                styleContainerStylePaddingRight = styleContainerStyle.getPaddingRight();
                // read style.containerStyle.background
                styleContainerStyleBackground = styleContainerStyle.getBackground();
            }


            if (styleEnterCardDetailsLabelStyle != null) {
                // read style.enterCardDetailsLabelStyle.marginTop
                styleEnterCardDetailsLabelStyleMarginTop = styleEnterCardDetailsLabelStyle.getMarginTop();
                // read style.enterCardDetailsLabelStyle.textAppearance
                styleEnterCardDetailsLabelStyleTextAppearance = styleEnterCardDetailsLabelStyle.getTextAppearance();
                // read style.enterCardDetailsLabelStyle.marginBottom
                styleEnterCardDetailsLabelStyleMarginBottom = styleEnterCardDetailsLabelStyle.getMarginBottom();
                // read style.enterCardDetailsLabelStyle.marginLeft
                styleEnterCardDetailsLabelStyleMarginLeft = styleEnterCardDetailsLabelStyle.getMarginLeft();
                // read style.enterCardDetailsLabelStyle.gravity
                styleEnterCardDetailsLabelStyleGravity = styleEnterCardDetailsLabelStyle.getGravity();
                // read style.enterCardDetailsLabelStyle.marginRight
                styleEnterCardDetailsLabelStyleMarginRight = styleEnterCardDetailsLabelStyle.getMarginRight();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null map reaches setIconBinding when state is null.
            this.cardTypeImages.setIconBinding(stateCardTypeIconResIds);
            TextViewBindingAdapter.setText(this.descriptionText, stateDescription);
            TextViewBindingAdapter.setText(this.titleText, stateTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The images style is applied after the icon binding only when style is dirty, and on
            // its own otherwise. The two calls can run in separate passes.
            this.cardTypeImages.setStyle(styleImagesStyle);
            // The left and right values become start and end padding, so in a right-to-left layout
            // the left value lands on the right edge. Top and bottom stay as given.
            ViewBindingAdapter.setPaddingStart(this.mboundView0, stylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, stylePaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, stylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, stylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, styleBackground);
            // The inner container takes its padding and background from containerStyle, separate
            // from the root's own padding and background.
            ViewBindingAdapter.setPaddingStart(this.mboundView1, styleContainerStylePaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.mboundView1, styleContainerStylePaddingTop);
            ViewBindingAdapter.setPaddingEnd(this.mboundView1, styleContainerStylePaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.mboundView1, styleContainerStylePaddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, styleContainerStyleBackground);
            // The description text is styled by cardTypesLabelStyle, not by a style named for the
            // description.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.descriptionText, styleCardTypesLabelStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.descriptionText, styleCardTypesLabelStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.descriptionText, styleCardTypesLabelStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.descriptionText, styleCardTypesLabelStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.descriptionText, styleCardTypesLabelStyleTextAppearance);
            // TextView.setGravity fills in start and top when horizontal or vertical bits are
            // missing, so the default 0 ends up as start and top.
            this.descriptionText.setGravity(styleCardTypesLabelStyleGravity);
            // The title text is styled by enterCardDetailsLabelStyle.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBottomMargin(this.titleText, styleEnterCardDetailsLabelStyleMarginBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setLeftMargin(this.titleText, styleEnterCardDetailsLabelStyleMarginLeft);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setRightMargin(this.titleText, styleEnterCardDetailsLabelStyleMarginRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setTopMargin(this.titleText, styleEnterCardDetailsLabelStyleMarginTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.titleText, styleEnterCardDetailsLabelStyleTextAppearance);
            this.titleText.setGravity(styleEnterCardDetailsLabelStyleGravity);
        }
    }

}
