/*
 * Lists the internet screens' theme attribute ids as mutable static ints. R$styleable repeats
 * these values as literals in its arrays, so the two classes must change together. For example,
 * internetBarChartStyle 2130969777 is element 0 of InternetUsageFragmentStyle.
 */
package rogers.platform.feature.internet;

public final class R$attr {
    /**
     * The upper-case first letter sorts this name first; it is the only element of
     * InternetUsagePeriodDialogStyle.
     */
    public static int InternetUsagePeriodBottomSheetStyle = 2130968587;
    /**
     * Belongs to the usage group despite lacking the internetUsage prefix, and sits at index 0 of
     * InternetUsageFragmentStyle.
     */
    public static int internetBarChartStyle = 2130969777;
    /**
     * Equipment attributes 2130969778 to 2130969783 form EquipmentFragmentStyle in this order.
     */
    public static int internetEquipmentActionViewStyle = 2130969778;
    public static int internetEquipmentBaseFragmentStyle = 2130969779;
    public static int internetEquipmentContactIcon = 2130969780;
    public static int internetEquipmentContactLinkStyle = 2130969781;
    public static int internetEquipmentDividerViewStyle = 2130969782;
    public static int internetEquipmentIcon = 2130969783;
    /**
     * Error attributes 2130969784 to 2130969787 form InternetErrorFragmentStyle in this order.
     */
    public static int internetErrorBaseFragmentStyle = 2130969784;
    public static int internetErrorDescTextViewStyle = 2130969785;
    public static int internetErrorIconViewStyle = 2130969786;
    public static int internetErrorTitleTextViewStyle = 2130969787;
    /**
     * Nine plan attributes, 2130969788 to 2130969796, form InternetPlanFragmentStyle in this
     * order.
     */
    public static int internetPlanBaseFragmentStyle = 2130969788;
    public static int internetPlanBodyLabelViewStyle = 2130969789;
    public static int internetPlanBulletMargin = 2130969790;
    public static int internetPlanChevronRight = 2130969791;
    public static int internetPlanContactUsPageActionViewStyle = 2130969792;
    public static int internetPlanDividerViewStyle = 2130969793;
    public static int internetPlanFeatureTextViewStyle = 2130969794;
    public static int internetPlanTitle1LabelViewStyle = 2130969795;
    public static int internetPlanTitle2LabelViewStyle = 2130969796;
    /**
     * No field here takes 2130969797 or 2130969798; the usage group resumes at 2130969799.
     */
    public static int internetUsageBaseFragmentStyle = 2130969799;
    public static int internetUsageNarrowDividerViewStyle = 2130969800;
    public static int internetUsageOverageWifiIcon = 2130969801;
    public static int internetUsageOverviewViewStyle = 2130969802;
    public static int internetUsagePeriodIcon = 2130969803;
    public static int internetUsagePeriodViewStyle = 2130969804;
    public static int internetUsageSpeedDataStyle = 2130969805;
    public static int internetUsageSpeedFootnoteTextViewStyle = 2130969806;
    public static int internetUsageSpeedIcon = 2130969807;
    public static int internetUsageSpeedViewStyle = 2130969808;
    public static int internetUsageUnlimitedActionViewStyle = 2130969809;
    public static int internetUsageUnlimitedTitleIcon = 2130969810;
    public static int internetUsageWhiteDividerViewStyle = 2130969811;

    private R$attr() {}
}
