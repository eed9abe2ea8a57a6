/*
 * Binds the visual_web layout to typed final fields: a LinearLayout root holding text labels, a
 * Next button, a progress bar and a WebView. inflate builds the view tree and hands its root to
 * bind. bind resolves seven children by id, throws with the name of the first one absent, and only
 * then calls the private constructor. The binding only holds references and changes nothing on the
 * views.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmeasure.R;

public final class VisualWebBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visualWebCurrentLoading;

  @NonNull
  public final Button visualWebNext;

  @NonNull
  public final TextView visualWebNextLoading;

  @NonNull
  public final ProgressBar visualWebProgressBar;

  @NonNull
  public final TextView visualWebRemaining;

  @NonNull
  public final TextView visualWebTimeRunning;

  @NonNull
  public final WebView visualWebView;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private VisualWebBinding(@NonNull LinearLayout rootView,
      @NonNull TextView visualWebCurrentLoading, @NonNull Button visualWebNext,
      @NonNull TextView visualWebNextLoading, @NonNull ProgressBar visualWebProgressBar,
      @NonNull TextView visualWebRemaining, @NonNull TextView visualWebTimeRunning,
      @NonNull WebView visualWebView) {
    this.rootView = rootView;
    this.visualWebCurrentLoading = visualWebCurrentLoading;
    this.visualWebNext = visualWebNext;
    this.visualWebNextLoading = visualWebNextLoading;
    this.visualWebProgressBar = visualWebProgressBar;
    this.visualWebRemaining = visualWebRemaining;
    this.visualWebTimeRunning = visualWebTimeRunning;
    this.visualWebView = visualWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root has no layout params from a container.
   */
  @NonNull
  public static VisualWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisualWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is the layout itself, not the parent; parent is passed only
    // for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.visual_web, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisualWebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The seven lookups run in the order below. For example, if visual_web_current_loading and
    // visual_web_next are found but visual_web_next_loading is not, id keeps that value and the
    // progress bar, labels and WebView are never searched.
    missingId: {
      id = R.id.visual_web_current_loading;
      TextView visualWebCurrentLoading = ViewBindings.findChildViewById(rootView, id);
      if (visualWebCurrentLoading == null) {
        break missingId;
      }

      id = R.id.visual_web_next;
      Button visualWebNext = ViewBindings.findChildViewById(rootView, id);
      if (visualWebNext == null) {
        break missingId;
      }

      id = R.id.visual_web_next_loading;
      TextView visualWebNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (visualWebNextLoading == null) {
        break missingId;
      }

      id = R.id.visual_web_progress_bar;
      ProgressBar visualWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (visualWebProgressBar == null) {
        break missingId;
      }

      id = R.id.visual_web_remaining;
      TextView visualWebRemaining = ViewBindings.findChildViewById(rootView, id);
      if (visualWebRemaining == null) {
        break missingId;
      }

      id = R.id.visual_web_time_running;
      TextView visualWebTimeRunning = ViewBindings.findChildViewById(rootView, id);
      if (visualWebTimeRunning == null) {
        break missingId;
      }

      id = R.id.visual_web_view;
      WebView visualWebView = ViewBindings.findChildViewById(rootView, id);
      if (visualWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout; this runs only after all
      // seven children are found.
      return new VisualWebBinding((LinearLayout) rootView, visualWebCurrentLoading, visualWebNext,
          visualWebNextLoading, visualWebProgressBar, visualWebRemaining, visualWebTimeRunning,
          visualWebView);
    }
    // Only reached by a break, with id still holding the failed lookup. Its full resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
