/*
 * Binds the card_signal layout, a card holding four bar charts keyed by the IDs cardSignalChart2G
 * to cardSignalChart5G plus a title. inflate builds the tree and optionally attaches it, then bind
 * resolves each of the five children by ID in a fixed order. All five must exist before the holder
 * is built, and the first one missing aborts binding with its resource name. getRoot returns the
 * card that contains them all.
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

import com.github.mikephil.charting.charts.BarChart;
import com.evtavo.hdmeasure.R;

public final class CardSignalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All four chart fields are required; a layout that drops any one of them cannot be bound at
   * all.
   */
  @NonNull
  public final BarChart cardSignalChart2G;

  @NonNull
  public final BarChart cardSignalChart3G;

  @NonNull
  public final BarChart cardSignalChart4G;

  @NonNull
  public final BarChart cardSignalChart5G;

  @NonNull
  public final TextView cardSignalTitle;

  @NonNull
  public final CardView cardView;

  private CardSignalBinding(@NonNull CardView rootView, @NonNull BarChart cardSignalChart2G,
      @NonNull BarChart cardSignalChart3G, @NonNull BarChart cardSignalChart4G,
      @NonNull BarChart cardSignalChart5G, @NonNull TextView cardSignalTitle,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cardSignalChart2G = cardSignalChart2G;
    this.cardSignalChart3G = cardSignalChart3G;
    this.cardSignalChart4G = cardSignalChart4G;
    this.cardSignalChart5G = cardSignalChart5G;
    this.cardSignalTitle = cardSignalTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from the parent; addView below then
    // attaches on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.card_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSignalBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    // The lookups run 2G, 3G, 4G, 5G and then the title. If only the 4G and 5G charts are missing,
    // the exception names cardSignalChart4G, because id holds that value when the block is left.
    missingId: {
      id = R.id.cardSignalChart2G;
      BarChart cardSignalChart2G = ViewBindings.findChildViewById(rootView, id);
      if (cardSignalChart2G == null) {
        break missingId;
      }

      id = R.id.cardSignalChart3G;
      BarChart cardSignalChart3G = ViewBindings.findChildViewById(rootView, id);
      if (cardSignalChart3G == null) {
        break missingId;
      }

      id = R.id.cardSignalChart4G;
      BarChart cardSignalChart4G = ViewBindings.findChildViewById(rootView, id);
      if (cardSignalChart4G == null) {
        break missingId;
      }

      id = R.id.cardSignalChart5G;
      BarChart cardSignalChart5G = ViewBindings.findChildViewById(rootView, id);
      if (cardSignalChart5G == null) {
        break missingId;
      }

      id = R.id.card_signal_title;
      TextView cardSignalTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardSignalTitle == null) {
        break missingId;
      }

      // Runs only after all five children are found. A root of the wrong type then fails with
      // ClassCastException rather than the missing-view message.
      CardView cardView = (CardView) rootView;

      return new CardSignalBinding((CardView) rootView, cardSignalChart2G, cardSignalChart3G,
          cardSignalChart4G, cardSignalChart5G, cardSignalTitle, cardView);
    }
    // Only one ID is reported per failure, so fixing a layout with several missing charts may take
    // more than one run to see each name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
