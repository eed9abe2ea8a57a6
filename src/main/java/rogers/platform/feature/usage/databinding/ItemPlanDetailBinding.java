package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewHolder;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewState;
import rogers.platform.feature.usage.ui.plan.adapter.PlanDetailViewStyle;

/**
 * Base binding for the plan detail item: its bound views and the callback, state and style variables.
 */
public abstract class ItemPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView costLabel;

  @NonNull
  public final TextView dataAmount;

  @NonNull
  public final TextView dataUnit;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView cents;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView dollars;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView dataLabel;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected PlanDetailViewHolder.Callback mCallback;

  @Bindable
  protected PlanDetailViewState mState;

  @Bindable
  protected PlanDetailViewStyle mStyle;

  public ItemPlanDetailBinding(Object _bindingComponent, View _root, TextView costLabel, TextView dataAmount, TextView dataUnit, ImageView buttonIcon, TextView buttonText, TextView cents, TextView currencySymbol, TextView dollars, TextView month, TextView dataLabel, ImageView titleIcon, TextView subHeader, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, 0);
    this.costLabel = costLabel;
    this.dataAmount = dataAmount;
    this.dataUnit = dataUnit;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.cents = cents;
    this.currencySymbol = currencySymbol;
    this.dollars = dollars;
    this.month = month;
    this.dataLabel = dataLabel;
    this.titleIcon = titleIcon;
    this.subHeader = subHeader;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setCallback(@Nullable PlanDetailViewHolder.Callback callback);

  @Nullable
  public PlanDetailViewHolder.Callback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable PlanDetailViewState state);

  @Nullable
  public PlanDetailViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable PlanDetailViewStyle style);

  @Nullable
  public PlanDetailViewStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static ItemPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlanDetailBinding)bind(component, view, R.layout.item_plan_detail);
  }
}
