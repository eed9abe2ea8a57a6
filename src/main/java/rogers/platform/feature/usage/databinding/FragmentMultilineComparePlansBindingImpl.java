/*
 * Concrete binding for fragment_multiline_compare_plans that wraps a ScrollView root around a
 * RelativeLayout holding the included item button. It keeps bit 0x1 of mDirtyFlags for changes in
 * the child and uses 0x4 for a full invalidation. It also passes invalidation, pending checks,
 * execution and the lifecycle owner on to the child.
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
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline.MultilinePpcComparePlansFragmentStyle;
import rogers.platform.view.databinding.ItemButtonBinding;

public class FragmentMultilineComparePlansBindingImpl extends FragmentMultilineComparePlansBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the ScrollView root, 1 is the RelativeLayout that contains the include, 2
    // is the item_button binding, and 3 is the recycler view found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The index 1 names the RelativeLayout rather than the root as the parent of the include,
    // unlike the single-line compare plans layout.
    sIncludes.setIncludes(1, 
            new String[] {"item_button"},
            new int[] {2},
            new int[] {rogers.platform.view.R.layout.item_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compare_plans_recycler_view, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentMultilineComparePlansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMultilineComparePlansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(root, bindingComponent
        , (ItemButtonBinding) bindings[2]
        );
    ((ScrollView) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    // Runs after super has stored itemButton. Once registered, the child reports through
    // onFieldChange as local field 0.
    setContainedBinding(this.itemButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation overwrites any pending 0x1 bit with 0x4 and also invalidates the
        // child.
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
    if (itemButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 5 is taken, as the multiline style; every other id returns false.
    if (5 == variableId) {
      setStyle((MultilinePpcComparePlansFragmentStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStyle(@Nullable MultilinePpcComparePlansFragmentStyle Style) {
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
    // Field id 0 means the whole child changed. Other field ids are ignored and return false.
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
        // Clearing the flags first means a change signalled while the child executes sets the flag
        // again instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(itemButton);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included button on the same lifecycle owner as this binding.
    this.itemButton.setLifecycleOwner(lifecycleOwner);
  }
}
