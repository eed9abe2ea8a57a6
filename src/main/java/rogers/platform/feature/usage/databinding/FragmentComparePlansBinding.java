/*
 * Declares the data-binding type for the fragment_compare_plans layout and exposes the binding of
 * its included item_button layout. The inflate methods obtain the implementation through
 * ViewDataBinding.inflateInternal.
 */
package rogers.platform.feature.usage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.view.databinding.ItemButtonBinding;

public abstract class FragmentComparePlansBinding extends ViewDataBinding {
  @NonNull
  public final ItemButtonBinding itemButton;

  /**
   * Takes the root before the binding component, while the superclass takes them in the opposite
   * order; the swap happens in the super call.
   */
  public FragmentComparePlansBinding(View _root, Object _bindingComponent,
      ItemButtonBinding itemButton) {
    // One local field, slot 0, is reserved so that changes in the included button binding reach
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.itemButton = itemButton;
  }

  @NonNull
  public static FragmentComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComparePlansBinding>inflateInternal(inflater, R.layout.fragment_compare_plans, root, attachToRoot, component);
  }
}
