/*
 * Provides a typed holder for the item_order_tracking layout. Each child view is a final field,
 * and the class holds three bindable inputs: a click callback, a view state that supplies texts
 * and visibility, and a style that supplies appearance. Callers get an instance from the static
 * inflate or bind methods, which all pass the same layout resource to the data binding library,
 * and then feed inputs through the abstract setters. A subclass decides how those inputs reach the
 * views.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingCallBack;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewState;
import rogers.platform.view.adapter.common.ordertracking.OrderTrackingViewStyle;

public abstract class ItemOrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView broadLine;

  @NonNull
  public final LinearLayout buttonTrackShipment;

  @NonNull
  public final TextView orderDetailDescription;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView orderItemDescription;

  @NonNull
  public final TextView orderItemTitle;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTrackShipment;

  @NonNull
  public final TextView orderTrackShipmentErrorDescription;

  @NonNull
  public final TextView orderTrackShipmentErrorTitle;

  @NonNull
  public final TextView orderTrackingId;

  /**
   * The last callback passed to setCallback, returned by getCallback. It is null until set, and
   * while it is null a click on the track-shipment button reports nothing.
   */
  @Bindable
  protected OrderTrackingCallBack mCallback;

  /**
   * The last view state passed to setState. It may be null, in which case the implementation below
   * writes default texts and visibilities.
   */
  @Bindable
  protected OrderTrackingViewState mState;

  @Bindable
  protected OrderTrackingViewStyle mStyle;

  /**
   * Only stores the view references it is given. _localFieldCount is the number of observable
   * fields the binding watches and goes straight to the base class.
   */
  public ItemOrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView broadLine, LinearLayout buttonTrackShipment, TextView orderDetailDescription,
      TextView orderDetailTitle, TextView orderItemDescription, TextView orderItemTitle,
      TextView orderStatus, TextView orderTrackShipment, TextView orderTrackShipmentErrorDescription,
      TextView orderTrackShipmentErrorTitle, TextView orderTrackingId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadLine = broadLine;
    this.buttonTrackShipment = buttonTrackShipment;
    this.orderDetailDescription = orderDetailDescription;
    this.orderDetailTitle = orderDetailTitle;
    this.orderItemDescription = orderItemDescription;
    this.orderItemTitle = orderItemTitle;
    this.orderStatus = orderStatus;
    this.orderTrackShipment = orderTrackShipment;
    this.orderTrackShipmentErrorDescription = orderTrackShipmentErrorDescription;
    this.orderTrackShipmentErrorTitle = orderTrackShipmentErrorTitle;
    this.orderTrackingId = orderTrackingId;
  }

  /**
   * The implementation in this document stores the value, marks it dirty and requests a rebind.
   * Null is accepted.
   */
  public abstract void setCallback(@Nullable OrderTrackingCallBack callback);

  @Nullable
  public OrderTrackingCallBack getCallback() {
    return mCallback;
  }

  /**
   * Null is accepted and leaves the views with default texts and visibilities.
   */
  public abstract void setState(@Nullable OrderTrackingViewState state);

  @Nullable
  public OrderTrackingViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable OrderTrackingViewStyle style);

  @Nullable
  public OrderTrackingViewStyle getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_order_tracking. The view must be that layout's root,
   * because the lookup is keyed on R.layout.item_order_tracking.
   */
  public static ItemOrderTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTrackingBinding>inflateInternal(inflater, R.layout.item_order_tracking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemOrderTrackingBinding>inflateInternal(inflater, R.layout.item_order_tracking, null, false, component);
  }

  @Deprecated
  public static ItemOrderTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderTrackingBinding)bind(component, view, R.layout.item_order_tracking);
  }
}
