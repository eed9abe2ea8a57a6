/*
 * Maps data-binding layouts and variable ids for the design-system module, while
 * collectDependencies names three further mappers that data binding can consult as well. This
 * mapper registers no layouts of its own: both getDataBinder overloads return null after the tag
 * check, getLayoutId yields 0 for every name, and only the five names in BrIds resolve through
 * convertBrIdToString.
 */
package rogers.platform.feature.designsystem;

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
  // Layouts whose root views must carry a binding tag
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(tagRequiredLayouts.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    ViewDataBinding binding = null;
    return binding;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequiredLayouts.get(layoutId) > 0) {
      // Only the first view's tag is checked, even when several views are passed.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    ViewDataBinding binding = null;
    return binding;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the not-found value, without touching the map.
    if(tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.idByName.get(tag);
    // A missing name gives null, which is checked before unboxing to avoid a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside BrIds, for example 5.
    String localVal = BrIds.nameById.get(localId);
    return localVal;
  }

  /**
   * Filled once by the static block when the class loads; ids 0 through 4 map to names, and any
   * other id is absent.
   */
  public static final class BrIds {
    public static final SparseArray<String> nameById = new SparseArray<String>(5);

    static {
      nameById.put(0, "_all");
      nameById.put(1, "callback");
      nameById.put(2, "item");
      nameById.put(3, "state");
      nameById.put(4, "style");
    }

    private BrIds() {
    }
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }
}
