package rogers.platform.sdk.localytics.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingComponent;

import rogers.platform.sdk.localytics.ui.adapter.InboxItemTextStyle;
import rogers.platform.sdk.localytics.ui.adapter.InboxItemViewHolder;
import rogers.platform.sdk.localytics.ui.adapter.InboxItemViewState;
import rogers.platform.sdk.localytics.ui.adapter.InboxItemViewStyle;

/**
 * Data binding for one Localytics inbox row, on the item_inbox_item layout it shares with Braze:
 * 0 the row, 1 the unread status icon, 2 the campaign icon, 3 the title, 4 the summary, 5 the
 * vertical date (used as the badge), 6 the horizontal date, 7 the divider. Dirty bits: 0x1
 * callback, 0x2 state, 0x4 style, 0x8 full refresh. A tap on the row goes to the callback.
 */
public class ItemInboxItemBindingImpl extends ItemInboxItemBinding
        implements rogers.platform.sdk.localytics.generated.callback.OnClickListener.Listener {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView7;
    @Nullable
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ItemInboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.iconImage.setTag(null);
        this.statusImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        mCallback1 = new rogers.platform.sdk.localytics.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (rogers.platform.view.BR.callback == variableId) {
            setCallback((InboxItemViewHolder.InboxItemViewHolderCallback) variable);
        } else if (rogers.platform.view.BR.state == variableId) {
            setState((InboxItemViewState) variable);
        } else if (rogers.platform.view.BR.style == variableId) {
            setStyle((InboxItemViewStyle) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCallback(@Nullable InboxItemViewHolder.InboxItemViewHolderCallback callback) {
        this.mCallback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setState(@Nullable InboxItemViewState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setStyle(@Nullable InboxItemViewStyle style) {
        this.mStyle = style;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InboxItemViewState state = mState;
        InboxItemViewStyle style = mStyle;

        if ((dirtyFlags & 0xaL) != 0 && state != null) {
            titleText.setText(state.getTitle());
            subtitleText.setText(state.getSummary());
            dateText.setText(state.getDate());
            badgeText.setText(state.getDate());
            // The status icon only shows for an unread campaign, and then carries its description.
            statusImage.setVisibility(state.isUnread() ? View.VISIBLE : View.INVISIBLE);
            statusImage.setContentDescription(state.isUnread() ? state.getUnreadContentDescription() : null);
        }
        if ((dirtyFlags & 0xcL) != 0 && style != null) {
            mboundView0.setBackgroundColor(style.getBackground());
            mboundView0.setPadding((int) style.getPaddingLeft(), (int) style.getPaddingTop(),
                    (int) style.getPaddingRight(), (int) style.getPaddingBottom());
            applyText(titleText, style.getTitleStyle());
            applyText(subtitleText, style.getSummaryStyle());
            applyText(dateText, style.getHorizontalDateStyle());
            applyText(badgeText, style.getVerticalDateStyle());
            if (style.getUnreadStyle().getUnreadIconDrawable() != -1) {
                statusImage.setImageResource(style.getUnreadStyle().getUnreadIconDrawable());
            }
            mboundView7.setBackgroundColor(style.getDividerStyle().getDividerColor());
            // One of the two dates shows, as the style aligns it.
            dateText.setVisibility(style.getInboxDateHorizontalAligned() ? View.VISIBLE : View.GONE);
            badgeText.setVisibility(style.getInboxDateHorizontalAligned() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            mboundView0.setOnClickListener(mCallback1);
        }
    }

    private static void applyText(TextView view, InboxItemTextStyle textStyle) {
        int appearance = textStyle.getTextViewStyle().getTextStyle().getTextAppearance();
        if (appearance != -1) {
            TextViewCompat.setTextAppearance(view, appearance);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(textStyle.getMarginLeft(), textStyle.getMarginTop(),
                    textStyle.getMarginRight(), textStyle.getMarginBottom());
            view.setLayoutParams(params);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        InboxItemViewHolder.InboxItemViewHolderCallback callback = mCallback;
        InboxItemViewState state = mState;
        if (callback != null && state != null) {
            callback.onInboxItemSelected(state.getInboxCampaign(), state.getId());
        }
    }
}
