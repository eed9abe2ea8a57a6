/*
 * Maps layout tags and binding-variable ids for the inbox module's data binding. No layouts are
 * registered, so getLayoutId answers 0 for every tag. Both getDataBinder overloads return null
 * after a tag check that cannot fire while the tag table is empty. The working parts are the five
 * binding-variable names and the four mappers listed by collectDependencies, which the data
 * binding library also consults.
 */
package rogers.platform.feature.inbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Tag-to-layout table; it starts empty and nothing in this class adds entries, so every lookup
   * misses.
   */
  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdMap() {}
  }

  public static final class BrIdNames {
    /**
     * Variable ids 0 to 4 map to names with no gaps; SparseArray.get returns null for any other
     * id.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(5);

    private BrIdNames() {}
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "callback");
      brIdNames.put(2, "item");
      brIdNames.put(3, "state");
      brIdNames.put(4, "style");
    }
  }

  /**
   * Layout ids whose root view must carry a tag; with no entries, get returns its default 0 for
   * every id.
   */
  public static final SparseIntArray bindingIdsRequiringTag;

  static {
    bindingIdsRequiringTag = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so mapPos > 0 holds only for a registered
    // layout.
    int mapPos = bindingIdsRequiringTag.get(layoutId);
    if(mapPos > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns here, before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int mapPos = bindingIdsRequiringTag.get(layoutId);
    if(mapPos > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.designsystem.DataBinderMapperImpl());
    result.add(new rogers.platform.sdk.braze.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing key gives null, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "item", 4 gives "style", and 7 gives null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
