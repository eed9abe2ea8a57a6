/*
 * Declares the typed binding for the offer-banner carousel item layout. Five views (title,
 * description, action text, an image and the CardView around it) are held as final fields, and
 * three bindable variables (item, style and callback) have getters here while their setters are
 * left to a subclass. The static inflate and bind methods create instances from
 * R.layout.item_carousel_offer_banner, either by inflating that layout or by binding an existing
 * view, and use the default component unless one is passed.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.carousel.CarouselViewHolder;
import rogers.platform.view.adapter.common.carousel.CarouselViewState;
import rogers.platform.view.adapter.common.carousel.offerbanner.CarouselOfferBannerItemViewStyle;

public abstract class ItemCarouselOfferBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView carouselItemAction;

  @NonNull
  public final TextView carouselItemDescription;

  @NonNull
  public final AppCompatImageView carouselItemImage;

  @NonNull
  public final CardView carouselItemImageContainer;

  @NonNull
  public final TextView carouselItemTitle;

  /**
   * Protected so the subclass's setItem can store the value; it stays null until set, and getItem
   * just returns it.
   */
  @Bindable
  protected CarouselViewState.Item mItem;

  @Bindable
  protected CarouselOfferBannerItemViewStyle mStyle;

  @Bindable
  protected CarouselViewHolder.Callback mCallback;

  /**
   * Keeps the views found by the subclass; _localFieldCount is passed to the base class as the
   * number of observed fields.
   */
  public ItemCarouselOfferBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carouselItemAction, TextView carouselItemDescription,
      AppCompatImageView carouselItemImage, CardView carouselItemImageContainer,
      TextView carouselItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemAction = carouselItemAction;
    this.carouselItemDescription = carouselItemDescription;
    this.carouselItemImage = carouselItemImage;
    this.carouselItemImageContainer = carouselItemImageContainer;
    this.carouselItemTitle = carouselItemTitle;
  }

  /**
   * Each abstract setter is expected to store into the matching protected field that its getter
   * reads.
   */
  public abstract void setItem(@Nullable CarouselViewState.Item item);

  @Nullable
  public CarouselViewState.Item getItem() {
    return mItem;
  }

  public abstract void setStyle(@Nullable CarouselOfferBannerItemViewStyle style);

  @Nullable
  public CarouselOfferBannerItemViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setCallback(@Nullable CarouselViewHolder.Callback callback);

  @Nullable
  public CarouselViewHolder.Callback getCallback() {
    return mCallback;
  }

  /**
   * Passes root and attachToRoot through to the inflater, so with attachToRoot false the view gets
   * layout params from root but is not added to it.
   */
  @NonNull
  public static ItemCarouselOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselOfferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarouselOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed layout id, so the result is always this
    // layout's binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_offer_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCarouselOfferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselOfferBannerBinding>inflateInternal(inflater, R.layout.item_carousel_offer_banner, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_carousel_offer_banner.
   */
  public static ItemCarouselOfferBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselOfferBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarouselOfferBannerBinding)bind(component, view, R.layout.item_carousel_offer_banner);
  }
}
