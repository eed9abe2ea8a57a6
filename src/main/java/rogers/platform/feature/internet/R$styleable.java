/*
 * Groups attribute ids from R$attr into arrays, one per styled component, with an index constant
 * for each member. Each constant is the position of its attribute in the array, so a value read
 * through a TypedArray obtained with that array is found at that constant. Reordering an array
 * without renumbering its constants would make reads return a different attribute. In every array
 * the ids rise, and the constants follow name order.
 */
package rogers.platform.feature.internet;

public final class R$styleable {
    /**
     * Example: index 5, internetEquipmentIcon, selects 2130969783, the sixth and last element,
     * matching R$attr.internetEquipmentIcon.
     */
    public static int[] EquipmentFragmentStyle = { 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783 };
    public static int EquipmentFragmentStyle_internetEquipmentActionViewStyle = 0;
    public static int EquipmentFragmentStyle_internetEquipmentBaseFragmentStyle = 1;
    public static int EquipmentFragmentStyle_internetEquipmentContactIcon = 2;
    public static int EquipmentFragmentStyle_internetEquipmentContactLinkStyle = 3;
    public static int EquipmentFragmentStyle_internetEquipmentDividerViewStyle = 4;
    public static int EquipmentFragmentStyle_internetEquipmentIcon = 5;
    /**
     * Four error attributes; indices 0 to 3 select 2130969784 to 2130969787.
     */
    public static int[] InternetErrorFragmentStyle = { 2130969784, 2130969785, 2130969786, 2130969787 };
    public static int InternetErrorFragmentStyle_internetErrorBaseFragmentStyle = 0;
    public static int InternetErrorFragmentStyle_internetErrorDescTextViewStyle = 1;
    public static int InternetErrorFragmentStyle_internetErrorIconViewStyle = 2;
    public static int InternetErrorFragmentStyle_internetErrorTitleTextViewStyle = 3;
    /**
     * Nine plan attributes; internetPlanBulletMargin at index 2 selects 2130969790.
     */
    public static int[] InternetPlanFragmentStyle = { 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796 };
    public static int InternetPlanFragmentStyle_internetPlanBaseFragmentStyle = 0;
    public static int InternetPlanFragmentStyle_internetPlanBodyLabelViewStyle = 1;
    public static int InternetPlanFragmentStyle_internetPlanBulletMargin = 2;
    public static int InternetPlanFragmentStyle_internetPlanChevronRight = 3;
    public static int InternetPlanFragmentStyle_internetPlanContactUsPageActionViewStyle = 4;
    public static int InternetPlanFragmentStyle_internetPlanDividerViewStyle = 5;
    public static int InternetPlanFragmentStyle_internetPlanFeatureTextViewStyle = 6;
    public static int InternetPlanFragmentStyle_internetPlanTitle1LabelViewStyle = 7;
    public static int InternetPlanFragmentStyle_internetPlanTitle2LabelViewStyle = 8;
    /**
     * Fourteen elements, indices 0 to 13. internetBarChartStyle sorts first by name, so its id
     * 2130969777 sits at index 0, ahead of 2130969799.
     */
    public static int[] InternetUsageFragmentStyle = { 2130969777, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811 };
    public static int InternetUsageFragmentStyle_internetBarChartStyle = 0;
    public static int InternetUsageFragmentStyle_internetUsageBaseFragmentStyle = 1;
    public static int InternetUsageFragmentStyle_internetUsageNarrowDividerViewStyle = 2;
    public static int InternetUsageFragmentStyle_internetUsageOverageWifiIcon = 3;
    public static int InternetUsageFragmentStyle_internetUsageOverviewViewStyle = 4;
    public static int InternetUsageFragmentStyle_internetUsagePeriodIcon = 5;
    public static int InternetUsageFragmentStyle_internetUsagePeriodViewStyle = 6;
    public static int InternetUsageFragmentStyle_internetUsageSpeedDataStyle = 7;
    public static int InternetUsageFragmentStyle_internetUsageSpeedFootnoteTextViewStyle = 8;
    public static int InternetUsageFragmentStyle_internetUsageSpeedIcon = 9;
    public static int InternetUsageFragmentStyle_internetUsageSpeedViewStyle = 10;
    public static int InternetUsageFragmentStyle_internetUsageUnlimitedActionViewStyle = 11;
    public static int InternetUsageFragmentStyle_internetUsageUnlimitedTitleIcon = 12;
    /**
     * Index 13 is the last valid position, selecting 2130969811.
     */
    public static int InternetUsageFragmentStyle_internetUsageWhiteDividerViewStyle = 13;
    /**
     * Single-element array, so 0 is its only valid index.
     */
    public static int[] InternetUsagePeriodDialogStyle = { 2130968587 };
    public static int InternetUsagePeriodDialogStyle_InternetUsagePeriodBottomSheetStyle = 0;

    private R$styleable() {}
}
