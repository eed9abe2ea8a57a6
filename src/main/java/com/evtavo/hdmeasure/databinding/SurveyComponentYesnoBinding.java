/*
 * Binds the yes/no survey layout, a LinearLayout root with one Button and one TextView below it.
 * inflate turns the layout resource into views and hands the root to bind, which looks up both
 * children by id. bind returns a binding only when both exist, so a returned binding never holds a
 * null field; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class SurveyComponentYesnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button surveyComponentYesnoNo;

  /**
   * Typed as TextView, so callers reach only TextView members through this field.
   */
  @NonNull
  public final TextView surveyComponentYesnoYes;

  @NonNull
  public static SurveyComponentYesnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyComponentYesnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflater call so that root is the inflated view itself;
    // parent, when given, only supplies layout params, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.survey_component_yesno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SurveyComponentYesnoBinding(@NonNull LinearLayout rootView,
      @NonNull Button surveyComponentYesnoNo, @NonNull TextView surveyComponentYesnoYes) {
    this.rootView = rootView;
    this.surveyComponentYesnoNo = surveyComponentYesnoNo;
    this.surveyComponentYesnoYes = surveyComponentYesnoYes;
  }

  @NonNull
  public static SurveyComponentYesnoBinding bind(@NonNull View rootView) {
    int id;
    // The no button is looked up before the yes view, so when both are absent the message names
    // survey_component_yesno_no.
    missingId: {
      id = R.id.survey_component_yesno_no;
      Button surveyComponentYesnoNo = ViewBindings.findChildViewById(rootView, id);
      if (surveyComponentYesnoNo == null) {
        break missingId;
      }

      id = R.id.survey_component_yesno_yes;
      // findChildViewById is generic, so a view with this id that is not a TextView fails here
      // with ClassCastException rather than returning null.
      TextView surveyComponentYesnoYes = ViewBindings.findChildViewById(rootView, id);
      if (surveyComponentYesnoYes == null) {
        break missingId;
      }

      return new SurveyComponentYesnoBinding((LinearLayout) rootView, surveyComponentYesnoNo,
          surveyComponentYesnoYes);
    }
    // id still holds the identifier whose lookup failed, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
