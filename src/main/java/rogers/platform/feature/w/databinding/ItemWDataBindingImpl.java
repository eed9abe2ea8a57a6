/*
 * Implements the item_w_data binding. The constructor maps the layout's tagged views, creates two
 * click listeners and marks everything dirty. Each setter stores its variable, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and pushes only the affected state values (text, visibility, overage click handling) and
 * style values (icons, sizes, text appearance, padding, backgrounds) onto the views. Clicks come
 * back through _internalCallbackOnClick, which passes the item id and the clicked button's id to
 * the callback.
 */
package rogers.platform.feature.w.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rogers.platform.feature.w.R;
import rogers.platform.feature.w.generated.callback.OnClickListener;
import rogers.platform.feature.w.ui.adapter.BlockedImageIconStyle;
import rogers.platform.feature.w.ui.adapter.WAlertIconStyle;
import rogers.platform.feature.w.ui.adapter.WChevronIconStyle;
import rogers.platform.feature.w.ui.adapter.WDataState;
import rogers.platform.feature.w.ui.adapter.WDataStyle;
import rogers.platform.feature.w.ui.adapter.WDataViewHolder;
import rogers.platform.feature.w.ui.adapter.WLineBackgroundStyle;
import rogers.platform.feature.w.ui.adapter.WOverageBackgroundStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

public class ItemWDataBindingImpl extends ItemWDataBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Views 11 and 12 have ids but no binding expressions. Listing them here lets mapBindings
        // place them at those indexes of the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.data_layout, 11);
        viewIds.put(R.id.data_unit_layout, 12);
    }

    /**
     * Bit 0x1 marks callback, 0x2 marks state, 0x4 marks style and 0x8 marks a full invalidation.
     * The field starts at -1, with every bit set, until the constructor's invalidateAll replaces
     * it.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final OnClickListener overageClickListener;

    @Nullable
    public final OnClickListener unblockedClickListener;

    @NonNull
    public final View lineView;

    public ItemWDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: indexes 0 to 10 hold the bound views and 11 and 12
        // come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private ItemWDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout's binding tags, so each position here must match its tag
        // number. For example, index 0 is the root LinearLayout and index 10 is lineView, which
        // only this class keeps.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (RelativeLayout) bindings[6],
                (TextView) bindings[8],
                (RelativeLayout) bindings[4],
                (LinearLayout) bindings[0]);
        RelativeLayout dataLayout = (RelativeLayout) bindings[11];

        LinearLayout dataUnitLayout = (LinearLayout) bindings[12];

        // mapBindings has already read the binding tags, so they are cleared here. setRootTag then
        // ties the root view to this binding.
        this.blockedIcon.setTag(null);
        this.blockedReachedText.setTag(null);
        this.unblockMeText.setTag(null);
        this.blockTitle.setTag(null);
        this.chevronIcon.setTag(null);
        this.lineView = (View) bindings[10];
        this.lineView.setTag(null);
        this.alertIcon.setTag(null);
        this.overageLayout.setTag(null);
        this.overageButtonText.setTag(null);
        this.unblockedButtonLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are what _internalCallbackOnClick receives: 1 for the unblock button and
        // 2 for the overage layout.
        this.overageClickListener = new OnClickListener(this, 2);

        this.unblockedClickListener = new OnClickListener(this, 1);

        // Bit 8 is contained in both masks 0xa and 0xc, so this first pass applies state, style
        // and the unblock listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 8 already triggers every branch of
            // executeBindings, so any pending bits are redundant.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared no observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void setCallback(@Nullable WDataViewHolder.Callback callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings. The callback is only read at click time,
            // so a new callback needs no view update.
            mDirtyFlags |= 0x1L;
        }
        // 1, 4 and 5 are the same ids that setVariable maps to callback, state and style.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable WDataState state) {
        this.state = state;
        synchronized (this) {
            // 0x2 falls inside mask 0xa, so only the state-driven text, visibility and overage
            // click work runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStyle(@Nullable WDataStyle style) {
        this.style = style;
        synchronized (this) {
            // 0x4 falls inside mask 0xc, so only the style-driven appearance work runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false and changes nothing. A non-null value of the wrong type for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setCallback((WDataViewHolder.Callback) variable);
        } else if (4 == variableId) {
            setState((WDataState) variable);
        } else if (5 == variableId) {
            setStyle((WDataStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared in one synchronized block. A setter running meanwhile
        // therefore sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at 0, false or null, and those defaults are what reach the views when
        // state, style or a nested style object is null. For example, a null style sends padding 0
        // and text appearance 0 to the root and its texts.
        float lineBlockTitlePaddingTop = 0;
        boolean showBlockedText = false;
        int rnLowTextAppearance = 0;
        boolean stateOverageClickable = false;
        int btnUnblockTextAppearance = 0;
        WDataState state = this.state;
        boolean stateShowOverage = false;
        WOverageBackgroundStyle styleOverageBg = null;
        float lineRootPaddingTop = 0;
        float lineRootPaddingLeft = 0;
        TextViewTextStyle styleBtnUnblockTextStyle = null;
        TextViewTextStyle styleRnLowTextStyle = null;
        float lineRootPaddingRight = 0;
        int styleBtnOverage = 0;
        int stateBlockedTitleTextAppearance = 0;
        int styleRootBg = 0;
        int stateBlockedReachedTextAppearance = 0;
        int styleChevron = 0;
        WDataStyle style = this.style;
        CharSequence stateBlockedReachedText = null;
        WAlertIconStyle styleAlert = null;
        WLineBackgroundStyle styleLineBackground = null;
        float lineBlockedReachedLineSpacing = 0;
        WChevronIconStyle styleChevronStyle = null;
        BlockedImageIconStyle styleBlockIconStyle = null;
        int lineBackground = 0;
        int styleBlockIconScaleType = 0;
        int styleAlertIcon = 0;
        int styleBlockIcon = 0;
        float lineRootPaddingBottom = 0;
        int styleBlockIconHeight = 0;
        TextViewTextStyle styleBlockTextStyle = null;
        int styleBlockIconWidth = 0;
        CharSequence stateBlockedTitleTextBinding = null;
        CharSequence stateUnblockedButtonTextStateUnblockedButtonText = null;
        boolean stateUnblockedButtonTextBindingVisibility = false;
        CharSequence stateBtnOverageTextStateOverageButtonText = null;
        TextViewTextStyle styleBlockedReachedStyle = null;

        // Mask 0xa is the state bit 0x2 or the invalidate bit 0x8. With a null state, the texts
        // are set to null and the visibility flags to false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (state != null) {
                stateBlockedReachedText = state.getBlockedReachedText();

                showBlockedText = state.getShowBlockedText();

                stateBlockedTitleTextBinding = state.getBlockedTitle();

                stateShowOverage = state.getShowOverage();

                stateBtnOverageTextStateOverageButtonText = state.getOverageButtonText();
                stateUnblockedButtonTextBindingVisibility = state.getShowUnblockedButton();

                stateUnblockedButtonTextStateUnblockedButtonText = state.getUnblockedButtonText();

                stateOverageClickable = state.isOverageClickable();
            }

        }
        // Mask 0xc is the style bit 0x4 or the invalidate bit 0x8. Each nested style object is
        // null-checked on its own, so a style that lacks one part still applies the rest, with
        // zeros for the missing part.
        if ((dirtyFlags & 0xcL) != 0) {

            if (style != null) {
                styleBlockTextStyle = style.getBlockTextStyle();
                styleOverageBg = style.getOverageBackgroundStyle();
                styleBlockIconStyle = style.getBlockedIconStyle();
                styleChevronStyle = style.getChevronIconStyle();
                lineRootPaddingTop = style.getPaddingTop();
                lineRootPaddingBottom = style.getPaddingBottom();
                lineRootPaddingLeft = style.getPaddingLeft();
                lineRootPaddingRight = style.getPaddingRight();
                styleBtnUnblockTextStyle = style.getUnblockMeTextStyle();
                styleRnLowTextStyle = style.getRunningLowTextStyle();
                styleBlockedReachedStyle = style.getBlockedReachedStyle();
                styleAlert = style.getAlertIconStyle();
                styleLineBackground = style.getLineBackgroundStyle();
                styleRootBg = style.getBackground();
            }

            if (styleBlockTextStyle != null) {
                stateBlockedTitleTextAppearance = styleBlockTextStyle.getTextAppearance();
                // lineBlockTitlePaddingTop holds the title's line spacing multiplier, not a
                // padding. It is passed to setLineSpacingMultiplier for blockTitle.
                lineBlockTitlePaddingTop = styleBlockTextStyle.getLineSpacingMultiplier();

            }

            if (styleOverageBg != null) {
                styleBtnOverage = styleOverageBg.getBgColorCode();
            }

            if (styleBlockIconStyle != null) {
                styleBlockIconScaleType = styleBlockIconStyle.getScaleType();
                styleBlockIconWidth = styleBlockIconStyle.getWidth();
                styleBlockIcon = styleBlockIconStyle.getIconSrc();
                styleBlockIconHeight = styleBlockIconStyle.getHeight();
            }

            if (styleChevronStyle != null) {
                styleChevron = styleChevronStyle.getIconSrc();
            }
            if (styleBtnUnblockTextStyle != null) {
                btnUnblockTextAppearance = styleBtnUnblockTextStyle.getTextAppearance();

            }
            if (styleRnLowTextStyle != null) {
                rnLowTextAppearance = styleRnLowTextStyle.getTextAppearance();
            }

            if (styleBlockedReachedStyle != null) {
                stateBlockedReachedTextAppearance = styleBlockedReachedStyle.getTextAppearance();
                lineBlockedReachedLineSpacing = styleBlockedReachedStyle.getLineSpacingMultiplier();

            }

            if (styleAlert != null) {
                styleAlertIcon = styleAlert.getIconSrc();
            }

            if (styleLineBackground != null) {
                lineBackground = styleLineBackground.getLineBgColorCode();
            }
        }

        // This is the same mask as the extraction above, so the views get exactly the values just
        // read, or the zero defaults.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageViewResource(this.blockedIcon, styleBlockIcon);
            ViewBindingAdapter.setViewHeight(this.blockedIcon, styleBlockIconHeight);
            ViewBindingAdapter.setViewWidth(this.blockedIcon, styleBlockIconWidth);
            ImageViewBindingAdapter.setImageViewScaleType(this.blockedIcon, styleBlockIconScaleType);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.blockedReachedText, lineBlockedReachedLineSpacing);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.blockedReachedText, stateBlockedReachedTextAppearance);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.unblockMeText, btnUnblockTextAppearance);
            TextViewBindingAdapter.setLineSpacingMultiplier(this.blockTitle, lineBlockTitlePaddingTop);
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.blockTitle, stateBlockedTitleTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.chevronIcon, styleChevron);
            ViewBindingAdapter.setBackground(this.lineView, lineBackground);
            ImageViewBindingAdapter.setImageViewResource(this.alertIcon, styleAlertIcon);
            ViewBindingAdapter.setBackground(this.overageLayout, styleBtnOverage);
            // overageButtonText takes its appearance from the running-low text style; no separate
            // overage text style is read.
            rogers.platform.view.binding.adapters.TextViewBindingAdapter.setTextAppearance(this.overageButtonText, rnLowTextAppearance);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.rootLayout, lineRootPaddingLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, lineRootPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.rootLayout, lineRootPaddingRight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, lineRootPaddingBottom);
            ViewBindingAdapter.setBackground(this.rootLayout, styleRootBg);
        }
        // The state pass sets text and visibility. Because it only runs on bits 0x2 or 0x8,
        // changing style alone leaves text untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.blockedReachedText, stateBlockedReachedText);
            ViewBindingAdapter.setVisibilityGone(this.blockedReachedText, showBlockedText);
            TextViewBindingAdapter.setText(this.unblockMeText, stateUnblockedButtonTextStateUnblockedButtonText);
            TextViewBindingAdapter.setText(this.blockTitle, stateBlockedTitleTextBinding);
            // The chevron's visibility and overageLayout's click handling both follow
            // isOverageClickable, so the two always change together.
            ViewBindingAdapter.setVisibilityGone(this.chevronIcon, stateOverageClickable);
            ViewBindingAdapter.setVisibilityGone(this.overageLayout, stateShowOverage);
            // Both the listener and the clickable flag from state are applied here, on every state
            // change.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.overageLayout, this.overageClickListener, stateOverageClickable);
            TextViewBindingAdapter.setText(this.overageButtonText, stateBtnOverageTextStateOverageButtonText);
            ViewBindingAdapter.setVisibilityGone(this.unblockedButtonLayout, stateUnblockedButtonTextBindingVisibility);
        }
        // Only bit 8 reaches this line, so the unblock listener is attached once per full
        // invalidation. It reads callback and state when clicked, so later setter calls need not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.unblockedButtonLayout.setOnClickListener(this.unblockedClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int id, View callbackView) {
        // Fields are read at click time rather than bind time. If callback or state is null, the
        // click does nothing.
        WDataState dataState;
        switch (id) {


            // Id 1 comes from unblockedClickListener and passes the state's unblocked button id
            // along with the item id.
            case 1:
                WDataViewHolder.Callback callback = this.callback;

                dataState = this.state;

                if (callback != null && dataState != null) {
                    callback.onWDataClicked(dataState.getId(), dataState.getUnblockedButtonId());
                }
                break;


            // Id 2 comes from overageClickListener and passes the overage button id. Any id other
            // than 1 or 2 is ignored.
            case 2:
                WDataViewHolder.Callback callback1 = this.callback;
                dataState = this.state;

                if (callback1 != null && dataState != null) {
                    callback1.onWDataClicked(dataState.getId(), dataState.getOverageButtonId());
                }
                break;

        }
    }
}
