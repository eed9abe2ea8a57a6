/*
 * Declares the binding for the item_bar_chart_view layout, exposing one BarChartView and bindable
 * state and style variables of type BarChartViewState and BarChartViewStyle. Getters return the
 * stored fields, and the setters are left abstract for a subclass that pushes the values into the
 * chart. The static inflate and bind factories build the binding from that layout or attach it to
 * an existing view, using the default binding component unless one is passed.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.BarChartViewState;
import rogers.platform.view.adapter.common.BarChartViewStyle;
import rogers.platform.view.widget.BarChartView;

public abstract class ItemBarChartViewBinding extends ViewDataBinding {
  @NonNull
  public final BarChartView barChart;

  /**
   * Null until the corresponding setter runs.
   */
  @Bindable
  protected BarChartViewState mState;

  @Bindable
  protected BarChartViewStyle mStyle;

  public ItemBarChartViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChartView barChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
  }

  public abstract void setState(@Nullable BarChartViewState state);

  @Nullable
  public BarChartViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable BarChartViewStyle style);

  @Nullable
  public BarChartViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Inflates item_bar_chart_view under the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemBarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBarChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBarChartViewBinding>inflateInternal(inflater, R.layout.item_bar_chart_view, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, using the supplied component.
   */
  @NonNull
  @Deprecated
  public static ItemBarChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBarChartViewBinding>inflateInternal(inflater, R.layout.item_bar_chart_view, null, false, bindingComponent);
  }

  public static ItemBarChartViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_bar_chart_view for the cast to this type to succeed.
   */
  @Deprecated
  public static ItemBarChartViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemBarChartViewBinding)bind(bindingComponent, view, R.layout.item_bar_chart_view);
  }
}
