/*
 * Declares the data-binding type for the fragment_multiline_compare_plans layout and exposes the
 * included item_button binding as itemButton. The inflate methods return the implementation that
 * ViewDataBinding.inflateInternal builds for that layout.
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

public abstract class FragmentMultilineComparePlansBinding extends ViewDataBinding {
  @NonNull
  public final ItemButtonBinding itemButton;

  /**
   * Receives the root first and the component second, then passes them to super in the reverse
   * order that ViewDataBinding expects.
   */
  public FragmentMultilineComparePlansBinding(View _root, Object _bindingComponent,
      ItemButtonBinding itemButton) {
    // Reserves local field 0 for the included button binding, so its change notifications reach
    // this binding.
    super(_bindingComponent, _root, 1);
    this.itemButton = itemButton;
  }

  @NonNull
  public static FragmentMultilineComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultilineComparePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultilineComparePlansBinding>inflateInternal(inflater, R.layout.fragment_multiline_compare_plans, root, attachToRoot, component);
  }
}
