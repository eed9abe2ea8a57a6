/*
 * Abstract binding base for the promo detail item, holding the bindable style that the generated
 * subclass applies and passing the local field count through to ViewDataBinding.
 */
package rogers.platform.feature.usage.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.ui.wirelesspromo.promo.adapter.PromoDetailViewStyle;

public abstract class ItemPromoDetailBinding extends ViewDataBinding {
  @Bindable
  public PromoDetailViewStyle style;
  public ItemPromoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
