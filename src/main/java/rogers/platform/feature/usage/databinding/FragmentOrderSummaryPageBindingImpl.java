/*
 * Binds a layout whose root RelativeLayout holds an included button layout and a RecyclerView.
 * This layout evaluates no expressions of its own, so invalidation, pending-work checks, the
 * lifecycle owner and each bind pass are forwarded to the included button binding. mDirtyFlags
 * records pending work and is read and written under the object's lock.
 */
package rogers.platform.feature.usage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.OrderSummaryPageFragmentStyle;
import rogers.platform.view.databinding.ItemButtonBinding;

public class FragmentOrderSummaryPageBindingImpl extends FragmentOrderSummaryPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the entry below records that the view at index 0 contains one
        // include of item_button, which mapBindings stores at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {1},
            new int[] {rogers.platform.view.R.layout.item_button});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored at index 2.
        sViewsWithIds.put(R.id.order_summary_page_recycler_view, 2);
    }

    public FragmentOrderSummaryPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array, so it must exceed every index named in the two tables
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOrderSummaryPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(root, bindingComponent
            , (ItemButtonBinding) bindings[1]
            );
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // Registers the button as a contained binding so its rebind requests go through this one.
        setContainedBinding(itemButton);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone marks a full invalidation and replaces, rather than adds to, any
                // earlier bits.
                mDirtyFlags = 0x4L;
        }
        itemButton.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and handed to setStyle; any other id returns false.
        if (5 == variableId) {
            setStyle((OrderSummaryPageFragmentStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The style is not used by any binding expression of this layout.
    public void setStyle(@Nullable OrderSummaryPageFragmentStyle Style) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemButton((ItemButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemButton(ItemButtonBinding ItemButton, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a change to all properties, field id 0, sets bit 0; returning true
                    // tells the library to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binding here consists only of running the included button's pending bindings.
        executeBindingsOn(itemButton);
    }
    // bit 0: included item button, bit 2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
