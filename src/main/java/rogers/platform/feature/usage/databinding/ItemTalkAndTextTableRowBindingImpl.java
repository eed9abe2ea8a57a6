/*
 * Binds one row of the talk-and-text usage table: a state object supplies the column texts and the
 * icon flag, and a style object supplies padding, backgrounds, text appearances and the icon
 * resource. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes a snapshot of the bits and pushes to the nine views only the group whose bit, or the
 * full-rebind bit, is set. Because of this, repeated setter calls before a frame collapse into one
 * pass.
 */
package rogers.platform.feature.usage.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import rogers.platform.feature.usage.ui.overview.overview.adapter.OverageHighlightBackgroundStyle;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.OverageIconStyle;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextColumnBackgroundStyle;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewState;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.adapter.TalkAndTextTableRowViewStyle;
import rogers.platform.view.adapter.common.TextViewTextStyle;
import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.TextViewBindingAdapter;

public class ItemTalkAndTextTableRowBindingImpl extends ItemTalkAndTextTableRowBinding  {
    // Bit 0: state changed, bit 1: style changed, bit 2: full rebind requested
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemTalkAndTextTableRowBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView) {
        // The 9 is the number of slots mapBindings fills, indices 0 to 8, one per bound view in
        // the layout.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, null, null));
    }

    private ItemTalkAndTextTableRowBindingImpl(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final Object[] bindings) {
        // Indices 1 to 8 go to the base class in its parameter order; index 0 is kept here as
        // rootLayout instead.
        super(bindingComponent,
                rootView,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to find each view, so the views keep no
        // layout-lookup tags once bound.
        this.primaryText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.chevronIcon.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.detailsText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(rootView);
        // Marks a full rebind so the first executeBindings pass applies both the state group and
        // the style group, even if neither setter is ever called.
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
            // Plain assignment rather than OR: any pending state or style bits are dropped, which
            // loses nothing because bit 2 passes both the mask 5 and the mask 6 tests in
            // executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 4 and 5 are the same ids that setState and setStyle pass to notifyPropertyChanged;
        // any other id is rejected with false and nothing is stored.
        if (4 == variableId) {
            setState((TalkAndTextTableRowViewState) variable);
        } else if (5 == variableId) {
            setStyle((TalkAndTextTableRowViewStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable final TalkAndTextTableRowViewState State) {
        // The field is written outside the lock and only the flag update is synchronized. The
        // views are not touched here; they change on the next executeBindings.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable final TalkAndTextTableRowViewStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is never a field change that needs a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and zeroing under the same lock the setters use means a setter that runs
            // during this pass sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final TalkAndTextTableRowViewState stateValue = this.mState;
        final TalkAndTextTableRowViewStyle styleValue = this.mStyle;

        CharSequence stateLeftText = null;
        CharSequence stateMidText = null;
        CharSequence stateRightText = null;
        CharSequence stateRightIconText = null;
        boolean stateShowIcon = false;
        boolean stateShowIconNot = false;
        boolean hasRightIconText = false;
        // Mask 5 is the state bit plus the full bit. For example, after only setState the flags
        // are 1, so this block runs, and 1 & 6 is 0, so the style block below is skipped.
        if ((dirtyFlags & 5) != 0) {
            if (stateValue != null) {
                stateLeftText = stateValue.getLeftText();
                stateShowIcon = stateValue.getShowIcon();
                stateMidText = stateValue.getMidText();
                stateRightIconText = stateValue.getRightIconText();
                stateRightText = stateValue.getRightText();
            }

            // With a null state the texts stay null and showIcon stays false. That makes
            // stateShowIconNot true, and since TextUtils.isEmpty(null) is true, hasRightIconText
            // is false.
            stateShowIconNot = !stateShowIcon;
            hasRightIconText = !TextUtils.isEmpty(stateRightIconText);
        }

        float paddingLeft = 0;
        float paddingRight = 0;
        float paddingTop = 0;
        float paddingBottom = 0;
        int background = 0;
        int leftTextBgColorCode = 0;
        int midTextBgColorCode = 0;
        int rightTextBgColorCode = 0;
        int overageHighlightBackground = 0;
        int leftTextAppearance = 0;
        int midTextAppearance = 0;
        int rightTextAppearance = 0;
        int rightIconTextAppearance = 0;
        int rightOverageTextAppearance = 0;
        int rightIconSrc = 0;
        // Mask 6 is the style bit plus the full bit. With a null style, every padding, resource
        // and appearance value below stays 0 and is still passed to the adapters.
        if ((dirtyFlags & 6) != 0) {
            TalkAndTextColumnBackgroundStyle styleLeftTextBackgroundAppearance = null;
            TextViewTextStyle styleRightOverageTextAppearance = null;
            TalkAndTextColumnBackgroundStyle styleRightTextBackgroundAppearance = null;
            TextViewTextStyle styleRightIconTextAppearance = null;
            TextViewTextStyle styleRightTextAppearance = null;
            TextViewTextStyle styleLeftTextAppearance = null;
            TalkAndTextColumnBackgroundStyle styleMidTextBackgroundAppearance = null;
            OverageHighlightBackgroundStyle styleTextOverageHighlightBackgroundStyle = null;
            TextViewTextStyle styleMidTextAppearance = null;
            OverageIconStyle styleRightIconAppearance = null;
            if (styleValue != null) {
                paddingLeft = styleValue.getPaddingLeft();
                styleLeftTextBackgroundAppearance = styleValue.getLeftTextBackgroundAppearance();
                paddingRight = styleValue.getPaddingRight();
                styleRightOverageTextAppearance = styleValue.getRightOverageTextAppearance();
                styleRightTextBackgroundAppearance = styleValue.getRightTextBackgroundAppearance();
                styleRightIconTextAppearance = styleValue.getRightIconTextAppearance();
                styleRightTextAppearance = styleValue.getRightTextAppearance();
                styleLeftTextAppearance = styleValue.getLeftTextAppearance();
                styleMidTextBackgroundAppearance = styleValue.getMidTextBackgroundAppearance();
                paddingTop = styleValue.getPaddingTop();
                styleTextOverageHighlightBackgroundStyle = styleValue.getTextOverageHighlightBackgroundStyle();
                styleMidTextAppearance = styleValue.getMidTextAppearance();
                paddingBottom = styleValue.getPaddingBottom();
                styleRightIconAppearance = styleValue.getRightIconAppearance();
                background = styleValue.getBackground();
            }

            // Each nested style object may itself be null; in that case 0 is passed on in place of
            // its colour, drawable or appearance value.
            leftTextBgColorCode = styleLeftTextBackgroundAppearance != null ? styleLeftTextBackgroundAppearance.getBgColorCode() : 0;
            rightOverageTextAppearance = styleRightOverageTextAppearance != null ? styleRightOverageTextAppearance.getTextAppearance() : 0;
            rightTextBgColorCode = styleRightTextBackgroundAppearance != null ? styleRightTextBackgroundAppearance.getBgColorCode() : 0;
            rightIconTextAppearance = styleRightIconTextAppearance != null ? styleRightIconTextAppearance.getTextAppearance() : 0;
            rightTextAppearance = styleRightTextAppearance != null ? styleRightTextAppearance.getTextAppearance() : 0;
            leftTextAppearance = styleLeftTextAppearance != null ? styleLeftTextAppearance.getTextAppearance() : 0;
            midTextBgColorCode = styleMidTextBackgroundAppearance != null ? styleMidTextBackgroundAppearance.getBgColorCode() : 0;
            overageHighlightBackground = styleTextOverageHighlightBackgroundStyle != null ? styleTextOverageHighlightBackgroundStyle.getBackgroundDrawable() : 0;
            midTextAppearance = styleMidTextAppearance != null ? styleMidTextAppearance.getTextAppearance() : 0;
            rightIconSrc = styleRightIconAppearance != null ? styleRightIconAppearance.getIconSrc() : 0;
        }

        if ((dirtyFlags & 6) != 0) {
            // The one top and bottom padding pair is applied to primaryText, secondaryText,
            // bottomLayout and unitText. Left and right padding go only to rootLayout.
            ViewBindingAdapter.setPaddingTop(this.primaryText, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.primaryText, paddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.primaryText, leftTextBgColorCode);
            TextViewBindingAdapter.setTextAppearance(this.primaryText, leftTextAppearance);
            ViewBindingAdapter.setPaddingLeft(this.rootLayout, paddingLeft);
            ViewBindingAdapter.setPaddingRight(this.rootLayout, paddingRight);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, background);
            ViewBindingAdapter.setPaddingTop(this.secondaryText, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.secondaryText, paddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.secondaryText, midTextBgColorCode);
            TextViewBindingAdapter.setTextAppearance(this.secondaryText, midTextAppearance);
            ImageViewBindingAdapter.setImageViewResource(this.chevronIcon, rightIconSrc);
            // topLayout gets only the overage highlight drawable. bottomLayout and unitText share
            // rightTextBgColorCode.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.topLayout, overageHighlightBackground);
            ViewBindingAdapter.setPaddingTop(this.bottomLayout, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.bottomLayout, paddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.bottomLayout, rightTextBgColorCode);
            TextViewBindingAdapter.setTextAppearance(this.detailsText, rightIconTextAppearance);
            TextViewBindingAdapter.setTextAppearance(this.valueText, rightOverageTextAppearance);
            ViewBindingAdapter.setPaddingTop(this.unitText, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.unitText, paddingBottom);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setBackground(this.unitText, rightTextBgColorCode);
            TextViewBindingAdapter.setTextAppearance(this.unitText, rightTextAppearance);
        }
        // Example: after construction the flags are 4, setState makes them 5 and setStyle makes
        // them 7. One pass then sees 7, so both this block and the style block run, and the flags
        // go back to 0.
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, stateLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, stateMidText);
            // bottomLayout receives showIcon, while unitText receives its negation (below), so the
            // two views always get opposite flags from the same state value.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.bottomLayout, stateShowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, stateRightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, stateRightIconText);
            // valueText's flag comes from whether the right icon text is non-empty, not from
            // showIcon.
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.valueText, hasRightIconText);
            // unitText is bound to the same right text as detailsText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, stateRightText);
            rogers.platform.view.binding.adapters.ViewBindingAdapter.setVisibilityGone(this.unitText, stateShowIconNot);
        }
    }
}
