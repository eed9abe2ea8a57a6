/*
 * Gives typed access to the two buttons of the survey_component_finish layout, named finish and
 * reset. inflate builds the views and passes the root to bind. bind finds both buttons by ID,
 * throws a NullPointerException naming the first absent one, and otherwise returns a holder with
 * fixed references.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class SurveyComponentFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button surveyButtonFinish;

  @NonNull
  public final Button surveyButtonReset;

  private SurveyComponentFinishBinding(@NonNull LinearLayout rootView,
      @NonNull Button surveyButtonFinish, @NonNull Button surveyButtonReset) {
    this.rootView = rootView;
    this.surveyButtonFinish = surveyButtonFinish;
    this.surveyButtonReset = surveyButtonReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyComponentFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyComponentFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the layout root, not the parent, reaches bind; when
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_component_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyComponentFinishBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      id = R.id.survey_button_finish;
      Button surveyButtonFinish = ViewBindings.findChildViewById(rootView, id);
      if (surveyButtonFinish == null) {
        break missingId;
      }

      // Checked second, so this ID is reported only when survey_button_finish was found.
      id = R.id.survey_button_reset;
      Button surveyButtonReset = ViewBindings.findChildViewById(rootView, id);
      if (surveyButtonReset == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast comes after both buttons are found.
      return new SurveyComponentFinishBinding((LinearLayout) rootView, surveyButtonFinish,
          surveyButtonReset);
    }
    // For example, a layout lacking the reset button yields a message ending in
    // com.evtavo.hdmeasure:id/survey_button_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
