/*
 * Wraps the survey star-rating layout, a LinearLayout root holding five ImageViews. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each star by id and stores them, with the root, in final fields. The constructor is private, so
 * callers get a binding only from inflate or bind, and only after all five stars were found; they
 * then read the public fields or getRoot.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class SurveyComponentStarRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public static SurveyComponentStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view stays detached and its root takes no layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyComponentStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout's own root rather
    // than the parent, while parent still shapes the root's layout params; attaching is then done
    // by hand, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_component_star_rating, parent, false);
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

  private SurveyComponentStarRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @NonNull
  public static SurveyComponentStarRatingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the identifier just tried.
    // Stars are checked from star_1 to star_5, so if star_3 and star_5 are both absent, star_3 is
    // the one reported.
    missingId: {
      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new SurveyComponentStarRatingBinding((LinearLayout) rootView, star1, star2, star3,
          star4, star5);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
