package rogers.platform.feature.usage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewHolder;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewState;
import rogers.platform.feature.usage.ui.overview.overview.adapter.UsageOverviewViewStyle;
import rogers.platform.view.widget.UsageProgressBar;

/**
 * Base binding for the usage overview item: its bound views and the callback, state and style variables.
 */
public abstract class ItemUsageOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView combinedPlanIconImageView;

  @NonNull
  public final TextView dataTextView;

  @NonNull
  public final ImageView dataDelayIconImageView;

  @NonNull
  public final TextView dataDelayTextView;

  @NonNull
  public final RelativeLayout dataDelayLayout;

  @NonNull
  public final LinearLayout dataHeaderLayout;

  @NonNull
  public final TextView dataUnitsTextView;

  @NonNull
  public final TextView maxDataValueTextView;

  @NonNull
  public final TextView minDataValueTextView;

  @NonNull
  public final TextView nonSharedInfiniteTextView;

  @NonNull
  public final ImageView alertIconImageView;

  @NonNull
  public final RelativeLayout overageLayout;

  @NonNull
  public final TextView overageSlowSpeedTextView;

  @NonNull
  public final LinearLayout dataValueLayout;

  @NonNull
  public final ImageView overageTextIconImageView;

  @NonNull
  public final ImageView phoneIconImageView;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final TextView dataLimitTextView;

  @NonNull
  public final ImageView progressBarBackgroundImageView;

  @NonNull
  public final TextView runningLowTextView;

  @NonNull
  public final LinearLayout usageOverviewLayout;

  @NonNull
  public final UsageProgressBar usageProgressBar;

  @Bindable
  protected UsageOverviewViewHolder.Callback callback;

  @Bindable
  protected UsageOverviewViewState state;

  @Bindable
  protected UsageOverviewViewStyle style;

  public ItemUsageOverviewBinding(Object _bindingComponent, View _root, ImageView chevronImageView, ImageView combinedPlanIconImageView, TextView dataTextView, ImageView dataDelayIconImageView, TextView dataDelayTextView, RelativeLayout dataDelayLayout, LinearLayout dataHeaderLayout, TextView dataUnitsTextView, TextView maxDataValueTextView, TextView minDataValueTextView, TextView nonSharedInfiniteTextView, ImageView alertIconImageView, RelativeLayout overageLayout, TextView overageSlowSpeedTextView, LinearLayout dataValueLayout, ImageView overageTextIconImageView, ImageView phoneIconImageView, RelativeLayout progressBarLayout, TextView dataLimitTextView, ImageView progressBarBackgroundImageView, TextView runningLowTextView, LinearLayout usageOverviewLayout, UsageProgressBar usageProgressBar) {
    super(_bindingComponent, _root, 0);
    this.chevronImageView = chevronImageView;
    this.combinedPlanIconImageView = combinedPlanIconImageView;
    this.dataTextView = dataTextView;
    this.dataDelayIconImageView = dataDelayIconImageView;
    this.dataDelayTextView = dataDelayTextView;
    this.dataDelayLayout = dataDelayLayout;
    this.dataHeaderLayout = dataHeaderLayout;
    this.dataUnitsTextView = dataUnitsTextView;
    this.maxDataValueTextView = maxDataValueTextView;
    this.minDataValueTextView = minDataValueTextView;
    this.nonSharedInfiniteTextView = nonSharedInfiniteTextView;
    this.alertIconImageView = alertIconImageView;
    this.overageLayout = overageLayout;
    this.overageSlowSpeedTextView = overageSlowSpeedTextView;
    this.dataValueLayout = dataValueLayout;
    this.overageTextIconImageView = overageTextIconImageView;
    this.phoneIconImageView = phoneIconImageView;
    this.progressBarLayout = progressBarLayout;
    this.dataLimitTextView = dataLimitTextView;
    this.progressBarBackgroundImageView = progressBarBackgroundImageView;
    this.runningLowTextView = runningLowTextView;
    this.usageOverviewLayout = usageOverviewLayout;
    this.usageProgressBar = usageProgressBar;
  }

  public abstract void setCallback(@Nullable UsageOverviewViewHolder.Callback callback);

  @Nullable
  public UsageOverviewViewHolder.Callback getCallback() {
    return callback;
  }

  public abstract void setState(@Nullable UsageOverviewViewState state);

  @Nullable
  public UsageOverviewViewState getState() {
    return state;
  }

  public abstract void setStyle(@Nullable UsageOverviewViewStyle style);

  @Nullable
  public UsageOverviewViewStyle getStyle() {
    return style;
  }

  @NonNull
  public static ItemUsageOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUsageOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsageOverviewBinding)bind(component, view, R.layout.item_usage_overview);
  }
}
