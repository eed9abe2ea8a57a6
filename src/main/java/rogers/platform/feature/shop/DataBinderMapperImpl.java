/*
 * Answers the data-binding library's lookups for this module: binders by layout id, variable names
 * by id and layout ids by name, and hands the other cases to seven other mappers through
 * collectDependencies. The tag-flag table and the layout-name map start empty, so binder and
 * layout lookups find nothing here and only six variable names resolve locally.
 */
package rogers.platform.feature.shop;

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
     * Maps layout id to tag flag; the shown code adds no entries, so get returns 0 for any id
     * unless something puts into this shared mutable table.
     */
    public static final SparseIntArray layoutTagFlags;

    static {
        layoutTagFlags = new SparseIntArray(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Because of short-circuit order, getTag is not called when the flag is 0, so with the
        // empty table the result is null for any view; the throw needs a positive flag and an
        // untagged view.
        if (layoutTagFlags.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArray, int layoutId) {
        // Checked before viewArray[0] is read, so a null or empty array returns null instead of
        // failing on the index.
        if (viewArray == null || viewArray.length == 0) {
            return null;
        }
        if (layoutTagFlags.get(layoutId) <= 0 || viewArray[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, and each call builds a new list.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(7);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
        arrayList.add(new rogers.platform.feature.convergedinternet.DataBinderMapperImpl());
        arrayList.add(new rogers.platform.feature.designsystem.DataBinderMapperImpl());
        arrayList.add(new rogers.platform.feature.topup.DataBinderMapperImpl());
        arrayList.add(new rogers.platform.sdk.braze.DataBinderMapperImpl());
        arrayList.add(new rogers.platform.view.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // SparseArray.get yields null for an unknown id: 3 gives "item", 6 gives null.
        return BrIdNames.brIdNames.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        // A null name returns 0 early, and while the map stays empty any other name also falls
        // through to 0.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIds.layoutIds.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public static final class LayoutIds {
        public static final HashMap<String, Integer> layoutIds;

        private LayoutIds() {
        }

        static {
            layoutIds = new HashMap<>(0);
        }
    }

    public static final class BrIdNames {
        public static final SparseArray<String> brIdNames;

        private BrIdNames() {
        }

        static {
            SparseArray<String> sparseArray = new SparseArray<>(6);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "callback");
            sparseArray.put(2, "imageGifUrl");
            sparseArray.put(3, "item");
            sparseArray.put(4, "state");
            sparseArray.put(5, "style");
        }
    }
}
