/*
 * Binds the component_tech_support_code layout, a LinearLayout root holding one TextView with the
 * ID code. inflate creates the tree, optionally attaches it, and calls bind. bind either returns
 * the holder or throws with the name of the missing view.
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

public final class ComponentTechSupportCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  private ComponentTechSupportCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView code) {
    this.rootView = rootView;
    this.code = code;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTechSupportCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTechSupportCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_tech_support_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTechSupportCodeBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block; id then names the missing view.
    int id;
    missingId: {
      // This is the only required child, so a failed bind always reports the ID code.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found, so a missing code view is
      // reported before a wrong root type would throw ClassCastException.
      return new ComponentTechSupportCodeBinding((LinearLayout) rootView, code);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
