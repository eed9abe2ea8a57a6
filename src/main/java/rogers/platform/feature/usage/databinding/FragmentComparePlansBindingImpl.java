/*
 * Concrete binding for fragment_compare_plans that owns one child binding, the included item
 * button, and forwards invalidation, execution and the lifecycle owner to it. A change reported by
 * the child sets bit 0x1 of mDirtyFlags, and invalidateAll sets 0x4. executeBindings clears the
 * flags and then runs the child.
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

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.ComparePlansFragmentStyle;
import rogers.platform.view.databinding.ItemButtonBinding;

public class FragmentComparePlansBindingImpl extends FragmentComparePlansBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots. Slot 0 is the root RelativeLayout, slot 1 is the item_button binding included
    // inside slot 0, and slot 2 is the recycler view found by id, which no field keeps.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"item_button"},
            new int[] {1},
            new int[] {rogers.platform.view.R.layout.item_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.compare_plans_recycler_view, 2);
  }

  public long mDirtyFlags = -1L;

  public FragmentComparePlansBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentComparePlansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 already holds an ItemButtonBinding because sIncludes told mapBindings to bind the
    // included layout there.
    super(root, bindingComponent
        , (ItemButtonBinding) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Must come after super, which assigns itemButton. Registering the child makes its changes
    // arrive here as local field 0.
    setContainedBinding(this.itemButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed, so an earlier 0x1 bit is replaced.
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
    // Pending work in the child counts as well, even when this binding's own flags are clear.
    if (itemButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 is the only variable accepted; any other id returns false, telling the caller the
    // variable was not used.
    if (5 == variableId) {
      setStyle((ComparePlansFragmentStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStyle(@Nullable ComparePlansFragmentStyle Style) {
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
        // The flags are cleared before the child runs, so a change raised during that run leaves a
        // fresh flag instead of being wiped.
        mDirtyFlags = 0;
    }
    executeBindingsOn(itemButton);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.itemButton.setLifecycleOwner(lifecycleOwner);
  }
}
