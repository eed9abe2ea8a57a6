/*
 * Supplies the internet module's data binding lookups. No layouts are registered, so getLayoutId
 * gives 0 for any tag, and both getDataBinder overloads end in null. The working parts are the six
 * binding-variable names and the four mappers returned by collectDependencies, which the data
 * binding library also consults.
 */
package rogers.platform.feature.internet;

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
  public static final class LayoutIdMap {
    /**
     * Empty tag-to-layout table; nothing in this class adds entries.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdMap() {}
  }

  public static final class BrIdNames {
    /**
     * Capacity 6 matches the six names put below, with ids 0 to 5 and no gaps.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

    private BrIdNames() {}
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "callback");
      brIdNames.put(2, "imageGifUrl");
      brIdNames.put(3, "item");
      brIdNames.put(4, "state");
      brIdNames.put(5, "style");
    }
  }

  /**
   * Empty, so get returns its default 0 for any layout id and the tag checks below never throw.
   */
  public static final SparseIntArray bindingIdsRequiringTag;

  static {
    bindingIdsRequiringTag = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // mapPos is positive only for a layout id stored in bindingIdsRequiringTag.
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
    // Null or empty input returns before views[0] is indexed.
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
    // Four mappers, added in this order; the capacity matches the count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.usage.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // A missing key yields null, which becomes 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "imageGifUrl" and 3 gives "item", while the inbox mapper gives "item" for
    // 2, so the same id can name different variables in different modules.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }
}
