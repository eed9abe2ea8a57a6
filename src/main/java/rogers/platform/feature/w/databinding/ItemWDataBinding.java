/*
 * Declares the binding for the item_w_data layout. It holds the layout's views as final fields and
 * three bindable variables (callback, state and style) whose setters are abstract and implemented
 * by ItemWDataBindingImpl. The static bind methods attach an already inflated view to its binding
 * through ViewDataBinding.bind with this layout's id and cast the result to this type.
 */
package rogers.platform.feature.w.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.feature.w.R;
import rogers.platform.feature.w.ui.adapter.WDataState;
import rogers.platform.feature.w.ui.adapter.WDataStyle;
import rogers.platform.feature.w.ui.adapter.WDataViewHolder;

public abstract class ItemWDataBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blockedIcon;
    @NonNull
    public final TextView blockedReachedText;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final TextView overageButtonText;
    @NonNull
    public final RelativeLayout overageLayout;
    @Bindable
    @Nullable
    public WDataViewHolder.Callback callback;
    @NonNull
    public final TextView blockTitle;
    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView unblockMeText;
    @NonNull
    public final RelativeLayout unblockedButtonLayout;

    @Bindable
    public WDataState state;

    @Bindable
    public WDataStyle style;

    /**
     * Delegates with the default DataBindingComponent, so the given view must be the root of an
     * item_w_data layout for the cast in the overload to succeed.
     */
    public static ItemWDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWDataBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemWDataBinding) ViewDataBinding.bind(obj, view, R.layout.item_w_data);
    }

    /**
     * The parameter order differs from the field order: the second and third TextViews become
     * unblockMeText and blockTitle, so callers must pass views in exactly this order. The 0 handed
     * to super is the count of observable fields this binding tracks.
     */
    public ItemWDataBinding(Object obj, View view, ImageView imageView, TextView textView,
                            TextView textView2, TextView textView3, ImageView imageView2, ImageView imageView3,
                            RelativeLayout relativeLayout, TextView textView4, RelativeLayout relativeLayout2,
                            LinearLayout linearLayout) {
        super(obj, view, 0);
        this.blockedIcon = imageView;
        this.blockedReachedText = textView;
        this.unblockMeText = textView2;
        this.blockTitle = textView3;
        this.chevronIcon = imageView2;
        this.alertIcon = imageView3;
        this.overageLayout = relativeLayout;
        this.overageButtonText = textView4;

        this.unblockedButtonLayout = relativeLayout2;
        this.rootLayout = linearLayout;
    }

    /**
     * Implementations store the value in the public field and schedule a rebind; the getters below
     * only read those fields back.
     */
    public abstract void setCallback(@Nullable WDataViewHolder.Callback callback);

  @Nullable
  public WDataViewHolder.Callback getCallback() {
    return callback;
  }

    public abstract void setState(@Nullable WDataState wDataState);

  @Nullable
  public WDataState getState() {
    return state;
  }


    public abstract void setStyle(@Nullable WDataStyle wDataStyle);


    /**
     * The WDataStyle object used to style this view instance.
     */
    @Nullable
    public WDataStyle getStyle() {
        return style;
    }
}
