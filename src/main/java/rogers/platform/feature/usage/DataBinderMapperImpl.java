/*
 * Resolves data-binding classes for this module's layouts. Given an inflated view and a layout
 * resource id, getDataBinder looks the id up in layoutIdMap to get a local index from 1 to 22,
 * checks that the view's tag names the matching layout, and constructs the corresponding binding
 * implementation. LayoutTags supplies the reverse lookup from tag text to layout id, and BrIds
 * turns bindable-property ids into names. collectDependencies returns the mappers of other modules
 * so they can be consulted alongside this one. All tables are filled by static initializers when
 * the class loads.
 */
package rogers.platform.feature.usage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogers.platform.feature.usage.databinding.ContentfulTermsItemBindingImpl;
import rogers.platform.feature.usage.databinding.FragmentComparePlansBindingImpl;
import rogers.platform.feature.usage.databinding.FragmentMultilineComparePlansBindingImpl;
import rogers.platform.feature.usage.databinding.FragmentMultilineOrderSummaryPageBindingImpl;
import rogers.platform.feature.usage.databinding.FragmentOrderSummaryPageBindingImpl;
import rogers.platform.feature.usage.databinding.FragmentPpcTermsAndConditionsBindingImpl;
import rogers.platform.feature.usage.databinding.FragmentRecommendedPlanBindingImpl;
import rogers.platform.feature.usage.databinding.ItemAccessoriesBindingImpl;
import rogers.platform.feature.usage.databinding.ItemAddLineBindingImpl;
import rogers.platform.feature.usage.databinding.ItemBannerBindingImpl;
import rogers.platform.feature.usage.databinding.ItemErrorUnavailableBindingImpl;
import rogers.platform.feature.usage.databinding.ItemMonthlyDataAndAddDataBindingImpl;
import rogers.platform.feature.usage.databinding.ItemMonthlyPlanDetailsBindingImpl;
import rogers.platform.feature.usage.databinding.ItemOfferBannerBindingImpl;
import rogers.platform.feature.usage.databinding.ItemOverageTableRowBindingImpl;
import rogers.platform.feature.usage.databinding.ItemPlanDetailBindingImpl;
import rogers.platform.feature.usage.databinding.ItemPpcBindingImpl;
import rogers.platform.feature.usage.databinding.ItemPromoDetailBindingImpl;
import rogers.platform.feature.usage.databinding.ItemTalkAndTextBindingImpl;
import rogers.platform.feature.usage.databinding.ItemTalkAndTextTableRowBindingImpl;
import rogers.platform.feature.usage.databinding.ItemUsageOverviewBindingImpl;
import rogers.platform.feature.usage.databinding.ItemViewDetailsBindingImpl;

import unnamed.ComposeHelpersKt;

/**
 * Each bound layout appears in three places: layoutIdMap, the switch in getDataBinder, and
 * LayoutTags. Adding or renaming a layout means updating all three consistently.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used in getDataBinder.
    public static final SparseIntArray layoutIdMap = new SparseIntArray(22);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call; capacity 10 equals the number of mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.addon.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.designsystem.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.esim.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.shop.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.topup.DataBinderMapperImpl());
        result.add(new rogers.platform.feature.w.DataBinderMapperImpl());
        result.add(new rogers.platform.sdk.braze.DataBinderMapperImpl());
        result.add(new rogers.platform.view.DataBinderMapperImpl());
        return result;
    }

    static {
        // Local indices run from 1 to 22 with no gaps, in alphabetical order of layout name. The
        // number given here must equal the case label that builds that layout's binding.
        layoutIdMap.put(R.layout.contentful_terms_item, 1);
        layoutIdMap.put(R.layout.fragment_compare_plans, 2);
        layoutIdMap.put(R.layout.fragment_multiline_compare_plans, 3);
        layoutIdMap.put(R.layout.fragment_multiline_order_summary_page, 4);
        layoutIdMap.put(R.layout.fragment_order_summary_page, 5);
        layoutIdMap.put(R.layout.fragment_ppc_terms_and_conditions, 6);
        layoutIdMap.put(R.layout.fragment_recommended_plan, 7);
        layoutIdMap.put(R.layout.item_accessories, 8);
        layoutIdMap.put(R.layout.item_add_line, 9);
        layoutIdMap.put(R.layout.item_banner, 10);
        layoutIdMap.put(R.layout.item_error_unavailable, 11);
        layoutIdMap.put(R.layout.item_monthly_data_and_add_data, 12);
        layoutIdMap.put(R.layout.item_monthly_plan_details, 13);
        layoutIdMap.put(R.layout.item_offer_banner, 14);
        layoutIdMap.put(R.layout.item_overage_table_row, 15);
        layoutIdMap.put(R.layout.item_plan_detail, 16);
        layoutIdMap.put(R.layout.item_ppc, 17);
        layoutIdMap.put(R.layout.item_promo_detail, 18);
        layoutIdMap.put(R.layout.item_talk_and_text, 19);
        layoutIdMap.put(R.layout.item_talk_and_text_table_row, 20);
        layoutIdMap.put(R.layout.item_usage_overview, 21);
        layoutIdMap.put(R.layout.item_view_details, 22);
    }

    /**
     * Example: for R.layout.item_banner the map yields 10, and case 10 requires the tag
     * "layout/item_banner_0" before it returns a new ItemBannerBindingImpl. A layout id that is
     * not in the map gets 0 and returns null without the view being touched.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // A missing key reads as 0, so this guard turns an unknown layout id into a null result
        // before the view's tag is read.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // A null tag goes to the else branch and throws a RuntimeException rather than returning
        // null.
        Object tag = view.getTag();
        if (tag != null) {
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the string literal, so a tag that is not a String simply
                    // fails the comparison instead of causing a ClassCastException.
                    if ("layout/contentful_terms_item_0".equals(tag)) {
                        return new ContentfulTermsItemBindingImpl(component, view);
                    }
                    // A mapped layout whose view carries any other tag is treated as an error, not
                    // a miss: IllegalArgumentException is thrown, with the received tag passed to
                    // the message builder.
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for contentful_terms_item is invalid. Received: ", tag));
                case 2:
                    if ("layout/fragment_compare_plans_0".equals(tag)) {
                        return new FragmentComparePlansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_compare_plans is invalid. Received: ", tag));
                case 3:
                    if ("layout/fragment_multiline_compare_plans_0".equals(tag)) {
                        return new FragmentMultilineComparePlansBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_multiline_compare_plans is invalid. Received: ", tag));
                case 4:
                    if ("layout/fragment_multiline_order_summary_page_0".equals(tag)) {
                        return new FragmentMultilineOrderSummaryPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_multiline_order_summary_page is invalid. Received: ", tag));
                case 5:
                    if ("layout/fragment_order_summary_page_0".equals(tag)) {
                        return new FragmentOrderSummaryPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_order_summary_page is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_ppc_terms_and_conditions_0".equals(tag)) {
                        return new FragmentPpcTermsAndConditionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_ppc_terms_and_conditions is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_recommended_plan_0".equals(tag)) {
                        return new FragmentRecommendedPlanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_recommended_plan is invalid. Received: ", tag));
                case 8:
                    if ("layout/item_accessories_0".equals(tag)) {
                        return new ItemAccessoriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_accessories is invalid. Received: ", tag));
                case 9:
                    if ("layout/item_add_line_0".equals(tag)) {
                        return new ItemAddLineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_add_line is invalid. Received: ", tag));
                case 10:
                    if ("layout/item_banner_0".equals(tag)) {
                        return new ItemBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_banner is invalid. Received: ", tag));
                case 11:
                    if ("layout/item_error_unavailable_0".equals(tag)) {
                        return new ItemErrorUnavailableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_error_unavailable is invalid. Received: ", tag));
                case 12:
                    if ("layout/item_monthly_data_and_add_data_0".equals(tag)) {
                        return new ItemMonthlyDataAndAddDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_monthly_data_and_add_data is invalid. Received: ", tag));
                case 13:
                    if ("layout/item_monthly_plan_details_0".equals(tag)) {
                        return new ItemMonthlyPlanDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_monthly_plan_details is invalid. Received: ", tag));
                case 14:
                    if ("layout/item_offer_banner_0".equals(tag)) {
                        return new ItemOfferBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_offer_banner is invalid. Received: ", tag));
                case 15:
                    if ("layout/item_overage_table_row_0".equals(tag)) {
                        return new ItemOverageTableRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_overage_table_row is invalid. Received: ", tag));
                case 16:
                    if ("layout/item_plan_detail_0".equals(tag)) {
                        return new ItemPlanDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_plan_detail is invalid. Received: ", tag));
                case 17:
                    if ("layout/item_ppc_0".equals(tag)) {
                        return new ItemPpcBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_ppc is invalid. Received: ", tag));
                case 18:
                    if ("layout/item_promo_detail_0".equals(tag)) {
                        return new ItemPromoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_promo_detail is invalid. Received: ", tag));
                case 19:
                    if ("layout/item_talk_and_text_0".equals(tag)) {
                        return new ItemTalkAndTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_talk_and_text is invalid. Received: ", tag));
                case 20:
                    if ("layout/item_talk_and_text_table_row_0".equals(tag)) {
                        return new ItemTalkAndTextTableRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_talk_and_text_table_row is invalid. Received: ", tag));
                case 21:
                    if ("layout/item_usage_overview_0".equals(tag)) {
                        return new ItemUsageOverviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_usage_overview is invalid. Received: ", tag));
                case 22:
                    if ("layout/item_view_details_0".equals(tag)) {
                        return new ItemViewDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_view_details is invalid. Received: ", tag));
            }
            // Reached only for a positive index that has no case label; with the current table,
            // every index from 1 to 22 has one.
            return null;
        } else {
            // This check comes after the layout lookup, so an untagged view with an unmapped
            // layout id returns null instead of throwing.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * The multi-root overload builds no binding. It returns null when views is null or empty, when
     * the layout is unmapped, or when the first view has a tag. Only a mapped layout whose first
     * view is untagged reaches the throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions short-circuit left to right, so views[0] is read only after the null and
        // length checks pass; views after the first are never examined.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Example: "layout/item_ppc_0" returns R.layout.item_ppc, while a null tag or any text not in
     * LayoutTags returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The map lookup runs only when tag is non-null. A missing entry yields null and is
        // reported as 0, the same as a null tag.
        if (tag == null || (tmpVal = LayoutTags.layoutIdByTag.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id it does not hold, so ids outside 0 to 5 give
        // null; for example, 4 gives "state".
        return BrIds.brNames.get(localId);
    }

    /**
     * Name table for bindable-property ids. The private constructor prevents instances, leaving
     * only the static map.
     */
    public static final class BrIds {
        /**
         * Capacity 6 matches the six ids, 0 through 5, added below.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(6);

        private BrIds() {
        }

        static {
            // Ids 0 to 5 follow the alphabetical order of the names, with "_all" sorting first.
            brNames.put(0, "_all");
            brNames.put(1, "callback");
            brNames.put(2, "imageGifUrl");
            brNames.put(3, "item");
            brNames.put(4, "state");
            brNames.put(5, "style");
        }
    }

    /**
     * Reverse of the tag check in getDataBinder: it maps tag text to a layout resource id and is
     * read only by getLayoutId.
     */
    public static final class LayoutTags {
        /**
         * Capacity 22 matches the entries below. Keys must be spelled exactly like the literals
         * compared in getDataBinder, or getLayoutId and getDataBinder will disagree about the same
         * layout.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(22);

        private LayoutTags() {
        }

        static {
            // Each tag is "layout/" plus the layout name plus "_0", the same form that
            // getDataBinder checks.
            layoutIdByTag.put("layout/contentful_terms_item_0", R.layout.contentful_terms_item);
            layoutIdByTag.put("layout/fragment_compare_plans_0", R.layout.fragment_compare_plans);
            layoutIdByTag.put("layout/fragment_multiline_compare_plans_0", R.layout.fragment_multiline_compare_plans);
            layoutIdByTag.put("layout/fragment_multiline_order_summary_page_0", R.layout.fragment_multiline_order_summary_page);
            layoutIdByTag.put("layout/fragment_order_summary_page_0", R.layout.fragment_order_summary_page);
            layoutIdByTag.put("layout/fragment_ppc_terms_and_conditions_0", R.layout.fragment_ppc_terms_and_conditions);
            layoutIdByTag.put("layout/fragment_recommended_plan_0", R.layout.fragment_recommended_plan);
            layoutIdByTag.put("layout/item_accessories_0", R.layout.item_accessories);
            layoutIdByTag.put("layout/item_add_line_0", R.layout.item_add_line);
            layoutIdByTag.put("layout/item_banner_0", R.layout.item_banner);
            layoutIdByTag.put("layout/item_error_unavailable_0", R.layout.item_error_unavailable);
            layoutIdByTag.put("layout/item_monthly_data_and_add_data_0", R.layout.item_monthly_data_and_add_data);
            layoutIdByTag.put("layout/item_monthly_plan_details_0", R.layout.item_monthly_plan_details);
            layoutIdByTag.put("layout/item_offer_banner_0", R.layout.item_offer_banner);
            layoutIdByTag.put("layout/item_overage_table_row_0", R.layout.item_overage_table_row);
            layoutIdByTag.put("layout/item_plan_detail_0", R.layout.item_plan_detail);
            layoutIdByTag.put("layout/item_ppc_0", R.layout.item_ppc);
            layoutIdByTag.put("layout/item_promo_detail_0", R.layout.item_promo_detail);
            layoutIdByTag.put("layout/item_talk_and_text_0", R.layout.item_talk_and_text);
            layoutIdByTag.put("layout/item_talk_and_text_table_row_0", R.layout.item_talk_and_text_table_row);
            layoutIdByTag.put("layout/item_usage_overview_0", R.layout.item_usage_overview);
            layoutIdByTag.put("layout/item_view_details_0", R.layout.item_view_details);
        }
    }
}
