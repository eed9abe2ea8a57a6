/*
 * Holds the view handles and bindable values for the offer loading item: an icon and a title,
 * driven by a loading state and a loading style. Subclasses implement the setters that store each
 * value and schedule a rebind, and the getters read the fields back. The bind methods attach to a
 * view already inflated from item_bpo_offer_loading.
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
import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewState;
import rogers.platform.feature.bpo.views.adapter.BpoOfferLoadingViewStyle;

public abstract class ItemBpoOfferLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public BpoOfferLoadingViewState mState;

  @Bindable
  public BpoOfferLoadingViewStyle mStyle;

  /**
   * The 0 passed up means the binding observes no fields, so changes arrive only through setState
   * and setStyle.
   */
  public ItemBpoOfferLoadingBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setState(@Nullable BpoOfferLoadingViewState state);

  @Nullable
  public BpoOfferLoadingViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable BpoOfferLoadingViewStyle style);

  @Nullable
  public BpoOfferLoadingViewStyle getStyle() {
     return mStyle;
  }

  public static ItemBpoOfferLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBpoOfferLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBpoOfferLoadingBinding)bind(component, view, R.layout.item_bpo_offer_loading);
  }
}
