/*
 * Holds the view handles and bindable values for the offer item layout: six views (body, title,
 * subtitle, icon and the activate and maybe-later buttons) plus a state, a style and a click
 * callback. Subclasses supply the setters that store each value and schedule a rebind, while the
 * getters read the public fields back. The static bind methods attach a binding to a view already
 * inflated from item_bpo_offer, using either the default or a given component.
 */
package rogers.platform.feature.bpo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.bpo.R;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewHolder;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewState;
import rogers.platform.feature.bpo.views.adapter.BpoOfferViewStyle;

public abstract class ItemBpoOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView activateButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView maybeLaterButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public BpoOfferViewState mState;

  @Bindable
  public BpoOfferViewStyle mStyle;

  @Bindable
  public BpoOfferViewHolder.Callback mCallback;

  /**
   * Receives views the subclass has already located by index. The 0 passed up is the
   * observed-field count, so the binding watches no fields and values reach it only through the
   * setters.
   */
  public ItemBpoOfferBinding(Object _bindingComponent, View _root,
      AppCompatTextView bodyText, AppCompatTextView activateButton, AppCompatImageView icon,
      AppCompatTextView maybeLaterButton, AppCompatTextView subTitle, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.bodyText = bodyText;
    this.activateButton = activateButton;
    this.icon = icon;
    this.maybeLaterButton = maybeLaterButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setState(@Nullable BpoOfferViewState state);

  @Nullable
  public BpoOfferViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable BpoOfferViewStyle style);

  public abstract void setCallback(@Nullable BpoOfferViewHolder.Callback callback);

  @Nullable
  public BpoOfferViewHolder.Callback getCallback() {
    return mCallback;
  }

  @Nullable
  public BpoOfferViewStyle getStyle() {
     return mStyle;
  }

  /**
   * Uses the application's default binding component. The cast in the two-argument form holds only
   * when the view was inflated from item_bpo_offer.
   */
  public static ItemBpoOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBpoOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBpoOfferBinding)bind(component, view, R.layout.item_bpo_offer);
  }
}
