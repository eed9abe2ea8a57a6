/*
 * Declares the typed view binding for the support grid item layout: it holds the seven views from
 * that layout that have IDs, plus the three bindable values (callback, state, style) that fill
 * them. Callers get an instance from the static inflate or bind methods, which name the
 * item_support_grid layout and leave the mapping of views to fields to the data binding library.
 * The concrete subclass implements the three setters and stores each value in its protected field
 * before the views are rebound. The getters only return those fields, so they give the last value
 * set, or null before any set.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.support.SupportGridViewHolder;
import rogers.platform.view.adapter.common.support.SupportGridViewState;
import rogers.platform.view.adapter.common.support.SupportGridViewStyle;

public abstract class ItemSupportGridBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never change afterwards; the barrier
   * is kept only for layout constraints, and no value is bound to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView deviceToolboxImage;

  @NonNull
  public final TextView deviceToolboxText;

  @NonNull
  public final ConstraintLayout linearViewOne;

  @NonNull
  public final ConstraintLayout linearViewTwo;

  @NonNull
  public final ImageView networkAidImage;

  @NonNull
  public final TextView networkAidText;

  /**
   * Backing fields are written by the subclass setters and read back as they stand by the getters,
   * so each is null until its setter runs.
   */
  @Bindable
  protected SupportGridViewHolder.SupportGridCallback mCallback;

  @Bindable
  protected SupportGridViewState mState;

  @Bindable
  protected SupportGridViewStyle mStyle;

  public ItemSupportGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView deviceToolboxImage, TextView deviceToolboxText,
      ConstraintLayout linearViewOne, ConstraintLayout linearViewTwo, ImageView networkAidImage,
      TextView networkAidText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.deviceToolboxImage = deviceToolboxImage;
    this.deviceToolboxText = deviceToolboxText;
    this.linearViewOne = linearViewOne;
    this.linearViewTwo = linearViewTwo;
    this.networkAidImage = networkAidImage;
    this.networkAidText = networkAidText;
  }

  public abstract void setCallback(@Nullable SupportGridViewHolder.SupportGridCallback callback);

  @Nullable
  public SupportGridViewHolder.SupportGridCallback getCallback() {
    return mCallback;
  }

  public abstract void setState(@Nullable SupportGridViewState state);

  @Nullable
  public SupportGridViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable SupportGridViewStyle style);

  @Nullable
  public SupportGridViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Inflates with the app-wide default binding component; when attachToRoot is true the layout is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemSupportGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSupportGridBinding>inflateInternal(inflater, R.layout.item_support_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemSupportGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSupportGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSupportGridBinding>inflateInternal(inflater, R.layout.item_support_grid, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_support_grid, using the default binding
   * component.
   */
  public static ItemSupportGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSupportGridBinding)bind(component, view, R.layout.item_support_grid);
  }
}
