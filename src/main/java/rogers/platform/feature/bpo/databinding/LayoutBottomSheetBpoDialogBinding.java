/*
 * Abstract binding for the bottom-sheet dialog layout: it exposes the list, container, close
 * button, GIF image and drag handle views, and one bindable Integer, mImageGifUrl, whose setter
 * comes from the generated implementation. The static inflate methods create the layout and its
 * binding in one step.
 */
package rogers.platform.feature.bpo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogers.platform.feature.bpo.R;

public abstract class LayoutBottomSheetBpoDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView gifImage;

    @NonNull
    public final View dragHandle;

    /**
     * Holds the value last passed to setImageGifUrl; null until one is set.
     */
    @Bindable
    public Integer mImageGifUrl;

    public LayoutBottomSheetBpoDialogBinding(Object _bindingComponent, View _root,
                                             RecyclerView recyclerView, ConstraintLayout container,
                                             AppCompatImageView closeButton, AppCompatImageView gifImage,
                                             View dragHandle) {
        // 0 means this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.container = container;
        this.closeButton = closeButton;
        this.gifImage = gifImage;
        this.dragHandle = dragHandle;
    }

    /**
     * The implementation stores the value and schedules a rebind that hands it to the GIF image
     * view.
     */
    public abstract void setImageGifUrl(@Nullable Integer imageGifUrl);

  @Nullable
  public Integer getImageGifUrl() {
    return mImageGifUrl;
  }

    @NonNull
    public static LayoutBottomSheetBpoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app's default DataBindingComponent, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomSheetBpoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent,
                                                            @Nullable Object component) {
        // The layout is added to parent only when attachToParent is true; a parent passed without
        // attaching still supplies layout params, as with LayoutInflater.
        return (LayoutBottomSheetBpoDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_bpo_dialog, parent, attachToParent, component);
    }
}
