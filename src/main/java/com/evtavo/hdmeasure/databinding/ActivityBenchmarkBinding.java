package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evtavo.hdmeasure.R;

/**
 * Typed handles for activity_benchmark: the views its screen looks up.
 */
public final class ActivityBenchmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benchmarkAsu;

  @NonNull
  public final ProgressBar benchmarkBar;

  @NonNull
  public final TextView benchmarkCellId;

  @NonNull
  public final ImageView benchmarkControlPause;

  @NonNull
  public final ImageView benchmarkControlPlay;

  @NonNull
  public final TextView benchmarkCount;

  @NonNull
  public final LinearLayout benchmarkInfoContainer;

  @NonNull
  public final LinearLayout benchmarkInfoContainerNoNetwork;

  @NonNull
  public final ImageView benchmarkIntervalDecrease;

  @NonNull
  public final ImageView benchmarkIntervalIncrease;

  @NonNull
  public final TextView benchmarkIntervalText;

  @NonNull
  public final TextView benchmarkOperator;

  @NonNull
  public final TextView benchmarkPing;

  @NonNull
  public final TextView benchmarkSignalStrength;

  @NonNull
  public final TextView benchmarkSignalStrengthText;

  @NonNull
  public final TextView benchmarkSpeedDlData;

  @NonNull
  public final TextView benchmarkSpeedUlData;

  @NonNull
  public final CheckBox benchmarkTestConnectivity;

  @NonNull
  public final CheckBox benchmarkTestPing;

  @NonNull
  public final TextView benchmarkThrottle;

  @NonNull
  public final CheckBox benchmarkThrottleEnable;

  @NonNull
  public final ImageView ratingCellTower1;

  @NonNull
  public final ImageView ratingCellTower2;

  @NonNull
  public final ImageView ratingCellTower3;

  @NonNull
  public final ImageView ratingCellTower4;

  @NonNull
  public final ImageView ratingCellTower5;

  private ActivityBenchmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView benchmarkAsu, @NonNull ProgressBar benchmarkBar, @NonNull TextView benchmarkCellId, @NonNull ImageView benchmarkControlPause, @NonNull ImageView benchmarkControlPlay, @NonNull TextView benchmarkCount, @NonNull LinearLayout benchmarkInfoContainer, @NonNull LinearLayout benchmarkInfoContainerNoNetwork, @NonNull ImageView benchmarkIntervalDecrease, @NonNull ImageView benchmarkIntervalIncrease, @NonNull TextView benchmarkIntervalText, @NonNull TextView benchmarkOperator, @NonNull TextView benchmarkPing, @NonNull TextView benchmarkSignalStrength, @NonNull TextView benchmarkSignalStrengthText, @NonNull TextView benchmarkSpeedDlData, @NonNull TextView benchmarkSpeedUlData, @NonNull CheckBox benchmarkTestConnectivity, @NonNull CheckBox benchmarkTestPing, @NonNull TextView benchmarkThrottle, @NonNull CheckBox benchmarkThrottleEnable, @NonNull ImageView ratingCellTower1, @NonNull ImageView ratingCellTower2, @NonNull ImageView ratingCellTower3, @NonNull ImageView ratingCellTower4, @NonNull ImageView ratingCellTower5) {
    this.rootView = rootView;
    this.benchmarkAsu = benchmarkAsu;
    this.benchmarkBar = benchmarkBar;
    this.benchmarkCellId = benchmarkCellId;
    this.benchmarkControlPause = benchmarkControlPause;
    this.benchmarkControlPlay = benchmarkControlPlay;
    this.benchmarkCount = benchmarkCount;
    this.benchmarkInfoContainer = benchmarkInfoContainer;
    this.benchmarkInfoContainerNoNetwork = benchmarkInfoContainerNoNetwork;
    this.benchmarkIntervalDecrease = benchmarkIntervalDecrease;
    this.benchmarkIntervalIncrease = benchmarkIntervalIncrease;
    this.benchmarkIntervalText = benchmarkIntervalText;
    this.benchmarkOperator = benchmarkOperator;
    this.benchmarkPing = benchmarkPing;
    this.benchmarkSignalStrength = benchmarkSignalStrength;
    this.benchmarkSignalStrengthText = benchmarkSignalStrengthText;
    this.benchmarkSpeedDlData = benchmarkSpeedDlData;
    this.benchmarkSpeedUlData = benchmarkSpeedUlData;
    this.benchmarkTestConnectivity = benchmarkTestConnectivity;
    this.benchmarkTestPing = benchmarkTestPing;
    this.benchmarkThrottle = benchmarkThrottle;
    this.benchmarkThrottleEnable = benchmarkThrottleEnable;
    this.ratingCellTower1 = ratingCellTower1;
    this.ratingCellTower2 = ratingCellTower2;
    this.ratingCellTower3 = ratingCellTower3;
    this.ratingCellTower4 = ratingCellTower4;
    this.ratingCellTower5 = ratingCellTower5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenchmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_benchmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenchmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benchmark_asu;
      TextView benchmarkAsu = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkAsu == null) {
        break missingId;
      }

      id = R.id.benchmark_bar;
      ProgressBar benchmarkBar = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkBar == null) {
        break missingId;
      }

      id = R.id.benchmark_cell_id;
      TextView benchmarkCellId = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkCellId == null) {
        break missingId;
      }

      id = R.id.benchmark_control_pause;
      ImageView benchmarkControlPause = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkControlPause == null) {
        break missingId;
      }

      id = R.id.benchmark_control_play;
      ImageView benchmarkControlPlay = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkControlPlay == null) {
        break missingId;
      }

      id = R.id.benchmark_count;
      TextView benchmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkCount == null) {
        break missingId;
      }

      id = R.id.benchmark_info_container;
      LinearLayout benchmarkInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkInfoContainer == null) {
        break missingId;
      }

      id = R.id.benchmark_info_container_no_network;
      LinearLayout benchmarkInfoContainerNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkInfoContainerNoNetwork == null) {
        break missingId;
      }

      id = R.id.benchmark_interval_decrease;
      ImageView benchmarkIntervalDecrease = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkIntervalDecrease == null) {
        break missingId;
      }

      id = R.id.benchmark_interval_increase;
      ImageView benchmarkIntervalIncrease = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkIntervalIncrease == null) {
        break missingId;
      }

      id = R.id.benchmark_interval_text;
      TextView benchmarkIntervalText = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkIntervalText == null) {
        break missingId;
      }

      id = R.id.benchmark_operator;
      TextView benchmarkOperator = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkOperator == null) {
        break missingId;
      }

      id = R.id.benchmark_ping;
      TextView benchmarkPing = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkPing == null) {
        break missingId;
      }

      id = R.id.benchmark_signal_strength;
      TextView benchmarkSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkSignalStrength == null) {
        break missingId;
      }

      id = R.id.benchmark_signal_strength_text;
      TextView benchmarkSignalStrengthText = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkSignalStrengthText == null) {
        break missingId;
      }

      id = R.id.benchmark_speed_dl_data;
      TextView benchmarkSpeedDlData = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkSpeedDlData == null) {
        break missingId;
      }

      id = R.id.benchmark_speed_ul_data;
      TextView benchmarkSpeedUlData = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkSpeedUlData == null) {
        break missingId;
      }

      id = R.id.benchmark_test_connectivity;
      CheckBox benchmarkTestConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkTestConnectivity == null) {
        break missingId;
      }

      id = R.id.benchmark_test_ping;
      CheckBox benchmarkTestPing = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkTestPing == null) {
        break missingId;
      }

      id = R.id.benchmark_throttle;
      TextView benchmarkThrottle = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkThrottle == null) {
        break missingId;
      }

      id = R.id.benchmark_throttle_enable;
      CheckBox benchmarkThrottleEnable = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkThrottleEnable == null) {
        break missingId;
      }

      id = R.id.rating_cell_tower_1;
      ImageView ratingCellTower1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCellTower1 == null) {
        break missingId;
      }

      id = R.id.rating_cell_tower_2;
      ImageView ratingCellTower2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCellTower2 == null) {
        break missingId;
      }

      id = R.id.rating_cell_tower_3;
      ImageView ratingCellTower3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCellTower3 == null) {
        break missingId;
      }

      id = R.id.rating_cell_tower_4;
      ImageView ratingCellTower4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCellTower4 == null) {
        break missingId;
      }

      id = R.id.rating_cell_tower_5;
      ImageView ratingCellTower5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingCellTower5 == null) {
        break missingId;
      }

      return new ActivityBenchmarkBinding((LinearLayout) rootView, benchmarkAsu, benchmarkBar, benchmarkCellId, benchmarkControlPause, benchmarkControlPlay, benchmarkCount, benchmarkInfoContainer, benchmarkInfoContainerNoNetwork, benchmarkIntervalDecrease, benchmarkIntervalIncrease, benchmarkIntervalText, benchmarkOperator, benchmarkPing, benchmarkSignalStrength, benchmarkSignalStrengthText, benchmarkSpeedDlData, benchmarkSpeedUlData, benchmarkTestConnectivity, benchmarkTestPing, benchmarkThrottle, benchmarkThrottleEnable, ratingCellTower1, ratingCellTower2, ratingCellTower3, ratingCellTower4, ratingCellTower5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
