package rogers.platform.feature.addon;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the add-on module. The module has no data-binding layouts of its own, so
 * it binds nothing and only hands on the mappers of the modules it uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.designsystem.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.shop.DataBinderMapperImpl());
        result.add(new rogers.platform.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIds.brIdNames.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIdsByName.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    public static final class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }

        private BrIds() {}
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);

        private LayoutIds() {}
    }
}
