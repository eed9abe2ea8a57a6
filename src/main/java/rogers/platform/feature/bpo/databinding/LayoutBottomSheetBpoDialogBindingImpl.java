/*
 * Concrete binding for the bottom-sheet dialog: views with binding tags and views known only by id
 * are gathered into one five-slot array and handed to the base class. setImageGifUrl marks bit 0x1
 * and invalidateAll bit 0x2; either one lets executeBindings pass the current value to the GIF
 * image view.
 */
package rogers.platform.feature.bpo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import rogers.platform.feature.bpo.R;

public class LayoutBottomSheetBpoDialogBindingImpl
        extends LayoutBottomSheetBpoDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding tags are found by resource id and placed at slots 2 to 4; slots 0
        // and 1 are the tagged container and GIF image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_draggable, 0x2);
        sViewsWithIds.put(R.id.img_close, 0x3);
        sViewsWithIds.put(R.id.bpo_dialog_recycler_view, 0x4);
    }

    public LayoutBottomSheetBpoDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the slot count: two tagged views plus the three id-only views from sViewsWithIds.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutBottomSheetBpoDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots must line up with the base constructor: recycler 4, container 0, close button 3,
        // GIF image 1, drag handle 2.
        super(
                bindingComponent, root,
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.view.View) bindings[2]);
        // Only the two tagged views carry binding tags to clear; the id-only views were never
        // tagged.
        this.container.setTag(null);
        this.gifImage.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone matches the 0x3 mask, so the first pass binds the GIF image even if
            // setImageGifUrl was never called, passing null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable id 2 = imageGifUrl
        boolean variableSet = true;
        // Only id 2 is known here; a value that is not an Integer throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setImageGifUrl((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageGifUrl(@Nullable Integer ImageGifUrl) {
        this.mImageGifUrl = ImageGifUrl;
        synchronized (this) {
            // Bit 0x1 rebinds the GIF image on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageGifUrl = mImageGifUrl;
        // 0x3 matches a new value or a full refresh; the value, null included, goes straight to
        // the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            rogers.platform.view.binding.adapters.ImageViewBindingAdapter.setImageViewResourceGIF(this.gifImage, imageGifUrl);
        }
    }
    // Instance state
    public long mDirtyFlags = -1L;

}
