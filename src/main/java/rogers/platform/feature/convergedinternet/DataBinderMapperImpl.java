/*
 * Data-binding mapper for this module that creates no bindings itself. Its tag table is empty, so
 * both getDataBinder overloads end by returning null, leaving lookups to the five mappers returned
 * by collectDependencies. It also translates binding ids to variable names and reports that it
 * knows no layout names.
 */
package rogers.platform.feature.convergedinternet;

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
     * The table is empty, so get returns 0 for every layoutId and the tag checks below are never
     * reached.
     */
    public static final SparseIntArray tagRequirements = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        final int localizedLayoutId = tagRequirements.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // Null or empty arrays return null before any lookup; otherwise only the first view's tag
        // would be checked.
        if(view == null || view.length == 0) {
            return null;
        }
        final int localizedLayoutId = tagRequirements.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 fits exactly the mappers added below.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.designsystem.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.fiveghi.DataBinderMapperImpl());
        result.add(new rogers.platform.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Looks up the name by id: for example, 3 gives "item", and an id outside 0 to 5 gives
        // null from SparseArray.get.
        return BrIds.brIdNames.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so every non-null tag also yields 0, the same value a null tag gets.
        final Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    public static final class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(6);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "callback");
            brIdNames.put(2, "imageGifUrl");
            brIdNames.put(3, "item");
            brIdNames.put(4, "state");
            brIdNames.put(5, "style");
        }

        private BrIds() {}
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

        private LayoutIds() {}
    }
}
