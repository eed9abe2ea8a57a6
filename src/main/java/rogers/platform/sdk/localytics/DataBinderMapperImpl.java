/*
 * Maps layout ids and view tags to binding classes for the one bound layout in this package,
 * item_inbox_item. getDataBinder translates the layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant, checks the root view's tag and builds
 * ItemInboxItemBindingImpl; unknown layouts return null. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString names binding variable ids. collectDependencies
 * lists the base adapter and platform view mappers, which resolve their own layouts.
 */
package rogers.platform.sdk.localytics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogers.platform.sdk.localytics.databinding.ItemInboxItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ITEMINBOXITEM = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_item, LAYOUT_ITEMINBOXITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not in the table, so the request falls through to null.
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant; without it the binding class cannot be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMINBOXITEM: {
          // Only the tag ending in _0 is accepted; any other tag on this layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/item_inbox_item_0".equals(tag)) {
            return new ItemInboxItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_inbox_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; even with a tag present, this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_inbox_item_0" yields R.layout.item_inbox_item, and any other
    // string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 2 gives "item"; ids outside 0 to 4 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 is "_all"; ids 1 to 4 name the bindable variables in alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "item");
      sKeys.put(3, "state");
      sKeys.put(4, "style");
    }

    private InnerBrLookup() {}
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_inbox_item_0", R.layout.item_inbox_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
