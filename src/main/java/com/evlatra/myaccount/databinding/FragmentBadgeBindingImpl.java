/*
 * Implements the badge layout binding with dirty bits: setState sets 0x1, setCallback sets 0x2 and
 * invalidateAll sets 0x4, and each then requests a rebind. executeBindings takes and clears the
 * bits under the lock and pushes title, subtitle, icon and enabled state to the views when bit 0x1
 * or 0x4 is set. It attaches the click listener only on a full refresh, and clicks return through
 * _internalCallbackOnClick, which reads the callback at click time.
 */
package com.evlatra.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evlatra.myaccount.generated.callback.OnClickListener;
import com.evlatra.myaccount.ui.badge.BadgeFragment;
import com.evlatra.myaccount.ui.badge.BadgeViewState;

import rogers.platform.view.binding.adapters.ImageViewBindingAdapter;
import rogers.platform.view.binding.adapters.ViewBindingAdapter;

public class FragmentBadgeBindingImpl extends FragmentBadgeBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the view with the title layout id slot 4 in the array built by mapBindings; the
        // constructor reads only slots 0 to 3.
        sViewsWithIds.put(com.evlatra.myaccount.R.id.badge_title_layout, 4);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final OnClickListener mCallback1;

    public FragmentBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots, 0 to 4, covering the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.badgeTitleLayout.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, whose handler ignores the id because
        // only this listener exists.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x4 alone still
                // refreshes every view because the state block tests mask 0x5.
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
        // Ids 4 and 1 match the ids sent to notifyPropertyChanged for state and callback; any
        // other id returns false.
        if (4 == variableId) {
            setState((BadgeViewState) variable);
        }
        else if (1 == variableId) {
            setCallback((BadgeFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BadgeFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new callback alone updates no view;
            // clicks still reach it because the handler reads mCallback when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable BadgeViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the bits under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence stateTitle = null;
        int stateRightIcon = 0;
        CharSequence stateSubTitle = null;
        int titleVisibility = 0;
        boolean stateSelectionEnabled = false;
        int subTitleVisibility = 0;
        BadgeViewState state_ = mState;
        int stateTitleLength = 0;
        int stateSubTitleLength = 0;
        boolean titleEmpty = false;
        boolean subTitleEmpty = false;

        // With a null state everything stays at its default: null texts, icon 0 and selection off,
        // so both texts count as empty and are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                if (state_ != null) {
                    // read state.title
                    stateTitle = state_.getTitle();
                    // read state.rightIcon
                    stateRightIcon = state_.getRightIcon();
                    // read state.subTitle
                    stateSubTitle = state_.getSubTitle();
                    // read state.selectionEnabled
                    stateSelectionEnabled = state_.getSelectionEnabled();
                }

                // Length stays 0 for a null title, so null and empty are treated alike. For
                // example, "Plan" has length 4, which makes titleEmpty false and gives visibility
                // 0 (VISIBLE), while an empty title gets 8 (GONE).
                if (stateTitle != null) {
                    // read state.title.length()
                    stateTitleLength = stateTitle.length();
                }
                if (stateSubTitle != null) {
                    // read state.subTitle.length()
                    stateSubTitleLength = stateSubTitle.length();
                }

                // read state.title.length() == 0
                titleEmpty = stateTitleLength == 0;
                // read state.subTitle.length() == 0
                subTitleEmpty = stateSubTitleLength == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(subTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read state.title.length() == 0 ? View.GONE : View.VISIBLE
                titleVisibility = titleEmpty ? (8) : (0);
                // read state.subTitle.length() == 0 ? View.GONE : View.VISIBLE
                subTitleVisibility = subTitleEmpty ? (8) : (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // selectionEnabled drives both the layout's enabled flag and the icon's visibility, so
            // a badge without selection is disabled and shows no icon.
            this.badgeTitleLayout.setEnabled(stateSelectionEnabled);
            ImageViewBindingAdapter.setImageViewResource(this.icon, stateRightIcon);
            ViewBindingAdapter.setVisibility(this.icon, stateSelectionEnabled);
            TextViewBindingAdapter.setText(this.subtitle, stateSubTitle);
            this.subtitle.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.title, stateTitle);
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object is built once in the constructor, so it only needs attaching on
            // a full refresh.
            this.badgeTitleLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        BadgeFragment.Callback callback = mCallback;
        // With no callback set, the click is dropped.
        boolean callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            callback.onBadgeClicked();
        }
    }

}
