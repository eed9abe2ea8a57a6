/*
 * Binds the card_connectivity_time_pie layout, a CardView root holding a PieChart and its title
 * TextView. bind checks both children, reuses the root as cardView, and throws naming whichever
 * child was found absent first. Both inflate overloads route their inflated root through bind.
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

import com.github.mikephil.charting.charts.PieChart;
import com.evtavo.hdmeasure.R;

public final class CardConnectivityTimePieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PieChart cardChartConnectivityTimePie;

  @NonNull
  public final TextView cardChartConnectivityTimePieTitle;

  @NonNull
  public final CardView cardView;

  /**
   * The constructor is private, so it runs only after bind has found both children; cardView is
   * the same object as rootView.
   */
  private CardConnectivityTimePieBinding(@NonNull CardView rootView,
      @NonNull PieChart cardChartConnectivityTimePie,
      @NonNull TextView cardChartConnectivityTimePieTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChartConnectivityTimePie = cardChartConnectivityTimePie;
    this.cardChartConnectivityTimePieTitle = cardChartConnectivityTimePieTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardConnectivityTimePieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardConnectivityTimePieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the CardView root itself rather than parent. Attachment follows
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_connectivity_time_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardConnectivityTimePieBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the break leaves id pointing at that view, so the thrown message names
    // it. With both children missing, the chart is reported because it is checked first.
    missingId: {
      id = R.id.card_chart_connectivity_time_pie;
      PieChart cardChartConnectivityTimePie = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimePie == null) {
        break missingId;
      }

      id = R.id.card_chart_connectivity_time_pie_title;
      TextView cardChartConnectivityTimePieTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardChartConnectivityTimePieTitle == null) {
        break missingId;
      }

      // cardView comes from casting the root, since the card is the root and child lookups only
      // start below it.
      CardView cardView = (CardView) rootView;

      return new CardConnectivityTimePieBinding((CardView) rootView, cardChartConnectivityTimePie,
          cardChartConnectivityTimePieTitle, cardView);
    }
    // getResourceName turns the failed id into a readable package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
