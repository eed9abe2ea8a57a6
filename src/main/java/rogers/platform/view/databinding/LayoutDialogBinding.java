package rogers.platform.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rogers.platform.view.R;

/**
 * Binding for layout_dialog. It exposes the button container, the list, the message and the title,
 * and has a single style variable.
 */
public abstract class LayoutDialogBinding extends ViewDataBinding  {
    
    @NonNull
    public final FrameLayout containerDialogButtons;
    @NonNull
    public final RecyclerView recyclerDialog;
    @NonNull
    public final TextView textDialogMessage;
    @NonNull
    public final TextView textDialogTitle;
    
    // variables
    @Bindable
    protected rogers.platform.view.dialog.AlertDialogStyle mStyle;
    
    /**
     * This method will bind an inflated layout to the data binding component and return
     * the LayoutDialogBinding.  Views that have id attributes will be assigned to
     * final fields.  This method requires the caller to know the precise hierarchy of the
     * inflated views and is generally discouraged. The root passed in should be
     * the root of the inflated layout.
     * @param root @NonNull The root of the inflated layout.
     * @return The inflated bindings.
     */
    public static LayoutDialogBinding bind(@NonNull View root) {
        // Uses the default DataBindingComponent.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates a new viewData hierarchy from {@code layout_dialog} and
     * binds the viewData to bindings.
     */
    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    
    /**
     * Inflates a new viewData hierarchy from {@code layout_dialog} as the child of viewData.
     * The viewData hierarchy is attached to parent viewData if {@code true} is passed in
     * for {@code attachToParent}.
     */
    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewData, boolean attachToParent) {
        return inflate(inflater, viewData, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    
    /**
     * This method will bind an inflated layout to the data binding component and return
     * the LayoutDialogBinding.  Views that have id attributes will be assigned to
     * final fields.  This method requires the caller to know the precise hierarchy of the
     * inflated views and is generally discouraged. The root passed in should be
     * the root of the inflated layout.
     *
     *
     * @param root The root of the inflated layout.
     * @param bindingComponent The {@link androidx.databinding.DataBindingComponent} used for binding.
     * @return The inflated bindings.
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static LayoutDialogBinding bind(@NonNull View root,
                                   @Nullable Object bindingComponent) {
        // The three arguments (component, root, layout id) select ViewDataBinding's static bind,
        // not this class's two-argument bind, so there is no recursion.
        return (LayoutDialogBinding)bind(bindingComponent, root, R.layout.layout_dialog);
    }

    /**
     * Inflates a new viewData hierarchy from {@code layout_dialog} as the child of viewData.
     * The viewData hierarchy is attached to parent viewData if {@code true} is passed in
     * for {@code attachToParent}.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // A null root with attachToParent false returns a detached hierarchy.
        return (LayoutDialogBinding)inflateInternal(inflater, R.layout.layout_dialog, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates a new viewData hierarchy from {@code layout_dialog} and
     * binds the viewData to bindings.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable Object bindingComponent) {
        return (LayoutDialogBinding)inflateInternal(inflater, R.layout.layout_dialog, null, false, bindingComponent);
    }

    /**
     * The views come from the subclass's bindings array in this parameter order. Swapping the two
     * TextViews would bind the title and the message to each other's views.
     */
    public LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerDialogButtons, RecyclerView recyclerDialog, TextView textDialogMessage, TextView textDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerDialogButtons = containerDialogButtons;
        this.recyclerDialog = recyclerDialog;
        this.textDialogMessage = textDialogMessage;
        this.textDialogTitle = textDialogTitle;
        
    }
    
    
    // Getters & Setters

    @Nullable
    public rogers.platform.view.dialog.AlertDialogStyle getStyle() {
        // Returns the last style set, which may be null.
        return mStyle;
    }
    
    /**
     * Implementations store the style and request a rebind.
     */
    public abstract void setStyle(@Nullable rogers.platform.view.dialog.AlertDialogStyle style);
	
}
