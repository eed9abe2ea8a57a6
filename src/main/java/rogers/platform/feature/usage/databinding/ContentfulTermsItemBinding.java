/*
 * Declares the data-binding type for the contentful_terms_item layout and exposes the root
 * LinearLayout as container. Both inflate methods end in ViewDataBinding.inflateInternal, which
 * builds the implementation class for that layout.
 */
package rogers.platform.feature.usage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.usage.R;

public abstract class ContentfulTermsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  public ContentfulTermsItemBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    // The zero here means no local observable fields, so there is nothing whose changes this
    // binding must watch.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ContentfulTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which makes this equivalent to the four-argument
    // form called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentfulTermsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentfulTermsItemBinding>inflateInternal(inflater, R.layout.contentful_terms_item, root, attachToRoot, component);
  }
}
