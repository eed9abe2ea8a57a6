/*
 * Binds the card_bearer layout, whose root is a CardView, exposing a PieChart and its title
 * TextView. bind finds the two children, exposes the root a second time as cardView, and throws
 * naming the first missing id.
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

public final class CardBearerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PieChart cardChartBearer;

  @NonNull
  public final TextView cardChartBearerTitle;

  @NonNull
  public final CardView cardView;

  private CardBearerBinding(@NonNull CardView rootView, @NonNull PieChart cardChartBearer,
      @NonNull TextView cardChartBearerTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardChartBearer = cardChartBearer;
    this.cardChartBearerTitle = cardChartBearerTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBearerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBearerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView itself, which the casts in bind depend on.
    // Attachment, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_bearer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBearerBinding bind(@NonNull View rootView) {
    int id;
    // The chart is looked up first, then the title. A break leaves id set to the absent view for
    // the message below, so if both are missing the chart is reported.
    missingId: {
      id = R.id.card_chart_bearer;
      PieChart cardChartBearer = ViewBindings.findChildViewById(rootView, id);
      if (cardChartBearer == null) {
        break missingId;
      }

      id = R.id.card_chart_bearer_title;
      TextView cardChartBearerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardChartBearerTitle == null) {
        break missingId;
      }

      // The card is the root view, and findChildViewById only searches beneath the root, so
      // cardView is taken by casting instead of by lookup. It is the same object as rootView.
      CardView cardView = (CardView) rootView;

      return new CardBearerBinding((CardView) rootView, cardChartBearer, cardChartBearerTitle,
          cardView);
    }
    // getResourceName turns the failed id into a readable package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
