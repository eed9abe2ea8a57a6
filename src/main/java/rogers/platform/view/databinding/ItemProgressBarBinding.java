/*
 * Declares the typed binding for the progress-bar item layout, with static bind and inflate
 * helpers and the bound state and style fields. Each helper passes R.layout.item_progress_bar to
 * ViewDataBinding and casts the result back to this type. A subclass supplies the abstract setters
 * that store the values and trigger a rebind.
 */
package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ProgressBarViewState;
import rogers.platform.view.adapter.common.ProgressBarViewStyle;

public abstract class ItemProgressBarBinding extends ViewDataBinding {
    public static ItemProgressBarBinding bind(@NonNull View view) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProgressBarBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        return (ItemProgressBarBinding)ViewDataBinding.bind(component, view, R.layout.item_progress_bar);
    }
    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is not
        // attached to any parent.
        return (ItemProgressBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_bar, null,
                false, component);
    }
    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // Passes the caller's parent and attach choice through unchanged.
        return (ItemProgressBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_progress_bar, root,
                attachToRoot, component);
    }
    /**
     * The getters return the stored fields as they are. Only the subclass's setters write them and
     * schedule a rebind.
     */
    public abstract void setState(@Nullable ProgressBarViewState state);
    @Nullable
    public ProgressBarViewState getState() {
        return this.mState;
    }
    public abstract void setStyle(@Nullable ProgressBarViewStyle style);
    @Nullable
    public ProgressBarViewStyle getStyle() {
        return this.mStyle;
    }
    public ItemProgressBarBinding(Object bindingComponent,
                                  View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The fields are protected so that the implementing subclass can assign them directly in its
     * setters.
     */
    @Bindable
    protected ProgressBarViewStyle mStyle;
    @Bindable
    protected ProgressBarViewState mState;
}
