/*
 * Declares the bound views and bindable style of the year/month picker dialog layout, plus static
 * factories that create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.layout_year_month_picker_dialog, and bind casts the binding attached to an existing
 * view. The concrete subclass fills the five view fields and implements setStyle, and getStyle
 * returns what that setter stored.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.dialog.YearMonthPickerDialogFragmentStyle;

public abstract class LayoutYearMonthPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNumberPickerContainer;

  @NonNull
  public final NumberPicker numberPickerMonth;

  @NonNull
  public final NumberPicker numberPickerYear;

  @NonNull
  public final TextView textYearMonthPickerConfirm;

  @NonNull
  public final TextView textYearMonthPickerTitle;

  /**
   * Holds the last style passed to the subclass setStyle. It stays null until one is set, so
   * getStyle can return null.
   */
  @Bindable
  protected YearMonthPickerDialogFragmentStyle mStyle;

  /**
   * The subclass passes in the views it pulled from the mapped binding array, and this constructor
   * only stores them. _localFieldCount is the number of observed fields, which the subclass gives
   * as 0.
   */
  public LayoutYearMonthPickerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNumberPickerContainer, NumberPicker numberPickerMonth,
      NumberPicker numberPickerYear, TextView textYearMonthPickerConfirm,
      TextView textYearMonthPickerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNumberPickerContainer = llNumberPickerContainer;
    this.numberPickerMonth = numberPickerMonth;
    this.numberPickerYear = numberPickerYear;
    this.textYearMonthPickerConfirm = textYearMonthPickerConfirm;
    this.textYearMonthPickerTitle = textYearMonthPickerTitle;
  }

  public abstract void setStyle(@Nullable YearMonthPickerDialogFragmentStyle style);

  @Nullable
  public YearMonthPickerDialogFragmentStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static LayoutYearMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutYearMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<LayoutYearMonthPickerDialogBinding>inflateInternal(inflater, R.layout.layout_year_month_picker_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutYearMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYearMonthPickerDialogBinding>inflateInternal(inflater, R.layout.layout_year_month_picker_dialog, root, attachToRoot, component);
  }

  public static LayoutYearMonthPickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYearMonthPickerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the binding found for it is cast straight
    // to this type.
    return (LayoutYearMonthPickerDialogBinding)bind(component, view, R.layout.layout_year_month_picker_dialog);
  }
}
