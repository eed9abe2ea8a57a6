/*
 * Binds a progress-bar list item, in which a RelativeLayout root holds one UsageProgressBar driven
 * by a ProgressBarViewStyle and a ProgressBarViewState. Each setter stores its value, ORs its bit
 * into mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits, then hands the state and the bar style read from the style to
 * ProgressbarLayoutBindingAdapter. No observable fields are registered, so only setter calls or
 * invalidateAll cause updates.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;
import rogers.platform.view.adapter.common.ProgressBarLayoutColorStyle;
import rogers.platform.view.adapter.common.ProgressBarViewState;
import rogers.platform.view.adapter.common.ProgressBarViewStyle;
import rogers.platform.view.binding.adapters.ProgressbarLayoutBindingAdapter;
import rogers.platform.view.widget.UsageProgressBar;

public class ItemProgressBarBindingImpl extends ItemProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): state
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final UsageProgressBar mboundView1;

    public ItemProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the inflated layout: index 0 is the RelativeLayout
        // root and index 1 the UsageProgressBar, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observable field slots; nothing is ever registered
        // here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (UsageProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes style and state onto the bar even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes generic variable ids to the typed setters; an unknown id changes nothing and
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.ProgressBarViewStyle) variable);
        }
        else if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.ProgressBarViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.ProgressBarViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.style);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.ProgressBarViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressBarViewStyle Style = mStyle;
        ProgressBarViewState State = mState;
        ProgressBarLayoutColorStyle barStyle = null;
        // 0x5 is style or invalidate-all; with a null style barStyle stays null, and that null is
        // still passed to the adapter below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Style != null) {
                    // read Style.progressBarStyle
                    barStyle = Style.getProgressBarStyle();
                }
        }

        // 0x6 is state or invalidate-all. Example: after only setState, dirtyFlags is 0x2, so 0x2
        // & 0x6 applies the state while 0x2 & 0x5 is 0 and the style call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                ProgressbarLayoutBindingAdapter.setProgressBarStyle(this.mboundView1, State);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ProgressbarLayoutBindingAdapter.setProgressBarStyle(this.mboundView1, barStyle);
        }
    }
}
