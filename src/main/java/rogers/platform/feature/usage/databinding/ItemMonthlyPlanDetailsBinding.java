package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewState;
import rogers.platform.feature.usage.ui.plandetails.plandetails.adapter.MonthlyPlanDetailViewStyle;

/**
 * Base binding for the monthly plan details item: its bound views and the state and style variables.
 */
public abstract class ItemMonthlyPlanDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusDataAmountView;

  @NonNull
  public final TextView bonusDataLabelView;

  @NonNull
  public final TextView bonusUnitView;

  @NonNull
  public final TextView planDataAmountView;

  @NonNull
  public final TextView planDataUnitView;

  @NonNull
  public final TextView planCostBeforePromoView;

  @NonNull
  public final TextView planCentView;

  @NonNull
  public final TextView planCostView;

  @NonNull
  public final TextView planDollarView;

  @NonNull
  public final TextView planPeriodView;

  @NonNull
  public final TextView planDataLabelView;

  @NonNull
  public final TextView planNameView;

  @Bindable
  protected MonthlyPlanDetailViewState state;

  @Bindable
  protected MonthlyPlanDetailViewStyle style;

  public ItemMonthlyPlanDetailsBinding(Object _bindingComponent, View _root, TextView bonusDataAmountView, TextView bonusDataLabelView, TextView bonusUnitView, TextView planDataAmountView, TextView planDataUnitView, TextView planCostBeforePromoView, TextView planCentView, TextView planCostView, TextView planDollarView, TextView planPeriodView, TextView planDataLabelView, TextView planNameView) {
    super(_bindingComponent, _root, 0);
    this.bonusDataAmountView = bonusDataAmountView;
    this.bonusDataLabelView = bonusDataLabelView;
    this.bonusUnitView = bonusUnitView;
    this.planDataAmountView = planDataAmountView;
    this.planDataUnitView = planDataUnitView;
    this.planCostBeforePromoView = planCostBeforePromoView;
    this.planCentView = planCentView;
    this.planCostView = planCostView;
    this.planDollarView = planDollarView;
    this.planPeriodView = planPeriodView;
    this.planDataLabelView = planDataLabelView;
    this.planNameView = planNameView;
  }

  public abstract void setState(@Nullable MonthlyPlanDetailViewState state);

  @Nullable
  public MonthlyPlanDetailViewState getState() {
    return state;
  }

  public abstract void setStyle(@Nullable MonthlyPlanDetailViewStyle style);

  @Nullable
  public MonthlyPlanDetailViewStyle getStyle() {
    return style;
  }

  @NonNull
  public static ItemMonthlyPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthlyPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthlyPlanDetailsBinding)bind(component, view, R.layout.item_monthly_plan_details);
  }
}
