/*
 * Resolves data-binding objects for the single item_w_data layout and answers id lookups for the
 * data-binding runtime. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local id. Only a known local id whose view carries the matching tag yields an
 * ItemWDataBindingImpl. Tags map back to layout ids through InnerLayoutIdLookup, and binding
 * variable ids map to names through InnerBrLookup. collectDependencies lists other modules'
 * mappers so the runtime can consult them for layouts this class does not handle.
 */
package rogers.platform.feature.w;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogers.platform.feature.w.databinding.ItemWDataBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local layout ids handled below
    private static final int LAYOUT_ITEMWDATA = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_w_data, LAYOUT_ITEMWDATA);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
        result.add(new rogers.platform.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout not registered here fails
        // the > 0 test and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMWDATA: {
                    // The tag must match this exact string; a null tag already threw above, and
                    // any other tag throws below instead of binding.
                    if("layout/item_w_data_0".equals(tag)) {
                        return new ItemWDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(("The tag for item_w_data is invalid. Received: " + tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For the array form, a known layout only has its first view's tag checked; a missing tag
        // throws, otherwise the result is null either way.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 4.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags yield 0 instead of null. For example, "layout/item_w_data_0" gives
        // R.layout.item_w_data, and any other string gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            InnerLayoutIdLookup.sKeys.put("layout/item_w_data_0", R.layout.item_w_data);
        }
        private InnerLayoutIdLookup() {

        }
    }
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            InnerBrLookup.sKeys.put(0, "_all");
            InnerBrLookup.sKeys.put(1, "callback");
            InnerBrLookup.sKeys.put(2, "item");
            InnerBrLookup.sKeys.put(3, "state");
            InnerBrLookup.sKeys.put(4, "style");
        }
        private InnerBrLookup() {

        }
    }
}
