/*
 * Abstract binding for the top block of the confirmation screen: it holds the success icon and two
 * text views, plus a bindable state and style whose setters come from the generated
 * implementation. The static bind methods attach this binding to a view already inflated from
 * item_top_bpo_confirmation_screen.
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
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewState;
import rogers.platform.feature.bpo.views.adapter.confirmation.BpoConfirmationTopViewStyle;

public abstract class ItemTopBpoConfirmationScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView successIcon;

    @NonNull
    public final AppCompatTextView subTitle;

    @NonNull
    public final AppCompatTextView title;

    @Bindable
    public BpoConfirmationTopViewState mState;

    @Bindable
    public BpoConfirmationTopViewStyle mStyle;

    public ItemTopBpoConfirmationScreenBinding(Object _bindingComponent, View _root,
                                               AppCompatImageView successIcon, AppCompatTextView subTitle,
                                               AppCompatTextView title) {
        // The 0 tells ViewDataBinding that this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.successIcon = successIcon;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * The implementation stores the value in mState and schedules a rebind; getState only returns
     * that field.
     */
    public abstract void setState(@Nullable BpoConfirmationTopViewState state);

  @Nullable
  public BpoConfirmationTopViewState getState() {
    return mState;
  }

    @Nullable
    public BpoConfirmationTopViewStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable BpoConfirmationTopViewStyle style);

    /**
     * Uses the app's default DataBindingComponent, which may be null.
     */
    public static ItemTopBpoConfirmationScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopBpoConfirmationScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which generated binding is created for the view, and the cast
        // relies on it being this class's implementation.
        return (ItemTopBpoConfirmationScreenBinding)bind(component, view, R.layout.item_top_bpo_confirmation_screen);
    }
}
