/*
 * Declares the views and bindable variables of the on-boarding item layout: a banner image view,
 * title and content text views, and a state and a style. Setters are left abstract for the
 * implementation class, while the getters return the protected fields directly. The static inflate
 * and bind methods without a component pass the default binding component to the overloads that
 * take one. Those overloads inflate or bind the item_on_boarding layout.
 */
package rogers.platform.view.databinding;

public abstract class ItemOnBoardingBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView imageViewBanner;

  @androidx.annotation.NonNull
  public final android.widget.TextView textContent;

  @androidx.annotation.NonNull
  public final android.widget.TextView textTitle;

  /**
   * Protected so the implementation's setState can write it; getState returns this field as is.
   */
  @androidx.databinding.Bindable
  protected rogers.platform.view.adapter.common.OnBoardingViewState mState;

  @androidx.databinding.Bindable
  protected rogers.platform.view.adapter.common.OnBoardingViewStyle mStyle;

  /**
   * Stores the views the subclass mapped from the layout; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  public ItemOnBoardingBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView imageViewBanner, android.widget.TextView textContent,
      android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBanner = imageViewBanner;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setState(
      @androidx.annotation.Nullable rogers.platform.view.adapter.common.OnBoardingViewState state);

  @androidx.annotation.Nullable
  public rogers.platform.view.adapter.common.OnBoardingViewState getState() {
    return mState;
  }

  public abstract void setStyle(
      @androidx.annotation.Nullable rogers.platform.view.adapter.common.OnBoardingViewStyle style);

  @androidx.annotation.Nullable
  public rogers.platform.view.adapter.common.OnBoardingViewStyle getStyle() {
    return mStyle;
  }

  @androidx.annotation.NonNull
  public static ItemOnBoardingBinding inflate(@androidx.annotation.NonNull
      android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemOnBoardingBinding inflate(@androidx.annotation.NonNull
      android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemOnBoardingBinding bind(@androidx.annotation.NonNull
      android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemOnBoardingBinding inflate(@androidx.annotation.NonNull
      android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return androidx.databinding.ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_on_boarding, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemOnBoardingBinding inflate(@androidx.annotation.NonNull
      android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return androidx.databinding.ViewDataBinding.<ItemOnBoardingBinding>inflateInternal(inflater, rogers.platform.view.R.layout.item_on_boarding, null, false, component);
  }

  @Deprecated
  public static ItemOnBoardingBinding bind(@androidx.annotation.NonNull
      android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
    return (ItemOnBoardingBinding)bind(component, view, rogers.platform.view.R.layout.item_on_boarding);
  }
}
