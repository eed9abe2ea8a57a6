/*
 * Declares the data-binding type for the fragment_order_summary_page layout and exposes its
 * included item_button binding as itemButton. The two inflate methods resolve the implementation
 * class through ViewDataBinding.inflateInternal.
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

public abstract class FragmentOrderSummaryPageBinding extends ViewDataBinding {
  @NonNull
  public final ItemButtonBinding itemButton;

  /**
   * The root comes first and the binding component second here, while ViewDataBinding takes them
   * in the opposite order.
   */
  public FragmentOrderSummaryPageBinding(View _root, Object _bindingComponent,
      ItemButtonBinding itemButton) {
    // One local field, slot 0, is reserved for the included button binding so that its change
    // notifications arrive here.
    super(_bindingComponent, _root, 1);
    this.itemButton = itemButton;
  }

  @NonNull
  public static FragmentOrderSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSummaryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSummaryPageBinding>inflateInternal(inflater, R.layout.fragment_order_summary_page, root, attachToRoot, component);
  }
}
