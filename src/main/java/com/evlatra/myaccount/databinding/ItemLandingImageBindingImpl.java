/*
 * Implements the landing image item binding as one that stores its state but pushes nothing to
 * views: setState only keeps the value, and executeBindings just clears the dirty bits. The logo
 * image is mapped by id into slot 1 but is not kept in a field.
 */
package com.evlatra.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evlatra.myaccount.ui.common.adapter.LandingImageViewState;

public class ItemLandingImageBindingImpl extends ItemLandingImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlatra.myaccount.R.id.image_logo, 1);
    }
    public long mDirtyFlags = -1L;

    public ItemLandingImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the id-mapped logo image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemLandingImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 4 is the state variable; any other id returns false.
        if (4 == variableId) {
            setState((LandingImageViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable LandingImageViewState State) {
        // No dirty bit is set and no rebind is requested, so a new state changes nothing on
        // screen.
        this.mState = State;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only a reset, because no view reads the state and there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
}
