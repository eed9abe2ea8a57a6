/*
 * Binds the views of the activity_user_details layout to typed final fields: four TextInputLayout
 * containers, four EditText inputs, two TextViews and one Button, all under a ScrollView root.
 * Both inflate overloads end in bind, which looks up each required id beneath the root. If every
 * view is found, bind builds the binding; otherwise it throws and names the first missing view.
 * Only bind creates instances, so every field is non-null once an instance exists. getRoot hands
 * back the ScrollView as the view to display.
 */
package com.evtavo.hdmeasure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evtavo.hdmeasure.R;

public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout departmentContainer;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputLayout phoneContainer;

  @NonNull
  public final Button welcomeButton;

  @NonNull
  public final EditText welcomeDepartment;

  @NonNull
  public final TextView welcomeDeviceID;

  @NonNull
  public final TextView welcomeDeviceIDText;

  @NonNull
  public final EditText welcomeEmail;

  @NonNull
  public final EditText welcomeName;

  @NonNull
  public final EditText welcomePhone;

  /**
   * The constructor is private so that bind is its only caller, which means every argument has
   * already been checked for null before it is stored.
   */
  private ActivityUserDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout departmentContainer, @NonNull TextInputLayout emailContainer,
      @NonNull TextInputLayout nameContainer, @NonNull TextInputLayout phoneContainer,
      @NonNull Button welcomeButton, @NonNull EditText welcomeDepartment,
      @NonNull TextView welcomeDeviceID, @NonNull TextView welcomeDeviceIDText,
      @NonNull EditText welcomeEmail, @NonNull EditText welcomeName, @NonNull EditText welcomePhone) {
    this.rootView = rootView;
    this.departmentContainer = departmentContainer;
    this.emailContainer = emailContainer;
    this.nameContainer = nameContainer;
    this.phoneContainer = phoneContainer;
    this.welcomeButton = welcomeButton;
    this.welcomeDepartment = welcomeDepartment;
    this.welcomeDeviceID = welcomeDeviceID;
    this.welcomeDeviceIDText = welcomeDeviceIDText;
    this.welcomeEmail = welcomeEmail;
    this.welcomeName = welcomeName;
    this.welcomePhone = welcomePhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own ScrollView rather than parent, while
    // parent still supplies layout params. Attaching is done by hand below, so bind always works
    // on the real root.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      // A caller who passes attachToParent true must also pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if emailContainer and welcomePhone are both gone, the message names
      // emailContainer.
      id = R.id.departmentContainer;
      TextInputLayout departmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (departmentContainer == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      TextInputLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.welcomeButton;
      Button welcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeButton == null) {
        break missingId;
      }

      id = R.id.welcomeDepartment;
      EditText welcomeDepartment = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDepartment == null) {
        break missingId;
      }

      id = R.id.welcomeDeviceID;
      TextView welcomeDeviceID = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDeviceID == null) {
        break missingId;
      }

      id = R.id.welcomeDeviceIDText;
      TextView welcomeDeviceIDText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDeviceIDText == null) {
        break missingId;
      }

      id = R.id.welcomeEmail;
      EditText welcomeEmail = ViewBindings.findChildViewById(rootView, id);
      if (welcomeEmail == null) {
        break missingId;
      }

      id = R.id.welcomeName;
      EditText welcomeName = ViewBindings.findChildViewById(rootView, id);
      if (welcomeName == null) {
        break missingId;
      }

      id = R.id.welcomePhone;
      EditText welcomePhone = ViewBindings.findChildViewById(rootView, id);
      if (welcomePhone == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView. Any other root type raises a
      // ClassCastException here rather than a missing-view error.
      return new ActivityUserDetailsBinding((ScrollView) rootView, departmentContainer,
          emailContainer, nameContainer, phoneContainer, welcomeButton, welcomeDepartment,
          welcomeDeviceID, welcomeDeviceIDText, welcomeEmail, welcomeName, welcomePhone);
    }
    // This line is reached only through a break, with id still holding the failed lookup.
    // getResourceName turns that id into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
