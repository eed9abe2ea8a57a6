/*
 * Typed binding for the expandable_item_parent_row layout. It exposes the layout's two icons and
 * two text views as final fields, and it holds three bindable variables: a click callback, a view
 * state and a style. Every bind and inflate overload ends in the library's bind or inflateInternal
 * with this layout id and casts the result. The shorter overloads first fill in DataBindingUtil's
 * default component. The setters are abstract, so a concrete subclass stores each variable and
 * refreshes the views, while the getters return whatever was last stored.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewHolder;
import rogers.platform.view.adapter.common.ExpandableItemParentRowViewStyle;
import rogers.platform.view.adapter.common.ExpandableItemParentViewState;

public abstract class ExpandableItemParentRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandableItemParentRowExpandIcon;

  @NonNull
  public final ImageView expandableItemParentRowIcon;

  @NonNull
  public final TextView expandableItemParentRowSecondaryTitleText;

  @NonNull
  public final TextView expandableItemParentRowTitleText;

  @Bindable
  protected ExpandableItemParentRowViewHolder.Callback mCallback;

  @Bindable
  protected ExpandableItemParentViewState mState;

  @Bindable
  protected ExpandableItemParentRowViewStyle mStyle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding. The four views must already be resolved from the inflated tree, because these
   * final fields are set only here.
   */
  public ExpandableItemParentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandableItemParentRowExpandIcon, ImageView expandableItemParentRowIcon,
      TextView expandableItemParentRowSecondaryTitleText, TextView expandableItemParentRowTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableItemParentRowExpandIcon = expandableItemParentRowExpandIcon;
    this.expandableItemParentRowIcon = expandableItemParentRowIcon;
    this.expandableItemParentRowSecondaryTitleText = expandableItemParentRowSecondaryTitleText;
    this.expandableItemParentRowTitleText = expandableItemParentRowTitleText;
  }

  @NonNull
  public static ExpandableItemParentRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpandableItemParentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableItemParentRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an expandable_item_parent_row layout, so the library
    // returns this layout's binding type.
    return (ExpandableItemParentRowBinding)bind(component, view, R.layout.expandable_item_parent_row);
  }

  @Deprecated
  @NonNull
  public static ExpandableItemParentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExpandableItemParentRowBinding)inflateInternal(inflater, R.layout.expandable_item_parent_row, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableItemParentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandableItemParentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExpandableItemParentRowBinding)inflateInternal(inflater, R.layout.expandable_item_parent_row, null, false, component);
  }

  /**
   * In ExpandableItemParentRowBindingImpl each setter also marks its variable dirty and requests a
   * rebind, so the new value reaches the views on the next binding pass. Writing the protected
   * fields directly would skip that.
   */
  public abstract void setCallback(@Nullable ExpandableItemParentRowViewHolder.Callback callback);

  public abstract void setState(@Nullable ExpandableItemParentViewState state);

  public abstract void setStyle(@Nullable ExpandableItemParentRowViewStyle style);

  @Nullable
  public ExpandableItemParentRowViewHolder.Callback getCallback() {
    return mCallback;
  }

  @Nullable
  public ExpandableItemParentViewState getState() {
    return mState;
  }

  /**
   * Each getter returns the last stored value, or null before any has been set.
   */
  @Nullable
  public ExpandableItemParentRowViewStyle getStyle() {
    return mStyle;
  }
}
