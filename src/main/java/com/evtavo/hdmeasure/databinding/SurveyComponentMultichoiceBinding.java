/*
 * Gives typed access to the survey_component_multichoice layout: a comment field, a NonScrollList
 * and a next button. The inflate overloads create the views and pass the root to bind. bind
 * resolves the three children in order, throws a NullPointerException naming the first missing ID,
 * and otherwise returns a holder. The holder's references and root never change.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;
import com.evtavo.hdmeasure.survey.components.NonScrollList;

public final class SurveyComponentMultichoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText surveyComponentMultichoiceComment;

  /**
   * Declared as NonScrollList, so the view under survey_component_multichoice_list must be of that
   * class.
   */
  @NonNull
  public final NonScrollList surveyComponentMultichoiceList;

  @NonNull
  public final Button surveyComponentMultichoiceNext;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private SurveyComponentMultichoiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText surveyComponentMultichoiceComment,
      @NonNull NonScrollList surveyComponentMultichoiceList,
      @NonNull Button surveyComponentMultichoiceNext) {
    this.rootView = rootView;
    this.surveyComponentMultichoiceComment = surveyComponentMultichoiceComment;
    this.surveyComponentMultichoiceList = surveyComponentMultichoiceList;
    this.surveyComponentMultichoiceNext = surveyComponentMultichoiceNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyComponentMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyComponentMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects; if
    // attachToParent is true, parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.survey_component_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyComponentMultichoiceBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // Lookup order decides the message: if the comment field and the next button are both
      // absent, only the comment ID is reported.
      id = R.id.survey_component_multichoice_comment;
      EditText surveyComponentMultichoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (surveyComponentMultichoiceComment == null) {
        break missingId;
      }

      id = R.id.survey_component_multichoice_list;
      // If the view with this ID has another class, the assignment throws ClassCastException
      // rather than taking the missing-ID branch.
      NonScrollList surveyComponentMultichoiceList = ViewBindings.findChildViewById(rootView, id);
      if (surveyComponentMultichoiceList == null) {
        break missingId;
      }

      id = R.id.survey_component_multichoice_next;
      Button surveyComponentMultichoiceNext = ViewBindings.findChildViewById(rootView, id);
      if (surveyComponentMultichoiceNext == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast to LinearLayout happens here
      // and throws ClassCastException for another root type.
      return new SurveyComponentMultichoiceBinding((LinearLayout) rootView,
          surveyComponentMultichoiceComment, surveyComponentMultichoiceList,
          surveyComponentMultichoiceNext);
    }
    // id still holds the ID tried last, for example
    // com.evtavo.hdmeasure:id/survey_component_multichoice_next when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
