/*
 * Holds the view handles and bindable values for an offer row on the confirmation screen: a
 * primary and a secondary text view, plus a state, a style and a click callback. The abstract
 * setters are where a subclass stores each value and requests a rebind, while the getters return
 * the stored fields. bind attaches to a view already inflated from
 * item_offers_bpo_confirmation_screen, using the default component unless one is given.
 */
package rogers.platform.feature.bpo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.bpo.R;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewHolder;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewState;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationOfferViewStyle;

public abstract class ItemOffersBpoConfirmationScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @Bindable
  public BpoConfirmationOfferViewState mState;

  @Bindable
  public BpoConfirmationOfferViewStyle mStyle;

  @Bindable
  public BpoConfirmationOfferViewHolder.Callback mCallback;

  /**
   * Passing 0 as the observed-field count means updates reach the views only through the setters.
   */
  public ItemOffersBpoConfirmationScreenBinding(Object _bindingComponent, View _root,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setState(@Nullable BpoConfirmationOfferViewState state);

  @Nullable
  public BpoConfirmationOfferViewState getState() {
    return mState;
  }

  public abstract void setStyle(@Nullable BpoConfirmationOfferViewStyle style);

  public abstract void setCallback(@Nullable BpoConfirmationOfferViewHolder.Callback callback);

  @Nullable
  public BpoConfirmationOfferViewHolder.Callback getCallback() {
    return mCallback;
  }

  @Nullable
  public BpoConfirmationOfferViewStyle getStyle() {
     return mStyle;
  }

  public static ItemOffersBpoConfirmationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersBpoConfirmationScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemOffersBpoConfirmationScreenBinding)bind(component, view, R.layout.item_offers_bpo_confirmation_screen);
  }
}
