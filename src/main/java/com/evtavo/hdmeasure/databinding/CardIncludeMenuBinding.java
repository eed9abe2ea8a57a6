/*
 * Wraps the card_include_menu layout, whose root LinearLayout is the menu itself. There are no
 * child lookups, so bind only checks for null and casts the root. Both inflate overloads route
 * through bind.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtavo.hdmeasure.R;

public final class CardIncludeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardMenu;

  private CardIncludeMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardMenu) {
    this.rootView = rootView;
    this.cardMenu = cardMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIncludeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIncludeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_include_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIncludeMenuBinding bind(@NonNull View rootView) {
    // No child lookup runs here to reject a null root. Without this check the casts below would
    // accept null and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardMenu is the root layout itself, so both fields hold the same LinearLayout. A root that
    // is not a LinearLayout throws ClassCastException.
    LinearLayout cardMenu = (LinearLayout) rootView;

    return new CardIncludeMenuBinding((LinearLayout) rootView, cardMenu);
  }
}
