package rogers.platform.feature.ppc;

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
  public static final SparseIntArray tagRequiredIds;

  static {
    // The table is empty, so no layout here requires a tag and neither tag check in getDataBinder
    // can throw.
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    return BrIdLookup.brIds.get(localizedId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.designsystem.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.offercentral.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Check for tag when necessary
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This mapper knows no layouts, so it returns null for every id. Real bindings can only come
    // from the mappers listed in collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Check for tag when necessary
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0. With the empty table, every tag does.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class BrIdLookup {
    /**
     * Ids 0 to 5 are filled below. Any other id makes convertBrIdToString return null.
     */
    public final static SparseArray<String> brIds = new SparseArray<String>(6);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "callback");
      brIds.put(2, "imageGifUrl");
      brIds.put(3, "item");
      brIds.put(4, "state");
      brIds.put(5, "style");
    }

    private BrIdLookup() {
    }
  }

  public static final class LayoutIdLookup {
    public final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIdLookup() {
    }
  }
}
