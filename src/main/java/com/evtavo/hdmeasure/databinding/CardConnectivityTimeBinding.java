/*
 * Binds the card_connectivity_time layout, rooted at a CardView, to a LineChart and six TextViews:
 * title, 95th, max, mean, min and std. Both inflate overloads reach bind, which checks the seven
 * child ids in a fixed order and throws on the first absent one. Otherwise bind builds the
 * binding, storing the root a second time as cardView. Only bind creates instances, so each public
 * field is non-null on every binding.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.evtavo.hdmeasure.R;

public final class CardConnectivityTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LineChart cardChartConnectivityTime;

  @NonNull
  public final TextView cardChartConnectivityTime95th;

  @NonNull
  public final TextView cardChartConnectivityTimeMax;

  @NonNull
  public final TextView cardChartConnectivityTimeMean;

  @NonNull
  public final TextView cardChartConnectivityTimeMin;

  @NonNull
  public final TextView cardChartConnectivityTimeStd;

  @NonNull
  public final TextView cardChartConnectivityTimeTitle;

  @NonNull
  public final CardView cardView;

  /**
   * The constructor is private and called only from bind, so each of the eight fields holds a
   * checked non-null view; cardView and rootView refer to the same object.
   */
  private CardConnectivityTimeBinding(@NonNull CardView rootView,
      @NonNull LineChart cardChartConnectivityTime,
      @NonNull TextView cardChartConnectivityTime95th,
      @NonNull TextView cardChartConnectivityTimeMax,
      @NonNull TextView cardChartConnectivityTimeMean,
      @NonNull TextView cardChartConnectivityTimeMin,
      @NonNull TextView cardChartConnectivityTimeStd,
      @NonNull TextView cardChartConnectivityTimeTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChartConnectivityTime = cardChartConnectivityTime;
    this.cardChartConnectivityTime95th = cardChartConnectivityTime95th;
    this.cardChartConnectivityTimeMax = cardChartConnectivityTimeMax;
    this.cardChartConnectivityTimeMean = cardChartConnectivityTimeMean;
    this.cardChartConnectivityTimeMin = cardChartConnectivityTimeMin;
    this.cardChartConnectivityTimeStd = cardChartConnectivityTimeStd;
    this.cardChartConnectivityTimeTitle = cardChartConnectivityTimeTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardConnectivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardConnectivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps inflate's return value as the CardView root rather than parent,
    // which the casts in bind rely on; parent still supplies layout params.
    View root = inflater.inflate(R.layout.card_connectivity_time, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardConnectivityTimeBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The chart is checked before the six text fields. A layout missing both the chart and the
      // title therefore reports the chart.
      id = R.id.card_chart_connectivity_time;
      LineChart cardChartConnectivityTime = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTime == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_95th;
      TextView cardChartConnectivityTime95th = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTime95th == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_max;
      TextView cardChartConnectivityTimeMax = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimeMax == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_mean;
      TextView cardChartConnectivityTimeMean = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimeMean == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_min;
      TextView cardChartConnectivityTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimeMin == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_std;
      TextView cardChartConnectivityTimeStd = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimeStd == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_title;
      TextView cardChartConnectivityTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimeTitle == null) {
        break missingId;
      }

      // The card is the root, which findChildViewById does not search, so it is obtained by a
      // cast; this is the same object as rootView.
      CardView cardView = (CardView) rootView;

      return new CardConnectivityTimeBinding((CardView) rootView, cardChartConnectivityTime,
          cardChartConnectivityTime95th, cardChartConnectivityTimeMax, cardChartConnectivityTimeMean,
          cardChartConnectivityTimeMin, cardChartConnectivityTimeStd, cardChartConnectivityTimeTitle,
          cardView);
    }
    // This line is reached only through a break, so id is the first failed lookup and the message
    // ends with its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
