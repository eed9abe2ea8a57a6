/*
 * Binds a RelativeLayout whose required children are one EditText and two further views bound only
 * as View. inflate always creates the tree detached, attaches it only on request, and hands it to
 * bind, which looks up the three children in turn and throws on the first one absent.
 */
package com.evtavo.hdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.hdmobile.R;

public final class FidoTextBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText FidoTextBoxInput;

  /**
   * Typed only as View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View FidoTextBoxLeft;

  @NonNull
  public final View FidoTextBoxRight;

  private FidoTextBoxBinding(@NonNull RelativeLayout rootView, @NonNull EditText FidoTextBoxInput,
      @NonNull View FidoTextBoxLeft, @NonNull View FidoTextBoxRight) {
    this.rootView = rootView;
    this.FidoTextBoxInput = FidoTextBoxInput;
    this.FidoTextBoxLeft = FidoTextBoxLeft;
    this.FidoTextBoxRight = FidoTextBoxRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FidoTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FidoTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fido_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FidoTextBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.Fido_TextBox_Input;
      // The lookup is generic; assigning to an EditText inserts a cast, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      EditText FidoTextBoxInput = ViewBindings.findChildViewById(rootView, id);
      if (FidoTextBoxInput == null) {
        break missingId;
      }

      id = R.id.Fido_TextBox_Left;
      View FidoTextBoxLeft = ViewBindings.findChildViewById(rootView, id);
      if (FidoTextBoxLeft == null) {
        break missingId;
      }

      // Example: if the input and left views exist but the right one does not, this lookup returns
      // null, id keeps this third id, and the message names it.
      id = R.id.Fido_TextBox_Right;
      View FidoTextBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (FidoTextBoxRight == null) {
        break missingId;
      }

      return new FidoTextBoxBinding((RelativeLayout) rootView, FidoTextBoxInput, FidoTextBoxLeft,
          FidoTextBoxRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
