/*
 * Binds a list row whose whole layout is one AppCompatCheckedTextView. inflate builds it from the
 * layout resource, and bind wraps that root without any id lookup, exposing it both through
 * getRoot and the text1 field.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.evtavo.hdmeasure.R;

public final class SurveyListItemMultiBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * Same object as rootView, since the root is the layout's only view.
   */
  @NonNull
  public final AppCompatCheckedTextView text1;

  @NonNull
  public static SurveyListItemMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyListItemMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the checked text view itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_list_item_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  private SurveyListItemMultiBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public static SurveyListItemMultiBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is caught here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not an AppCompatCheckedTextView.
    AppCompatCheckedTextView text1 = (AppCompatCheckedTextView) rootView;

    return new SurveyListItemMultiBinding((AppCompatCheckedTextView) rootView, text1);
  }
}
