/*
 * Declares the views and the style variable of the expiration date picker dialog layout, and
 * inflates that layout into a new binding. rootLayout, titleView and subtitleView are fixed in the
 * constructor. The style is stored in mStyle by a subclass's setStyle and read back through
 * getStyle. Both inflate overloads end in inflateInternal, and the one-argument form supplies the
 * default binding component.
 */
package rogers.platform.feature.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.billing.R;
import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogStyle;

public abstract class LayoutExpirationDatePickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    public ExpirationDatePickerDialogStyle mStyle;
    public LayoutExpirationDatePickerDialogBinding(final Object _bindingComponent,
                                                   final View _root,
                                                   LinearLayout rootLayout, TextView titleView, TextView subtitleView) {
        // Passing 0 declares no observable fields, so only explicit setter calls can change the
        // bound views.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Nullable
    public ExpirationDatePickerDialogStyle getStyle() {
        return mStyle;
    }

    public abstract void setStyle(@Nullable ExpirationDatePickerDialogStyle style);

    @NonNull
    public static LayoutExpirationDatePickerDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExpirationDatePickerDialogBinding inflate(@NonNull final LayoutInflater inflater,
                                                                  @Nullable final Object bindingComponent) {
        // The parent is null and attachToParent is false, so the returned binding's root is not
        // yet in any view hierarchy and the caller must add it.
        return ViewDataBinding.<LayoutExpirationDatePickerDialogBinding>inflateInternal(inflater, R.layout.layout_expiration_date_picker_dialog, null, false, bindingComponent);
    }
}
