/*
 * Binds a card item from three variables: a style object supplies backgrounds, paddings,
 * elevation, the icon and text styling, a state object supplies the texts and the button content
 * description, and a callback receives clicks. Each setter stores its value, raises one dirty bit
 * and requests a rebind. executeBindings later copies those bits and reapplies only the groups of
 * views they touch. A click on the button container goes through the generated OnClickListener
 * back into this class, which passes the state's id to the callback.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.generated.callback.OnClickListener;
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewHolder;
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewState;
import rogers.platform.feature.usage.ui.plan.adapter.PpcCardViewStyle;
import rogers.platform.feature.usage.ui.plan.adapter.PpcTextViewStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the click listener built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class ItemPpcBindingImpl extends ItemPpcBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final LinearLayout cardContainer;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final LinearLayout buttonContent;
    // listeners
    @Nullable
    public final OnClickListener mClickListener;

    public ItemPpcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the 8 tagged views into an array whose
        // indexes the private constructor casts. The two nulls mean no included layouts and no
        // views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemPpcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 7, 4, 2 and 3 go to the superclass's view fields and the other indexes to the
        // fields below, so this order must match the tagging in the layout.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing each view's tag removes the binding marker the layout put there, so it does not
        // remain as view state once the view is mapped.
        this.rootFrame.setTag(null);
        this.cardContainer = (LinearLayout) bindings[1];
        this.cardContainer.setTag(null);
        this.buttonContainer = (ConstraintLayout) bindings[5];
        this.buttonContainer.setTag(null);
        this.buttonContent = (LinearLayout) bindings[6];
        this.buttonContent.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view finds
        // this same instance.
        setRootTag(root);
        // listeners
        mClickListener = new OnClickListener(this, 1);
        // The listener is built before invalidateAll, so the first executeBindings, which installs
        // it on the 0x8 bit, never sees it as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone passes every mask in
                // executeBindings (0xa, 0xc and 0x8), so any bits already pending are covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit reports pending work until the next pass clears the flags, including
            // the callback bit 0x1, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id: 1 is the callback, 4 the state and 5 the style. A
        // value of the wrong type throws ClassCastException from the cast, null is accepted, and
        // an unknown id returns false without touching any flag.
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((PpcCardViewHolder.Callback) variable);
        }
        else if (4 == variableId) {
            setState((PpcCardViewState) variable);
        }
        else if (5 == variableId) {
            setStyle((PpcCardViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable PpcCardViewHolder.Callback Callback) {
        // The callback is read only at click time, so its bit 0x1 matches none of the masks in
        // executeBindings and changing it repaints nothing.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable PpcCardViewState State) {
        this.state = State;
        synchronized(this) {
            // 0x2 falls within mask 0xa, so a new state refreshes only the three texts and the
            // button content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable PpcCardViewStyle Style) {
        this.style = Style;
        synchronized(this) {
            // 0x4 falls within mask 0xc, so a new style reapplies every background, padding,
            // gravity, text appearance, the icon and the elevation, but no text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change events never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every value in this pass comes from the same
        // objects even if a setter runs meanwhile.
        PpcCardViewState state = this.state;
        PpcCardViewStyle style = this.style;
        // These defaults are what a null state or style binds: null texts, and zero paddings,
        // backgrounds, resources, gravities and multipliers.
        CharSequence statePpcButtonContentDescription = null;
        CharSequence statePpcSubtitle = null;
        CharSequence statePpcButtonText = null;
        CharSequence statePpcTitle = null;
        PpcTextViewStyle styleTitleStyle = null;
        PpcTextViewStyle styleButtonStyle = null;
        PpcTextViewStyle styleSubtitleStyle = null;
        float stylePaddingLeft = 0;
        float stylePaddingRight = 0;
        float stylePaddingTop = 0;
        float stylePaddingBottom = 0;
        int styleButtonBackground = 0;
        int stylePpcFrameBackground = 0;
        int stylePpcBackground = 0;
        int styleImageRes = 0;
        int styleElevation = 0;
        int styleTitleGravity = 0;
        float styleTitleLineSpacingMultiplier = 0;
        int styleTitleTextAppearance = 0;
        int styleButtonGravity = 0;
        int styleButtonTextAppearance = 0;
        int styleSubtitleGravity = 0;
        float styleSubtitleLineSpacingMultiplier = 0;
        int styleSubtitleTextAppearance = 0;
        boolean styleImageResSet = false;

        // 0xa is the state bit (0x2) or the full-bind bit (0x8). Example: after only setStyle,
        // dirtyFlags is 0x4, 0x4 & 0xa is 0, and the texts keep their old values.
        if ((dirtyFlags & 0xaL) != 0) {
                if (state != null) {
                    // read state.ppcSubtitle
                    statePpcSubtitle = state.getPpcSubtitle();
                    // read state.ppcTitle
                    statePpcTitle = state.getPpcTitle();
                    // read state.ppcButtonText
                    statePpcButtonText = state.getPpcButtonText();
                    // read state.ppcButtonContentDescription
                    statePpcButtonContentDescription = state.getPpcButtonContentDescription();
                }
        }
        // 0xc is the style bit (0x4) or the full-bind bit (0x8). A null style leaves every value
        // at its default, and each nested text style is null-checked on its own, so a style
        // lacking one of them still binds the others.
        if ((dirtyFlags & 0xcL) != 0) {
                if (style != null) {
                    // read style.paddingLeft
                    stylePaddingLeft = style.getPaddingLeft();
                    // read style.paddingRight
                    stylePaddingRight = style.getPaddingRight();
                    // read style.buttonBackground
                    styleButtonBackground = style.getButtonBackground();
                    // read style.titleStyle
                    styleTitleStyle = style.getTitleStyle();
                    // read style.buttonStyle
                    styleButtonStyle = style.getButtonStyle();
                    // read style.ppcFrameBackground
                    stylePpcFrameBackground = style.getPpcFrameBackground();
                    // read style.imageRes
                    styleImageRes = style.getImageRes();
                    // read style.subtitleStyle
                    styleSubtitleStyle = style.getSubtitleStyle();
                    // read style.ppcBackground
                    stylePpcBackground = style.getPpcBackground();
                    // read style.paddingTop
                    stylePaddingTop = style.getPaddingTop();
                    // read style.paddingBottom
                    stylePaddingBottom = style.getPaddingBottom();
                    // read style.elevation
                    styleElevation = style.getElevation();
                }
                if (styleTitleStyle != null) {
                    // read style.titleStyle.gravity
                    styleTitleGravity = styleTitleStyle.getGravity();
                    // read style.titleStyle.lineSpacingMultiplier
                    styleTitleLineSpacingMultiplier = styleTitleStyle.getLineSpacingMultiplier();
                    // read style.titleStyle.textAppearance
                    styleTitleTextAppearance = styleTitleStyle.getTextAppearance();
                }
                if (styleButtonStyle != null) {
                    // read style.buttonStyle.gravity
                    styleButtonGravity = styleButtonStyle.getGravity();
                    // read style.buttonStyle.textAppearance
                    styleButtonTextAppearance = styleButtonStyle.getTextAppearance();
                }
                // -1 means no image resource is set
                styleImageResSet = styleImageRes != -1;
                if (styleSubtitleStyle != null) {
                    // read style.subtitleStyle.lineSpacingMultiplier
                    styleSubtitleLineSpacingMultiplier = styleSubtitleStyle.getLineSpacingMultiplier();
                    // read style.subtitleStyle.textAppearance
                    styleSubtitleTextAppearance = styleSubtitleStyle.getTextAppearance();
                    // read style.subtitleStyle.gravity
                    styleSubtitleGravity = styleSubtitleStyle.getGravity();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The writes use the same mask as the reads above, so each view is only ever set from
            // values read in this pass.
            ViewBindingAdapter.setBackground(this.rootFrame, stylePpcFrameBackground);
            // The left and right values are applied as start and end padding, so they swap sides
            // in right-to-left layouts.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rootFrame, stylePaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootFrame, stylePaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rootFrame, stylePaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootFrame, stylePaddingBottom);
            ViewBindingAdapter.setBackground(this.cardContainer, stylePpcBackground);
            ViewBindingAdapter.setBackground(this.buttonContainer, styleButtonBackground);
            this.buttonContent.setGravity(styleButtonGravity);
            this.subtitleText.setGravity(styleButtonGravity);
            TextViewBindingAdapter.setTextAppearance(this.subtitleText, styleButtonTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.iconImage, styleImageRes);
            ViewBindingAdapter.setVisibilityGone(this.iconImage, styleImageResSet);
            this.titleText.setGravity(styleSubtitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.titleText, styleSubtitleLineSpacingMultiplier);
            TextViewBindingAdapter.setTextAppearance(this.titleText, styleSubtitleTextAppearance);
            this.valueText.setGravity(styleTitleGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingMultiplier(this.valueText, styleTitleLineSpacingMultiplier);
            TextViewBindingAdapter.setTextAppearance(this.valueText, styleTitleTextAppearance);
            // View.setElevation exists only from API level 21, so on older devices the elevation
            // is skipped. getBuildSdkInt reports the running SDK level.
            if (getBuildSdkInt() >= 21) {
                this.cardContainer.setElevation(styleElevation);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.buttonContainer.setContentDescription(statePpcButtonContentDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, statePpcButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, statePpcSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, statePpcTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes, so it is attached only on the full-bind bit and
            // not on every state or style update.
            this.buttonContainer.setOnClickListener(mClickListener);
        }
    }
    /**
     * sourceId is not checked, because the only listener is created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // callback
        PpcCardViewHolder.Callback callback = this.callback;
        // state
        PpcCardViewState state = this.state;

        // Both fields are copied to locals first, so a setter on another thread cannot null one
        // between this check and the call. A click while either is unset is dropped.
        if (callback != null && state != null) {
            callback.onPpcCardClicked(state.getId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): state
        flag 2 (0x4L): style
        flag 3 (0x8L): null
    flag mapping end*/
}
