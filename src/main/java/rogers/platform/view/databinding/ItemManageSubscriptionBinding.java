/*
 * Declares the typed view references and the three bindable variables (state, callback, style) for
 * the manage-subscription list item, plus static factories that build an instance from the
 * item_manage_subscription layout. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing view with bind. Both paths end in ViewDataBinding helpers that
 * return a concrete subclass with every view field already filled. Getters read the protected
 * variables directly, while the abstract setters leave it to the subclass to record the change and
 * schedule a rebind.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewHolder;
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewState;
import rogers.platform.view.adapter.common.managesubscription.ManageSubscriptionViewStyle;

/**
 * Each view field is final and assigned once in the constructor, so a subclass must resolve every
 * view before calling super, and the references stay the same for the life of the binding.
 */
public abstract class ItemManageSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chevronRightImage;

  @NonNull
  public final ConstraintLayout cnsImageHolder;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView makeChangeYourAccountText;

  @NonNull
  public final AppCompatImageView ottBrandImage;

  @NonNull
  public final AppCompatImageView ottStatusImage;

  @NonNull
  public final AppCompatTextView ottStatusText;

  @NonNull
  public final AppCompatTextView ottWarningMessageText;

  @NonNull
  public final AppCompatTextView subscriberAddressText;

  @NonNull
  public final AppCompatTextView subscriberEmailText;

  @NonNull
  public final AppCompatTextView subscriberNameText;

  @NonNull
  public final AppCompatTextView subscriptionDetailsHeader;

  @NonNull
  public final AppCompatTextView subscriptionStartDateHeader;

  @NonNull
  public final AppCompatTextView subscriptionStartDateValueText;

  @NonNull
  public final AppCompatTextView subscriptionTypeHeader;

  @NonNull
  public final AppCompatTextView subscriptionTypeValueText;

  /**
   * Read by getState and by subclass binding code; it may be null, so readers must check before
   * use.
   */
  @Bindable
  protected ManageSubscriptionViewState mState;

  /**
   * May be null; a subclass has to handle the case where a click arrives before any callback was
   * set.
   */
  @Bindable
  protected ManageSubscriptionViewHolder.ManageServiceViewHolderCallback mCallback;

  @Bindable
  protected ManageSubscriptionViewStyle mStyle;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view in parameter order. Many parameters share a type, so a swapped argument
   * would still compile but would wire the wrong view.
   */
  public ItemManageSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevronRightImage, ConstraintLayout cnsImageHolder, View divider,
      View divider2, View divider3, View divider4, View dividerVertical,
      AppCompatTextView linkText, ConstraintLayout mainLayout,
      AppCompatTextView makeChangeYourAccountText, AppCompatImageView ottBrandImage,
      AppCompatImageView ottStatusImage, AppCompatTextView ottStatusText,
      AppCompatTextView ottWarningMessageText, AppCompatTextView subscriberAddressText,
      AppCompatTextView subscriberEmailText, AppCompatTextView subscriberNameText,
      AppCompatTextView subscriptionDetailsHeader, AppCompatTextView subscriptionStartDateHeader,
      AppCompatTextView subscriptionStartDateValueText, AppCompatTextView subscriptionTypeHeader,
      AppCompatTextView subscriptionTypeValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevronRightImage = chevronRightImage;
    this.cnsImageHolder = cnsImageHolder;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dividerVertical = dividerVertical;
    this.linkText = linkText;
    this.mainLayout = mainLayout;
    this.makeChangeYourAccountText = makeChangeYourAccountText;
    this.ottBrandImage = ottBrandImage;
    this.ottStatusImage = ottStatusImage;
    this.ottStatusText = ottStatusText;
    this.ottWarningMessageText = ottWarningMessageText;
    this.subscriberAddressText = subscriberAddressText;
    this.subscriberEmailText = subscriberEmailText;
    this.subscriberNameText = subscriberNameText;
    this.subscriptionDetailsHeader = subscriptionDetailsHeader;
    this.subscriptionStartDateHeader = subscriptionStartDateHeader;
    this.subscriptionStartDateValueText = subscriptionStartDateValueText;
    this.subscriptionTypeHeader = subscriptionTypeHeader;
    this.subscriptionTypeValueText = subscriptionTypeValueText;
  }

  /**
   * Returns the stored value without triggering a rebind, so a value that is set but not yet bound
   * is still returned here.
   */
  @Nullable
  public ManageSubscriptionViewState getState() {
    return mState;
  }

  /**
   * For getState to return the new value, implementations must store it in mState and schedule a
   * rebind so the views catch up.
   */
  public abstract void setState(@Nullable ManageSubscriptionViewState state);

  @Nullable
  public ManageSubscriptionViewHolder.ManageServiceViewHolderCallback getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable ManageSubscriptionViewHolder.ManageServiceViewHolderCallback callback);

  @Nullable
  public ManageSubscriptionViewStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable ManageSubscriptionViewStyle style);

  /**
   * Uses the default binding component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a parent until it is added to one.
   */
  @NonNull
  public static ItemManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component but always inflates detached, with a null parent.
   */
  @NonNull
  @Deprecated
  public static ItemManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemManageSubscriptionBinding>inflateInternal(inflater, R.layout.item_manage_subscription, null, false, component);
  }

  /**
   * Every inflate overload ends here or in the sibling above, both passing the fixed layout
   * resource, so the result is always a binding for this layout.
   */
  @NonNull
  @Deprecated
  public static ItemManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManageSubscriptionBinding>inflateInternal(inflater, R.layout.item_manage_subscription, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the same layout, using the default component.
   */
  public static ItemManageSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_manage_subscription, whose id is passed so the base
    // lookup builds the matching binding.
    return (ItemManageSubscriptionBinding)bind(component, view, R.layout.item_manage_subscription);
  }
}
