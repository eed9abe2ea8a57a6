/*
 * Declares the data-binding contract for the badge fragment layout: the four views the layout
 * exposes, the bindable callback and view state, and static inflate helpers. The setters are
 * abstract, so a subclass decides how a new state or callback is marked dirty and rebound, while
 * the getters return the last value set, which may be null.
 */
package com.evlatra.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlatra.myaccount.ui.badge.BadgeFragment;
import com.evlatra.myaccount.ui.badge.BadgeViewState;

public abstract class FragmentBadgeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout badgeTitleLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  public BadgeFragment.Callback mCallback;

  @Bindable
  public BadgeViewState mState;

  public FragmentBadgeBinding(Object _bindingComponent, View _root,
      RelativeLayout badgeTitleLayout, ImageView icon, TextView subtitle, TextView title) {
    // Zero local fields means no observable inside the state is watched, so changes to the state's
    // contents show only after setState is called again.
    super(_bindingComponent, _root, 0);
    this.badgeTitleLayout = badgeTitleLayout;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Nullable
  public BadgeFragment.Callback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable BadgeFragment.Callback callback);

  @Nullable
  public BadgeViewState getState() {
    return mState;
  }

  public abstract void setState(@Nullable BadgeViewState state);

  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBadgeBinding>inflateInternal(inflater, com.evlatra.myaccount.R.layout.fragment_badge, root, attachToRoot, component);
  }
}
