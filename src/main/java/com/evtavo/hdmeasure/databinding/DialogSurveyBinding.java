/*
 * Gives typed access to the dialog_survey layout, whose root is a RelativeLayout. bind looks up
 * one child, questions, by ID. The surveyContainer field is the root view itself, cast rather than
 * searched for. Both inflate overloads end in bind, and a missing child ends in a
 * NullPointerException naming its ID.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class DialogSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout questions;

  @NonNull
  public final RelativeLayout surveyContainer;

  /**
   * Private, so instances only come from bind.
   */
  private DialogSurveyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout questions,
      @NonNull RelativeLayout surveyContainer) {
    this.rootView = rootView;
    this.questions = questions;
    this.surveyContainer = surveyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyBinding bind(@NonNull View rootView) {
    int id;
    // questions is the only lookup, so it is the only ID the exception below can name.
    missingId: {
      id = R.id.questions;
      RelativeLayout questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      // surveyContainer is the root cast, not a child, so it and getRoot() return the same object.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout surveyContainer = (RelativeLayout) rootView;

      return new DialogSurveyBinding((RelativeLayout) rootView, questions, surveyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
