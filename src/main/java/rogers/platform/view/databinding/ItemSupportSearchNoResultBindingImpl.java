/*
 * Implements the empty-result binding. setState and setStyle store a value, set one dirty bit and
 * request a rebind; executeBindings later copies the query text and title text from the state, and
 * the two text appearances from the style, onto the two TextViews. Bit 0x1 is the state, 0x2 the
 * style and 0x4 a full refresh, and each update branch tests its own bit together with 0x4. There
 * are no click listeners and no observable fields.
 */
package rogers.platform.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.BR;

public class ItemSupportSearchNoResultBindingImpl extends ItemSupportSearchNoResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so nothing is skipped before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSupportSearchNoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped views are the root container at index 0 and the two TextViews at
        // indexes 1 and 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSupportSearchNoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.supportSearchNoResultTextview.setTag(null);
        this.supportSearchQueryTextview.setTag(null);
        // The tags are cleared after mapping, and the root then carries this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks 0x5 and 0x6, so on its own it refreshes the texts and the
            // styles.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((rogers.platform.view.adapter.common.support.SupportSearchNoResultViewState) variable);
        }
        else if (BR.style == variableId) {
            setStyle((rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable rogers.platform.view.adapter.common.support.SupportSearchNoResultViewState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        // Example: setState alone leaves dirtyFlags at 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only the two texts are rewritten.
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.style);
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
            // Copying and clearing together under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rogers.platform.view.adapter.common.support.SupportSearchNoResultViewState State = this.mState;
        java.lang.String stateQueryText = null;
        java.lang.String stateTitleText = null;
        rogers.platform.view.adapter.common.support.SupportSearchNoResultViewStyle Style = this.mStyle;
        rogers.platform.view.adapter.common.support.SupportSearchNoResultQueryTextStyle StyleQueryTextStyle = null;
        rogers.platform.view.adapter.common.support.SupportSearchNoResultTextStyle StyleTextStyle = null;
        int stateQueryTextStyleTextAppearance = 0;
        int stateTextStyleTextAppearance = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null state leaves both strings null, which empties both TextViews.
            if (State != null) {
                // read state.queryText
                stateQueryText = State.getQueryText();
                // read state.titleText
                stateTitleText = State.getTitleText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null style, or a missing nested text style, leaves that appearance id at 0,
                // and the 0 is still passed to setTextAppearance.
                if (Style != null) {
                    // read style.queryTextStyle
                    StyleQueryTextStyle = Style.getQueryTextStyle();
                    // read style.textStyle
                    StyleTextStyle = Style.getTextStyle();
                }


                if (StyleQueryTextStyle != null) {
                    // read style.queryTextStyle.textAppearance
                    stateQueryTextStyleTextAppearance = StyleQueryTextStyle.getTextAppearance();
                }
                if (StyleTextStyle != null) {
                    // read style.textStyle.textAppearance
                    stateTextStyleTextAppearance = StyleTextStyle.getTextAppearance();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // setTextAppearance(int) exists only from API 23; on older devices the appearances set
            // in the layout stay in effect.
            if (getBuildSdkInt() >= 23) {
                this.supportSearchNoResultTextview.setTextAppearance(stateTextStyleTextAppearance);
                this.supportSearchQueryTextview.setTextAppearance(stateQueryTextStyleTextAppearance);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportSearchNoResultTextview, stateTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportSearchQueryTextview, stateQueryText);
        }
    }
}
