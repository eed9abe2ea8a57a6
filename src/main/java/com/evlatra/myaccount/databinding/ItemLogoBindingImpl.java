/*
 * Binds the item logo layout: the public constructor maps the root view and the logo image into a
 * two-slot array, then the private one clears the root tag, registers the binding on the root and
 * marks it dirty so a rebind is requested. A state can be set by variable id, but executeBindings
 * writes nothing to views; it only clears the dirty flags, after which hasPendingBindings reports
 * false.
 */
package com.evlatra.myaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evlatra.myaccount.R;
import com.evlatra.myaccount.ui.common.adapter.LogoViewState;

public class ItemLogoBindingImpl extends ItemLogoBinding {

    /**
     * Puts the logo image at slot 1 of the bindings array; slot 0 holds the root, hence the size
     * of 2 given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_logo, 1);
    }

    public ItemLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing any earlier bits rather than adding to them.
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
        // 4 is the id of the "state" variable
        if (4 == variableId) {
            setState((LogoViewState) variable);
        }
        else {
            // Any id other than 4 is ignored and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable LogoViewState State) {
        // Only stores the state; it sets no dirty bit and requests no rebind.
        this.mState = State;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
