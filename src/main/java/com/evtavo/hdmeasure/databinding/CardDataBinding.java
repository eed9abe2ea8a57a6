/*
 * Binds the card_data layout, a card holding a pie chart and a title, to typed fields. Both
 * inflate overloads end in bind, which resolves each child by ID in a fixed order and builds the
 * holder only when every required view exists. Otherwise it throws a NullPointerException that
 * names the first missing ID. getRoot gives back the card for insertion into the hierarchy.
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

public final class CardDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PieChart cardChartDataUsage;

  @NonNull
  public final TextView cardDataTitle;

  @NonNull
  public final CardView cardView;

  private CardDataBinding(@NonNull CardView rootView, @NonNull PieChart cardChartDataUsage,
      @NonNull TextView cardDataTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChartDataUsage = cardChartDataUsage;
    this.cardDataTitle = cardDataTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields params suited to that parent; the
    // explicit addView then makes attaching optional. A null parent with attachToParent true fails
    // on addView.
    View root = inflater.inflate(R.layout.card_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDataBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    // With both children absent, the pie chart lookup fails first, so the message names
    // card_chart_data_usage rather than card_data_title.
    missingId: {
      id = R.id.card_chart_data_usage;
      PieChart cardChartDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (cardChartDataUsage == null) {
        break missingId;
      }

      id = R.id.card_data_title;
      TextView cardDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDataTitle == null) {
        break missingId;
      }

      // cardView and rootView end up as the same CardView instance, and a root of another type
      // throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      return new CardDataBinding((CardView) rootView, cardChartDataUsage, cardDataTitle, cardView);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/card_data_title, so the message identifies the view without a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
