/*
 * Declares the data-binding type for the fragment_multiline_order_summary_page layout and exposes
 * the binding of its included item_button layout. The inflate methods ask
 * ViewDataBinding.inflateInternal for the implementation tied to that layout.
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

public abstract class FragmentMultilineOrderSummaryPageBinding extends ViewDataBinding {
  @NonNull
  public final ItemButtonBinding itemButton;

  /**
   * The root and the binding component arrive here in the reverse of the superclass order and are
   * swapped in the super call.
   */
  public FragmentMultilineOrderSummaryPageBinding(View _root, Object _bindingComponent,
      ItemButtonBinding itemButton) {
    // The single local field, slot 0, is the included button binding, so its changes reach
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.itemButton = itemButton;
  }

  @NonNull
  public static FragmentMultilineOrderSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultilineOrderSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultilineOrderSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_multiline_order_summary_page, root, attachToRoot, component);
  }
}
