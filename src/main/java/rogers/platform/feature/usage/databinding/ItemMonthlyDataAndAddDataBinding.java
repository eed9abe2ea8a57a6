/*
 * Declares the typed view references and the bindable state, style and callback for the monthly
 * data and add-data row, leaving the setters to a subclass. The static bind methods attach a
 * binding to a view that was already inflated from this layout. They use the default component
 * unless one is passed.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.DataPlanViewStyle;

public abstract class ItemMonthlyDataAndAddDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout addDataRow;

  @NonNull
  public final TextView addDataText;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ComposeView composeView;

  @Bindable
  public DataPlanViewState state;

  @Bindable
  public DataPlanViewStyle style;

  @Bindable
  public DataPlanViewHolder.Callback callback;

  public ItemMonthlyDataAndAddDataBinding(Object _bindingComponent, View _root,
      ImageView badge, RelativeLayout container, TextView message, ImageView icon, RelativeLayout row,
      TextView subtitle, TextView title, RelativeLayout addDataRow, TextView addDataText,
      RelativeLayout footer, ComposeView composeView) {
    // The final 0 declares that this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.badge = badge;
    this.container = container;
    this.message = message;
    this.icon = icon;
    this.row = row;
    this.subtitle = subtitle;
    this.title = title;
    this.addDataRow = addDataRow;
    this.addDataText = addDataText;
    this.footer = footer;
    this.composeView = composeView;
  }

  public abstract void setState(@Nullable DataPlanViewState state);

  public abstract void setStyle(@Nullable DataPlanViewStyle style);

  public abstract void setCallback(@Nullable DataPlanViewHolder.Callback callback);

  @Nullable
  public DataPlanViewStyle getStyle() {
    // Returns the field as it stands, which is null until a style has been set.
    return style;
  }

  public static ItemMonthlyDataAndAddDataBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthlyDataAndAddDataBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast relies on ViewDataBinding.bind returning the binding type generated for
    // item_monthly_data_and_add_data.
    return (ItemMonthlyDataAndAddDataBinding)ViewDataBinding.bind(component, view, R.layout.item_monthly_data_and_add_data);
  }
}
