/*
 * Concrete binding for fragment_multiline_order_summary_page. A ScrollView root holds a
 * RelativeLayout, which contains the included item button and a recycler view. Bit 0x1 of
 * mDirtyFlags records a change in the child and 0x4 records a full invalidation. executeBindings
 * clears the flags and then runs the child, and hasPendingBindings checks both levels.
 */
package rogers.platform.feature.usage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline.MultilineOrderSummaryPageFragmentStyle;
import rogers.platform.view.databinding.ItemButtonBinding;

public class FragmentMultilineOrderSummaryPageBindingImpl extends FragmentMultilineOrderSummaryPageBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the ScrollView, 1 is the RelativeLayout parent of the include, 2 is the
    // item_button binding, and 3 is the order-summary recycler view, which no field keeps.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"item_button"},
            new int[] {2},
            new int[] {rogers.platform.view.R.layout.item_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_summary_multiline_page_recycler_view, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentMultilineOrderSummaryPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMultilineOrderSummaryPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent
        , (ItemButtonBinding) bindings[2]
        );
    // Must follow super, which stores itemButton. Here the child is registered before the view
    // tags are cleared, and it reports as local field 0.
    setContainedBinding(this.itemButton);
    ((ScrollView) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Sets the invalidation bit and requests a rebind so the first frame gets bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // An assignment rather than an OR, so a pending 0x1 bit is replaced by 0x4.
        mDirtyFlags = 4L;
    }
    itemButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending bindings in the child also count, even when this binding's own flags are clear.
    if (itemButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 5, the order-summary style, is the only one accepted; other ids return false.
    if (5 == variableId) {
      setStyle((MultilineOrderSummaryPageFragmentStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStyle(@Nullable MultilineOrderSummaryPageFragmentStyle Style) {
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
    // Only field id 0, a change to the whole child, marks this binding dirty and returns true.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The flags are reset before the child runs, so changes raised during the child's
        // execution are kept.
        mDirtyFlags = 0;
    }
    executeBindingsOn(itemButton);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included button observes the same lifecycle.
    this.itemButton.setLifecycleOwner(lifecycleOwner);
  }
}
