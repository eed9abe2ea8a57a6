/*
 * Gives typed access to the single text view of the survey_component_message layout. inflate
 * builds the views and passes the root to bind. bind looks up the one required child, throws a
 * NullPointerException naming its ID if it is absent, and otherwise returns a holder with that
 * text view and the root.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class SurveyComponentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView surveyComponentMessageText;

  private SurveyComponentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView surveyComponentMessageText) {
    this.rootView = rootView;
    this.surveyComponentMessageText = surveyComponentMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyComponentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyComponentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root; attaching is done separately
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_component_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyComponentMessageBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block used for several lookups.
    int id = R.id.survey_component_message_text;
    TextView surveyComponentMessageText = ViewBindings.findChildViewById(rootView, id);
    if (surveyComponentMessageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout only after the text view is found, so a missing child is
    // reported first.
    return new SurveyComponentMessageBinding((LinearLayout) rootView, surveyComponentMessageText);
  }
}
