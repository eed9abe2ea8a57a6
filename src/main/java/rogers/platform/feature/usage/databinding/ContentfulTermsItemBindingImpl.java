/*
 * Concrete binding for contentful_terms_item that holds no variables and binds nothing.
 * Construction maps the inflated views into a two-slot array, keeps only the root LinearLayout,
 * and marks the binding dirty. executeBindings then only clears the dirty flags.
 */
package rogers.platform.feature.usage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import rogers.platform.feature.usage.R;

public class ContentfulTermsItemBindingImpl extends ContentfulTermsItemBinding {

  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The contentful_text view goes to slot 1 and the root takes slot 0, which is why mapBindings
    // is given a size of 2.
    viewsWithIds.put(R.id.contentful_text, 1);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until executeBindings first
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public ContentfulTermsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  private ContentfulTermsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
