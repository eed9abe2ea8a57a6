/*
 * Resolves data-binding objects for this module's two item layouts, count-down and data-bytes
 * divider. A layout resource id is first turned into a local code through layoutCodes. The root
 * view's tag must then match the expected "layout/<name>_0" marker before the matching binding
 * class is built. InnerBrLookup turns variable ids into names, InnerLayoutIdLookup turns tag
 * strings back into layout ids, and collectDependencies supplies the mappers of other modules.
 */
package rogers.platform.feature.databytes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogers.platform.feature.databytes.databinding.ItemCountDownBindingImpl;
import rogers.platform.feature.databytes.databinding.ItemDataBytesDividerBindingImpl;

import unnamed.ComposeHelpersKt;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to the local codes 1 and 2. SparseIntArray.get yields 0 for an absent
   * key, which both getDataBinder overloads treat as a layout they do not handle.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.item_count_down, 1);
    layoutCodes.put(R.layout.item_data_bytes_divider, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Zero means the layout id is not one of the two listed, so null is returned and no tag check
    // runs.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string and throws IllegalArgumentException otherwise,
      // so a view inflated from a changed layout fails loudly instead of binding to the wrong
      // class.
      switch (localizedLayoutId) {
        case  1: {
          // Calling equals on the literal works for a tag of any type; for example, an Integer tag
          // simply fails the match and falls through to the throw.
          if ("layout/item_count_down_0".equals(tag)) {
            return new ItemCountDownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_count_down is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/item_data_bytes_divider_0".equals(tag)) {
            return new ItemDataBytesDividerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_data_bytes_divider is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is inspected: a known layout with a null tag throws, and every
    // other path returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put; for example, 3 gives "state".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.topup.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_count_down_0", R.layout.item_count_down);
      sKeys.put("layout/item_data_bytes_divider_0", R.layout.item_data_bytes_divider);
    }

    private InnerLayoutIdLookup() {}
  }


  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same not-found value layoutCodes uses; for example,
    // "layout/item_count_down_0" gives R.layout.item_count_down.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
