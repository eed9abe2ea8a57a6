/*
 * Maps 469 names to int identifiers, one public static field per name, so other code can refer to
 * an entry by a checked Java name instead of a raw number. Nothing is computed: each field gets
 * its literal value when the class is initialized, and the only thing callers do is read those
 * fields. The names fall into groups by prefix, such as accessories, comparePlans, financing,
 * orderSummary, overage, plan, talkText and voiceMail, with a few unprefixed names like
 * backgroundColor or warningColor. Values rise strictly from the first field to the last and no
 * two fields share one, so any value maps back to at most one name.
 */
package rogers.platform.feature.usage;

/**
 * The class holds only static fields and a private constructor, so callers read fields as
 * R$attr.someName and never need an instance. The dollar sign is a legal identifier character, so
 * R$attr is an ordinary class name, and being final it cannot be subclassed. Because the fields
 * lack final, Java does not treat them as constant expressions: each read fetches the field's
 * current value at run time, and none of them can serve as a case label in a switch statement, so
 * branching on these values needs an if-else chain instead.
 */
public final class R$attr {
    /**
     * For a sense of scale, 0x7f040026 equals 2130968614 in decimal, the form a log line or
     * debugger prints for a plain int. Every value in the table lies between this one and the last
     * field's, so all of them are positive and well below Integer.MAX_VALUE of 2147483647, and
     * comparing them as signed ints gives the same order as the hex literals.
     */
    public static int accessoriesAgreementPageActionRightIcon = 0x7f040026;
    public static int accessoriesAgreementPageActionViewStyle = 0x7f040027;
    public static int accessoriesAmountDataRowViewStyle = 0x7f040028;
    public static int accessoriesAmountDetailsDataRowViewStyle = 0x7f040029;
    public static int accessoriesBaseFragmentStyle = 0x7f04002a;
    public static int accessoriesDetailsAmountPerMonthViewStyle = 0x7f04002b;
    public static int accessoriesDetailsBaseFragmentStyle = 0x7f04002c;
    public static int accessoriesDetailsDividerViewStyle = 0x7f04002d;
    public static int accessoriesDetailsFallbackImage = 0x7f04002e;
    public static int accessoriesDetailsItemViewStyle = 0x7f04002f;
    public static int accessoriesDetailsSubTitleTextViewStyle = 0x7f040030;
    public static int accessoriesDetailsTaxPerMonthViewStyle = 0x7f040031;
    public static int accessoriesDetailsTitleTextViewStyle = 0x7f040032;
    public static int accessoriesDividerViewStyle = 0x7f040033;
    public static int accessoriesErrorIconViewStyle = 0x7f040034;
    public static int accessoriesErrorMessageViewStyle = 0x7f040035;
    public static int accessoriesErrorTitleViewStyle = 0x7f040036;
    public static int accessoriesFallbackImageStyle = 0x7f040037;
    public static int accessoriesFinancingBalanceDataRowViewStyle = 0x7f040038;
    public static int accessoriesItemViewStyle = 0x7f040039;
    public static int accessoriesMonthDataRowFontSize = 0x7f04003a;
    public static int accessoriesMonthDataRowFontStyle = 0x7f04003b;
    public static int accessoriesQtyTextAppearance = 0x7f04003c;
    public static int accessoriesSubTitleTextAppearance = 0x7f04003d;
    public static int accessoriesSubTitleTextViewStyle = 0x7f04003e;
    public static int accessoriesTitleTextAppearance = 0x7f04003f;
    public static int accessoriesTitleTextViewStyle = 0x7f040040;
    public static int accessoriesTotalMonthlyDataRowViewStyle = 0x7f040041;
    /**
     * The values are not contiguous: accessoriesTotalMonthlyDataRowViewStyle above ends at
     * 0x7f040041 and this field holds 0x7f040079, a difference of 56, leaving 55 values in between
     * that no field here holds. Code must therefore never reach a neighbouring entry by adding or
     * subtracting one from a field; look each name up directly.
     */
    public static int activeAddonErrorViewStyle = 0x7f040079;
    public static int activeAddonViewHolderItem = 0x7f04007c;
    public static int activeAddonViewHolderTitle = 0x7f04007d;
    public static int adapterViewType = 0x7f040085;
    public static int addALineChevronIcon = 0x7f040086;
    public static int addALineDividerViewStyle = 0x7f040087;
    public static int addALineNewDevice = 0x7f040088;
    public static int addALineOwnDevice = 0x7f040089;
    public static int addALineTitle = 0x7f04008a;
    public static int addALineTitleIcon = 0x7f04008b;
    /**
     * Several names come in pairs that differ only by a trailing Src, such as
     * addDataIconAppearance at 0x7f04008c and addDataIconAppearanceSrc at 0x7f04008d. The two
     * members of a pair are separate entries with different values, so passing one where the other
     * is expected still compiles but refers to a different entry; the compiler cannot catch the
     * swap because both are plain int.
     */
    public static int addDataIconAppearance = 0x7f04008c;
    public static int addDataIconAppearanceSrc = 0x7f04008d;
    public static int addDataTextAppearance = 0x7f04008e;
    /**
     * The addLine prefix from here on and the addALine prefix on the fields above are different
     * spellings with separate values; addALineChevronIcon is 0x7f040086 while
     * addLineChevronIconAppearance is 0x7f040090, so a search or rename that matches one spelling
     * misses the other group.
     */
    public static int addLineChevronIconAppearance = 0x7f040090;
    public static int addLineChevronIconAppearanceSrc = 0x7f040091;
    public static int addLineHorizontalDividerAppearanceSrc = 0x7f040092;
    public static int addLineHorizontalDividerViewAppearance = 0x7f040093;
    public static int addLineIconAppearance = 0x7f040094;
    public static int addLineIconAppearanceSrc = 0x7f040095;
    public static int addLineTextAppearance = 0x7f040096;
    public static int addLineVerticalDividerAppearanceSrc = 0x7f040097;
    public static int addLineVerticalDividerViewAppearance = 0x7f040098;
    public static int addLineViewStyle = 0x7f040099;
    public static int alertIconAppearanceSrc = 0x7f0400a9;
    public static int allPlansViewStyle = 0x7f0400aa;
    /**
     * Names without a feature prefix, such as backgroundColor here or dividerBackgroundColor and
     * warningColor further down, share the single namespace of this class with the prefixed ones.
     * A name can appear only once in a class, so adding an entry whose name is already taken is a
     * compile error rather than a silent override.
     */
    public static int backgroundColor = 0x7f0400c9;
    public static int backgroundSrc = 0x7f0400d0;
    public static int bannerErrorIconAppearance = 0x7f0400ee;
    public static int bannerErrorLayoutAppearance = 0x7f0400ef;
    public static int bannerErrorTitleTextAppearance = 0x7f0400f0;
    /**
     * Because the values rise in the same order as the names, a sorted array of the values lets
     * code find which entry a number belongs to with java.util.Arrays.binarySearch.
     * Class.getDeclaredFields does not promise to return fields in declaration order, so an array
     * built by reflection should be sorted explicitly before searching it.
     */
    public static int bulletPointTextStyle = 0x7f04017d;
    public static int callIconAppearance = 0x7f040194;
    public static int callIconAppearanceSrc = 0x7f040195;
    public static int callOutMessageViewStyle = 0x7f040196;
    public static int cancelPlanViewStyle = 0x7f0401a8;
    public static int centAppearance = 0x7f0401d0;
    public static int chevronIconAppearance = 0x7f0401ee;
    public static int chevronIconAppearanceSrc = 0x7f0401ef;
    /**
     * The four citySearch fields take the consecutive values 0x7f04020c through 0x7f04020f, so a
     * range test such as value >= citySearchCloseIcon && value <= citySearchTextViewStyle matches
     * exactly these four names with the values shown, and only as long as no other name is given a
     * value in that span.
     */
    public static int citySearchCloseIcon = 0x7f04020c;
    public static int citySearchDividerViewStyle = 0x7f04020d;
    public static int citySearchIcon = 0x7f04020e;
    public static int citySearchTextViewStyle = 0x7f04020f;
    public static int columnBackgroundColor = 0x7f040268;
    /**
     * The comparePlans group runs from 0x7f04026b to 0x7f04027c, 18 names over 18 consecutive
     * values. Each has a multiline counterpart further down, for example comparePlansHeaderStyle
     * at 0x7f040276 against multilineComparePlansHeaderStyle at 0x7f040699, an offset of 0x423,
     * while the CarriedOver pair differs by 0x420; no fixed offset turns one member of a pair into
     * the other.
     */
    public static int comparePlansAddOnsAndDiscountsCarriedOverStyle = 0x7f04026b;
    public static int comparePlansAddOnsAndDiscountsNotCarriedOverStyle = 0x7f04026c;
    public static int comparePlansBottomDividerStyle = 0x7f04026d;
    public static int comparePlansCostItemSecondaryFontSize = 0x7f04026e;
    public static int comparePlansCostItemSecondaryFontStyle = 0x7f04026f;
    public static int comparePlansCostStyle = 0x7f040270;
    public static int comparePlansDataItemSecondaryFontStyle = 0x7f040271;
    public static int comparePlansDataStyle = 0x7f040272;
    public static int comparePlansDiscountCostItemStyle = 0x7f040273;
    public static int comparePlansDividerStyle = 0x7f040274;
    public static int comparePlansFooterStyle = 0x7f040275;
    public static int comparePlansHeaderStyle = 0x7f040276;
    public static int comparePlansMoreDetailsStyle = 0x7f040277;
    public static int comparePlansNewDiscountIcon = 0x7f040278;
    public static int comparePlansNewDiscountStyle = 0x7f040279;
    public static int comparePlansSwitchPlanButtonStyle = 0x7f04027a;
    public static int comparePlansTalkAndTextStyle = 0x7f04027b;
    public static int comparePlansTopDividerStyle = 0x7f04027c;
    public static int confirmChangeButtonStyle = 0x7f040280;
    public static int costLabelAppearance = 0x7f0402c1;
    /**
     * Names such as dataUnitAppearance, dataUnitOverageTextAppearance and dataUnitTextAppearance
     * share a stem and differ only in a middle word. Each is its own entry, so code that resolves
     * fields by name through reflection must compare whole names, since a prefix test for dataUnit
     * would match all three.
     */
    public static int dataAmountAppearance = 0x7f0402eb;
    public static int dataDelayBackgroundDrawable = 0x7f040318;
    public static int dataDelayIconAppearance = 0x7f040319;
    public static int dataDelayIconSrc = 0x7f04031a;
    public static int dataDelayTextAppearance = 0x7f04031b;
    public static int dataDelayViewAppearance = 0x7f04031c;
    public static int dataLabelAppearance = 0x7f04031d;
    public static int dataLayoutAppearance = 0x7f04031e;
    public static int dataOverageTextAppearance = 0x7f040323;
    public static int dataPlanViewStyle = 0x7f040324;
    public static int dataTextAppearance = 0x7f040326;
    public static int dataUnitAppearance = 0x7f040329;
    public static int dataUnitOverageTextAppearance = 0x7f04032a;
    public static int dataUnitTextAppearance = 0x7f04032b;
    public static int dataWithUnitsTextAppearance = 0x7f04032c;
    public static int daysRemainingBillingCycleViewStyle = 0x7f040334;
    public static int daysRemainingCalendarIcon = 0x7f040335;
    public static int daysRemainingNoDataViewStyle = 0x7f040336;
    public static int disclaimerDividerViewStyle = 0x7f04034f;
    public static int disclaimerTextStyle = 0x7f040350;
    public static int dividerBackground = 0x7f040354;
    public static int dividerBackgroundAppearance = 0x7f040355;
    public static int dividerBackgroundColor = 0x7f040356;
    public static int dividerLineAppearance = 0x7f04035e;
    public static int dividerViewStyle = 0x7f040363;
    /**
     * A variant formed by appending a word is a separate entry from its base: dividerViewStyle is
     * 0x7f040363 and this one 0x7f040364, and nothing in the class ties the two together beyond
     * their names.
     */
    public static int dividerViewStyleTempSuspension = 0x7f040364;
    public static int dollarAppearance = 0x7f040365;
    public static int errorIconAppearance = 0x7f0403a0;
    public static int errorIconAppearanceSrc = 0x7f0403a1;
    public static int errorLayoutAppearance = 0x7f0403a5;
    public static int errorMessageTextAppearance = 0x7f0403a6;
    public static int errorTitleTextAppearance = 0x7f0403aa;
    public static int errorUnavailableViewStyle = 0x7f0403ab;
    public static int expandableChevronIconAppearanceSrc = 0x7f0403af;
    public static int expandableItemParentRowViewStyle = 0x7f0403b0;
    /**
     * The financing names, 35 of them from 0x7f0403d4 to 0x7f0403f6, form the longest run without
     * a gap in the table: 0x3f6 minus 0x3d4 is 34, so 35 consecutive values for 35 fields. The
     * nested financingUsage prefix sorts inside this run, far from the usage names near the end of
     * the class.
     */
    public static int financingBYODEndPageActionStyle = 0x7f0403d4;
    public static int financingBYODSingleItemPageActionStyle = 0x7f0403d5;
    public static int financingBalanceEndPageActionStyle = 0x7f0403d6;
    public static int financingBalanceIconSrc = 0x7f0403d7;
    public static int financingBaseFragmentStyle = 0x7f0403d8;
    public static int financingDataRowViewStyle = 0x7f0403d9;
    public static int financingDataRowViewStyleBottom = 0x7f0403da;
    public static int financingDetailsPageActionViewStyleSubTitle = 0x7f0403db;
    public static int financingDetailsPageActionViewStyleTitle = 0x7f0403dc;
    public static int financingDetailsRightIconSrc = 0x7f0403dd;
    public static int financingDividerViewStyle = 0x7f0403de;
    public static int financingDividerViewStyleBlack = 0x7f0403df;
    public static int financingEndPageActionStyle = 0x7f0403e0;
    public static int financingInfoIconSrc = 0x7f0403e1;
    public static int financingInfoPageActionStyle = 0x7f0403e2;
    public static int financingMiddleInfoPageActionStyle = 0x7f0403e3;
    public static int financingMiddlePageActionStyle = 0x7f0403e4;
    public static int financingMonthlyFinancingPaymentStyle = 0x7f0403e5;
    public static int financingNeedHelpStyle = 0x7f0403e6;
    public static int financingPageActionStyle = 0x7f0403e7;
    public static int financingPaymentIconSrc = 0x7f0403e8;
    public static int financingPerMonthFontSize = 0x7f0403e9;
    public static int financingPerMonthFontStyle = 0x7f0403ea;
    public static int financingPhoneHeaderViewStyle = 0x7f0403eb;
    public static int financingPhoneIconSrc = 0x7f0403ec;
    public static int financingTitleTextViewStyle = 0x7f0403ed;
    public static int financingUsageChevronIconSrc = 0x7f0403ee;
    public static int financingUsageDataRowViewStyle = 0x7f0403ef;
    public static int financingUsageDividerViewStyle = 0x7f0403f0;
    public static int financingUsageEndPageActionStyle = 0x7f0403f1;
    public static int financingUsageMiddlePageActionStyle = 0x7f0403f2;
    public static int financingUsagePageActionStyle = 0x7f0403f3;
    public static int financingUsagePhoneHeaderViewStyle = 0x7f0403f4;
    public static int financingUsagePhoneIconSrc = 0x7f0403f5;
    public static int financingViewDetailsButtonStyle = 0x7f0403f6;
    public static int firstWarningIconStyle = 0x7f040401;
    public static int frameBackground = 0x7f040436;
    public static int headerBackground = 0x7f04044b;
    public static int horizontalDividerAppearanceSrc = 0x7f04045d;
    public static int horizontalDividerViewAppearance = 0x7f04045e;
    public static int iconAppearanceSrc = 0x7f040463;
    public static int infoIconTelephoneNumberChange = 0x7f04048d;
    public static int initialRecommendedPlanViewStyle = 0x7f040498;
    public static int internetPromoSubHeaderViewStyle = 0x7f0404c5;
    public static int internetPromoViewStyle = 0x7f0404c6;
    public static int itemSubHeaderAppearance = 0x7f0404f0;
    public static int itemSubTitleAppearance = 0x7f0404f1;
    public static int itemTitleAppearance = 0x7f0404f7;
    public static int itemTitleIcon = 0x7f0404f8;
    public static int largeDividerLineAppearance = 0x7f040502;
    public static int leftActionIcon = 0x7f040555;
    public static int leftTextAppearance = 0x7f04055f;
    public static int leftTextBackgroundAppearance = 0x7f040560;
    public static int limitedTalkTextViewStyle = 0x7f04056a;
    public static int lineBackgroundAppearance = 0x7f04056b;
    public static int lineBackgroundColor = 0x7f04056c;
    public static int mainTitleTextStyle = 0x7f040586;
    public static int manageSimButtonStyle = 0x7f0405a5;
    public static int midTextAppearance = 0x7f040615;
    public static int midTextBackgroundAppearance = 0x7f040616;
    public static int middleTextAppearance = 0x7f040618;
    public static int minMaxDataValueAppearance = 0x7f04061b;
    public static int minutesTextAppearance = 0x7f04061f;
    public static int minutesValueAppearance = 0x7f040620;
    public static int minutesValueBackgroundAppearance = 0x7f040621;
    public static int monthAppearance = 0x7f040628;
    public static int monthlyCentAppearance = 0x7f040629;
    public static int monthlyDataAmountAppearance = 0x7f04062a;
    public static int monthlyDataLabelAppearance = 0x7f04062b;
    public static int monthlyDataUnitAppearance = 0x7f04062c;
    public static int monthlyDataViewLinkOutStyle = 0x7f04062d;
    public static int monthlyDollarAppearance = 0x7f04062e;
    public static int monthlyMonthAppearance = 0x7f04062f;
    public static int monthlyPlanDetailViewStyle = 0x7f040630;
    public static int monthlyPlanDetailWhiteViewStyle = 0x7f040631;
    public static int monthlyPlanDividerBackground = 0x7f040632;
    public static int monthlyPlanLabelAppearance = 0x7f040633;
    public static int monthlyPlanNameAppearance = 0x7f040634;
    /**
     * Java identifiers are case-sensitive, so multiLine here and multiline on the fields that
     * follow are different prefixes. An uppercase L comes before a lowercase l in character order,
     * and the values follow that order: this field, at 0x7f040680, sits ahead of
     * multilineBannerImageViewStyle at 0x7f04068a.
     */
    public static int multiLineNameCtnTextStyle = 0x7f040680;
    public static int multilineBannerImageViewStyle = 0x7f04068a;
    public static int multilineComparePlansAddOnsAndDiscountsCarriedOverStyle = 0x7f04068b;
    public static int multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle = 0x7f04068c;
    public static int multilineComparePlansBaseFragmentStyle = 0x7f04068d;
    public static int multilineComparePlansCombinedCostStyle = 0x7f04068e;
    public static int multilineComparePlansCombinedDataDividerStyle = 0x7f04068f;
    public static int multilineComparePlansCombinedDataStyle = 0x7f040690;
    public static int multilineComparePlansCostItemSecondaryFontSize = 0x7f040691;
    public static int multilineComparePlansCostItemSecondaryFontStyle = 0x7f040692;
    public static int multilineComparePlansCostStyle = 0x7f040693;
    public static int multilineComparePlansDataItemSecondaryFontStyle = 0x7f040694;
    public static int multilineComparePlansDataStyle = 0x7f040695;
    public static int multilineComparePlansDiscountCostItemStyle = 0x7f040696;
    public static int multilineComparePlansDividerStyle = 0x7f040697;
    public static int multilineComparePlansFooterStyle = 0x7f040698;
    public static int multilineComparePlansHeaderStyle = 0x7f040699;
    public static int multilineComparePlansMoreDetailsStyle = 0x7f04069a;
    public static int multilineComparePlansMultilineExpandableItemViewStyle = 0x7f04069b;
    public static int multilineComparePlansMultilineHeaderStyle = 0x7f04069c;
    public static int multilineComparePlansMultilineSubHeaderStyle = 0x7f04069d;
    public static int multilineComparePlansNewDiscountIcon = 0x7f04069e;
    public static int multilineComparePlansNewDiscountStyle = 0x7f04069f;
    public static int multilineComparePlansReducedSpeedStyle = 0x7f0406a0;
    public static int multilineComparePlansRowDividerStyle = 0x7f0406a1;
    public static int multilineComparePlansSwitchPlanButtonStyle = 0x7f0406a2;
    public static int multilineComparePlansSwitchStyle = 0x7f0406a3;
    public static int multilineComparePlansTalkAndTextStyle = 0x7f0406a4;
    public static int multilineComparePlansTopDividerStyle = 0x7f0406a5;
    /**
     * The same pair of words appears under three spellings: multilineOrderSummaryNewDiscountStyle
     * here at 0x7f0406ab, the plain orderSummaryNewDiscountStyle at 0x7f040707, and a separate
     * orderSummaryMultiLine group starting at 0x7f0406f3. A search for related names has to try
     * all three forms, because a lookup under one never finds the others.
     */
    public static int multilineOrderSummaryCarriedDiscountStyle = 0x7f0406a6;
    public static int multilineOrderSummaryDeviceFinanceFeeStyle = 0x7f0406a7;
    public static int multilineOrderSummaryDeviceFinancingErrorStyle = 0x7f0406a8;
    public static int multilineOrderSummaryDeviceFinancingWarningIconSrc = 0x7f0406a9;
    public static int multilineOrderSummaryDividerStyle = 0x7f0406aa;
    public static int multilineOrderSummaryNewDiscountStyle = 0x7f0406ab;
    public static int nameCtnTextStyle = 0x7f0406ae;
    public static int nonSharedInfiniteOverageTextAppearance = 0x7f0406b9;
    public static int numberGridViewStyle = 0x7f0406bf;
    public static int numberHeaderStyle = 0x7f0406c0;
    public static int numberSelectorDescriptionTextStyle = 0x7f0406c1;
    public static int numberSpaceViewStyle = 0x7f0406c2;
    public static int offerBannerMessageTextAppearance = 0x7f0406c4;
    public static int offerBannerTitleTextAppearance = 0x7f0406c5;
    public static int orderFeatureMultiLineSubTitleTextStyle = 0x7f0406d3;
    public static int orderFeatureSubTitleTextStyle = 0x7f0406d4;
    public static int orderFeaturesMultiLineTextStyle = 0x7f0406d5;
    public static int orderFeaturesTextStyle = 0x7f0406d6;
    public static int orderSummaryBaseFragmentStyle = 0x7f0406d8;
    public static int orderSummaryBulletPointStyle = 0x7f0406d9;
    public static int orderSummaryCarriedDiscountStyle = 0x7f0406da;
    public static int orderSummaryChangeFeeDetail = 0x7f0406db;
    public static int orderSummaryChangeFeeDetailWaived = 0x7f0406dc;
    /**
     * 0x7f0406dd, between the previous field and this one, belongs to no name here; holes of this
     * kind occur inside prefix groups as well as between them, so not even a single group can be
     * assumed contiguous.
     */
    public static int orderSummaryClickableSpanTextColor = 0x7f0406de;
    public static int orderSummaryCombinedPlanViewStyle = 0x7f0406df;
    public static int orderSummaryContinueButtonStyle = 0x7f0406e0;
    public static int orderSummaryDeviceFinanceFeeStyle = 0x7f0406e4;
    public static int orderSummaryDeviceFinancingErrorStyle = 0x7f0406e5;
    public static int orderSummaryDeviceFinancingWarningIconSrc = 0x7f0406e6;
    public static int orderSummaryDiscountStyle = 0x7f0406e8;
    public static int orderSummaryDividerViewStyle = 0x7f0406e9;
    public static int orderSummaryDurationStyle = 0x7f0406ea;
    public static int orderSummaryFeeDetailAmount = 0x7f0406eb;
    public static int orderSummaryFeeDetailTitle = 0x7f0406ec;
    public static int orderSummaryImageGridViewStyle = 0x7f0406ee;
    public static int orderSummaryLargeDividerViewStyle = 0x7f0406ef;
    /**
     * The orderSummaryMultiLine names mirror the single-line orderSummary ones with MultiLine
     * inserted, such as orderSummaryMultiLineTitleStyle at 0x7f040705 against
     * orderSummaryTitleStyle at 0x7f040714. Sorting by name splits the orderSummary block, so the
     * MultiLine entries lie between orderSummaryLargeDividerViewStyle and
     * orderSummaryNewDiscountStyle in value.
     */
    public static int orderSummaryMultiLineBaseFragmentStyle = 0x7f0406f3;
    public static int orderSummaryMultiLineBulletPointStyle = 0x7f0406f4;
    public static int orderSummaryMultiLineClickableSpanTextColor = 0x7f0406f5;
    public static int orderSummaryMultiLineContinueButtonStyle = 0x7f0406f6;
    public static int orderSummaryMultiLineDiscountStyle = 0x7f0406f7;
    public static int orderSummaryMultiLineDividerViewStyle = 0x7f0406f8;
    public static int orderSummaryMultiLineDurationStyle = 0x7f0406f9;
    public static int orderSummaryMultiLineImageGridViewStyle = 0x7f0406fa;
    public static int orderSummaryMultiLineLargeDividerViewStyle = 0x7f0406fb;
    public static int orderSummaryMultiLinePerMonthTextFontSize = 0x7f0406fc;
    public static int orderSummaryMultiLinePerMonthTextFontStyle = 0x7f0406fd;
    public static int orderSummaryMultiLinePlanDetailViewStyle = 0x7f0406fe;
    public static int orderSummaryMultiLinePlanNameAndPriceStyle = 0x7f0406ff;
    public static int orderSummaryMultiLinePriceDetailsStyle = 0x7f040700;
    public static int orderSummaryMultiLineSendCopyRadioGroupViewStyle = 0x7f040701;
    public static int orderSummaryMultiLineSpeedsTextStyle = 0x7f040702;
    public static int orderSummaryMultiLineTalkTextStyle = 0x7f040703;
    public static int orderSummaryMultiLineTermsCheckBoxViewStyle = 0x7f040704;
    public static int orderSummaryMultiLineTitleStyle = 0x7f040705;
    public static int orderSummaryMultiLineViewDetailsLinkStyle = 0x7f040706;
    public static int orderSummaryNewDiscountStyle = 0x7f040707;
    public static int orderSummaryPerMonthTextFontSize = 0x7f040708;
    public static int orderSummaryPerMonthTextFontStyle = 0x7f040709;
    public static int orderSummaryPlanDetailViewStyle = 0x7f04070a;
    public static int orderSummaryPlanNameAndPriceStyle = 0x7f04070b;
    public static int orderSummaryPriceDetailsStyle = 0x7f04070c;
    public static int orderSummarySendCopyRadioGroupViewStyle = 0x7f04070e;
    public static int orderSummarySpeedsTextStyle = 0x7f040710;
    public static int orderSummaryTalkTextStyle = 0x7f040711;
    public static int orderSummaryTermsCheckBoxViewStyle = 0x7f040712;
    public static int orderSummaryTitleStyle = 0x7f040714;
    public static int orderSummaryTotalMonthDataPlanViewStyle = 0x7f040716;
    public static int orderSummaryViewDetailsLinkStyle = 0x7f040717;
    /**
     * The overage group has 23 names at 23 consecutive values, 0x7f04072d to 0x7f040743. Names
     * such as phoneOverageIconAppearance and remainingDataOverageTextAppearance sit in other
     * groups despite the shared word, because a name's place is set by its leading characters
     * alone.
     */
    public static int overageAddDataActionViewStyle = 0x7f04072d;
    public static int overageAddDataDescriptionTextStyle = 0x7f04072e;
    public static int overageAlertIconAppearance = 0x7f04072f;
    public static int overageBackgroundAppearance = 0x7f040730;
    public static int overageBackgroundDrawable = 0x7f040731;
    public static int overageBaseFragmentStyle = 0x7f040732;
    public static int overageChargesTextAppearance = 0x7f040733;
    public static int overageColumnBackgroundColor = 0x7f040734;
    public static int overageDataRateTitleTextStyle = 0x7f040735;
    public static int overageDividerViewStyle = 0x7f040736;
    public static int overageDividerViewStyleBottom = 0x7f040737;
    public static int overageFooterTextStyle = 0x7f040738;
    public static int overageHighlightBackgroundAppearance = 0x7f040739;
    public static int overageHighlightBackgroundDrawable = 0x7f04073a;
    public static int overageIconAppearanceSrc = 0x7f04073b;
    public static int overageLeftTextAppearance = 0x7f04073c;
    public static int overageLeftTextBackgroundAppearance = 0x7f04073d;
    public static int overageRightTextAppearance = 0x7f04073e;
    public static int overageRightTextBackgroundAppearance = 0x7f04073f;
    public static int overageTableRowViewStyle = 0x7f040740;
    public static int overageTableTitleViewStyle = 0x7f040741;
    public static int overageTextIconAppearance = 0x7f040742;
    public static int overageTitleTextStyle = 0x7f040743;
    /**
     * Between overageTitleTextStyle at 0x7f040743 and this field at 0x7f0407a5 lie 97 unassigned
     * values, 0x7a5 minus 0x743 being 98. Across the whole class, a table indexed from the first
     * value to the last, 0x7f040026 to 0x7f040b7a, would need 2901 slots for 469 names.
     */
    public static int phoneAmountPerMonthFontSize = 0x7f0407a5;
    public static int phoneAmountPerMonthFontStyle = 0x7f0407a6;
    public static int phoneBaseFragmentStyle = 0x7f0407a7;
    public static int phoneDataRowViewStyle = 0x7f0407a8;
    public static int phoneDividerViewStyle = 0x7f0407a9;
    public static int phoneIconAppearance = 0x7f0407aa;
    public static int phoneOverageIconAppearance = 0x7f0407ab;
    public static int phoneOverageIconAppearanceSrc = 0x7f0407ac;
    public static int phoneTextViewStyle = 0x7f0407ad;
    /**
     * planDetailButtonContainerId ends in Id rather than Style or Appearance, yet it is an int
     * field like the others, holding 0x7f0407c7 in the same range; the class gives no way to tell
     * what kind of entry a name refers to beyond the name itself.
     */
    public static int planAddOnDeviceProtection = 0x7f0407c4;
    public static int planAddOnTitleViewStyle = 0x7f0407c5;
    public static int planBaseFragmentStyle = 0x7f0407c6;
    public static int planDetailButtonContainerId = 0x7f0407c7;
    public static int planDetailViewStyle = 0x7f0407c8;
    public static int planDetailsBaseFragmentStyle = 0x7f0407c9;
    public static int planDetailsDividerViewStyle = 0x7f0407ca;
    public static int planDetailsImageGridViewStyle = 0x7f0407cb;
    public static int planDetailsLargeDividerViewStyle = 0x7f0407cc;
    public static int planDetailsSectionDividerViewStyle = 0x7f0407cd;
    public static int planDetailsSectionSpaceViewStyle = 0x7f0407ce;
    public static int planDeviceNameTitle = 0x7f0407cf;
    public static int planErrorImageViewStyle = 0x7f0407d0;
    public static int planErrorMessageViewStyle = 0x7f0407d1;
    public static int planErrorTitleViewStyle = 0x7f0407d2;
    public static int planImeiNumber = 0x7f0407d3;
    public static int planPrimaryButtonStyle = 0x7f0407d4;
    public static int planTempSuspension = 0x7f0407d5;
    /**
     * The ten ppc names take 0x7f04086b through 0x7f040874, after 149 unassigned values following
     * planTempSuspension at 0x7f0407d5.
     */
    public static int ppcBackground = 0x7f04086b;
    public static int ppcButtonAppearance = 0x7f04086c;
    public static int ppcButtonBackground = 0x7f04086d;
    public static int ppcCardViewStyle = 0x7f04086e;
    public static int ppcFrameBackground = 0x7f04086f;
    public static int ppcImageSrc = 0x7f040870;
    public static int ppcPlansViewStyle = 0x7f040871;
    public static int ppcSubtitleAppearance = 0x7f040872;
    public static int ppcTermsAndConditionsWebViewStyle = 0x7f040873;
    public static int ppcTitleAppearance = 0x7f040874;
    public static int primaryButtonStyle = 0x7f04089b;
    public static int progressBarBackgroundAppearance = 0x7f0408b1;
    public static int progressBarDrawable = 0x7f0408b2;
    public static int progressColor = 0x7f0408b6;
    public static int promoAddOnDescViewStyle = 0x7f0408b7;
    public static int promoAddOnTitleViewStyle = 0x7f0408b8;
    public static int promoBaseFragmentStyle = 0x7f0408b9;
    public static int promoButtonStyle = 0x7f0408ba;
    public static int promoImageViewStyle = 0x7f0408bb;
    public static int provinceDividerViewStyle = 0x7f0408c3;
    public static int provinceHeaderStyle = 0x7f0408c4;
    public static int provinceItemViewStyle = 0x7f0408c5;
    public static int provinceSpaceViewStyle = 0x7f0408c6;
    /**
     * initialRecommendedPlanViewStyle, at 0x7f040498, is filed under the letter i, far from these
     * ten recommendedPlan fields at 0x7f040907 to 0x7f040910, so scanning this block alone misses
     * it.
     */
    public static int recommendedPlanBaseFragmentStyle = 0x7f040907;
    public static int recommendedPlanBulletPointStyle = 0x7f040908;
    public static int recommendedPlanDetailViewStyle = 0x7f040909;
    public static int recommendedPlanDisclaimerTextStyle = 0x7f04090a;
    public static int recommendedPlanDividerViewStyle = 0x7f04090b;
    public static int recommendedPlanFeaturesTextStyle = 0x7f04090c;
    public static int recommendedPlanImageGridViewStyle = 0x7f04090d;
    public static int recommendedPlanLargeDividerViewStyle = 0x7f04090e;
    public static int recommendedPlanTalkTextStyle = 0x7f04090f;
    public static int recommendedPlanViewStyle = 0x7f040910;
    public static int remainingAlertIconAppearance = 0x7f040927;
    public static int remainingBackgroundDrawable = 0x7f040928;
    public static int remainingDataLowSpeedTextAppearance = 0x7f040929;
    public static int remainingDataOverageTextAppearance = 0x7f04092a;
    public static int remainingDataTextAppearance = 0x7f04092b;
    public static int remainingNonShareDataOverageTextAppearance = 0x7f04092c;
    /**
     * rightActionIcon pairs by name with leftActionIcon at 0x7f040555, but the pair is not linked
     * by value: this field minus that one is 1003, while rightTextAppearance minus
     * leftTextAppearance is 1002, so a right entry cannot be computed from its left partner.
     */
    public static int rightActionIcon = 0x7f040940;
    public static int rightIconAppearance = 0x7f040946;
    public static int rightIconTextAppearance = 0x7f040947;
    public static int rightOverageTextAppearance = 0x7f040948;
    public static int rightTextAppearance = 0x7f040949;
    public static int rightTextBackgroundAppearance = 0x7f04094a;
    public static int runningLowTextAppearance = 0x7f04094f;
    /**
     * firstWarningIconStyle at 0x7f040401 and this field at 0x7f04095e are far apart in value, so
     * a number in a name, spelled out or not, says nothing about the value's position.
     */
    public static int secondWarningIconStyle = 0x7f04095e;
    public static int secondaryButtonStyle = 0x7f040961;
    public static int setCitySearchFragmentBaseStyle = 0x7f04096d;
    public static int smallDividerViewStyle = 0x7f04099e;
    public static int stmTextViewStyle = 0x7f0409cd;
    public static int strikedAmountAppearance = 0x7f0409ce;
    public static int subTitleTextStyle = 0x7f0409d3;
    /**
     * talkAndText and talkText are separate prefixes: the three talkAndText names hold 0x7f040a3a
     * to 0x7f040a3c, and the talkText names follow at 0x7f040a3d to 0x7f040a44 as their spellings
     * sort next to each other.
     */
    public static int talkAndTextDividerViewStyle = 0x7f040a3a;
    public static int talkAndTextTableRowViewStyle = 0x7f040a3b;
    public static int talkAndTextTableTitleViewStyle = 0x7f040a3c;
    public static int talkTextAlertIconAppearance = 0x7f040a3d;
    public static int talkTextBaseFragmentStyle = 0x7f040a3e;
    public static int talkTextChevronAppearance = 0x7f040a3f;
    public static int talkTextOverageValueAppearance = 0x7f040a40;
    public static int talkTextTabViewStyle = 0x7f040a41;
    public static int talkTextViewDetailsBackground = 0x7f040a42;
    public static int talkTextViewDetailsBgAppearance = 0x7f040a43;
    public static int talkTextViewDetailsTextAppearance = 0x7f040a44;
    /**
     * The telephoneNumberChange and telephoneNumberChangeInfo names interleave by spelling, and
     * telephoneNumberStyle at 0x7f040a55 stands apart, with five unassigned values after
     * telephoneNumberChangeTitleTextViewStyle at 0x7f040a4f; infoIconTelephoneNumberChange, at
     * 0x7f04048d, is filed under i.
     */
    public static int telephoneNumberChangeBaseFragmentStyle = 0x7f040a46;
    public static int telephoneNumberChangeButtonStyle = 0x7f040a47;
    public static int telephoneNumberChangeInfoBaseFragmentStyle = 0x7f040a48;
    public static int telephoneNumberChangeInfoBulletMargin = 0x7f040a49;
    public static int telephoneNumberChangeInfoButtonStyle = 0x7f040a4a;
    public static int telephoneNumberChangeInfoDescriptionTextViewStyle = 0x7f040a4b;
    public static int telephoneNumberChangeProfileViewStyle = 0x7f040a4c;
    public static int telephoneNumberChangeSearchIcon = 0x7f040a4d;
    public static int telephoneNumberChangeSearchViewStyle = 0x7f040a4e;
    public static int telephoneNumberChangeTitleTextViewStyle = 0x7f040a4f;
    public static int telephoneNumberStyle = 0x7f040a55;
    public static int temporarySuspensionChevronIcon = 0x7f040a5c;
    public static int temporarySuspensionCloseIcon = 0x7f040a5d;
    public static int temporarySuspensionInfoIcon = 0x7f040a5e;
    public static int temporarySuspensionViewStyle = 0x7f040a5f;
    public static int textIconAppearance = 0x7f040a91;
    public static int textIconAppearanceSrc = 0x7f040a92;
    public static int textOverageHighlightBgAppearance = 0x7f040aa1;
    public static int textTextAppearance = 0x7f040aa5;
    public static int textValueAppearance = 0x7f040aa6;
    public static int textValueBackgroundAppearance = 0x7f040aa7;
    public static int titleTextLabelsStyle = 0x7f040ad9;
    public static int totalDataTextAppearance = 0x7f040af1;
    public static int travelViewStyle = 0x7f040b2d;
    public static int unlimitedTalkTextViewStyle = 0x7f040b3b;
    public static int unlimitedTextAppearance = 0x7f040b3c;
    public static int unltdTlkTxtViewDetailsTextAppearance = 0x7f040b3d;
    public static int upfrontEdgeFirstCallOutStyle = 0x7f040b40;
    public static int upfrontEdgeLastCallOutStyle = 0x7f040b41;
    public static int usageBaseFragmentStyle = 0x7f040b42;
    public static int usageOverviewNonSharedInfiniteViewStyle = 0x7f040b43;
    public static int usageOverviewViewStyle = 0x7f040b44;
    public static int usageSpaceLargeViewStyle = 0x7f040b45;
    public static int usageSpaceMediumViewStyle = 0x7f040b46;
    public static int usageSpaceSmallViewStyle = 0x7f040b47;
    public static int verticalDividerAppearanceSrc = 0x7f040b56;
    public static int verticalDividerViewAppearance = 0x7f040b57;
    public static int viewDetailAppearance = 0x7f040b60;
    public static int viewDetailBackground = 0x7f040b61;
    public static int viewDetailIcon = 0x7f040b62;
    public static int viewDetailsChevronIconAppearance = 0x7f040b64;
    public static int viewDetailsIconAppearance = 0x7f040b65;
    public static int viewDetailsTextAppearance = 0x7f040b66;
    public static int viewDetailsViewStyle = 0x7f040b67;
    public static int viewMoreDetailsStyle = 0x7f040b6a;
    /**
     * The seven voiceMail names hold 0x7f040b71 to 0x7f040b77; voiceMailTexInputViewStyle must be
     * referenced with exactly that spelling, since no field named otherwise exists for it.
     */
    public static int voiceMailBaseFragmentStyle = 0x7f040b71;
    public static int voiceMailDetailTextViewStyle = 0x7f040b72;
    public static int voiceMailInfoTextViewStyle = 0x7f040b73;
    public static int voiceMailPrimaryButtonStyle = 0x7f040b74;
    public static int voiceMailTertiaryButtonStyle = 0x7f040b75;
    public static int voiceMailTexInputViewStyle = 0x7f040b76;
    public static int voiceMailTitleTextViewStyle = 0x7f040b77;
    /**
     * This last field holds the largest value, 0x7f040b7a or 2130971514 in decimal, so a number
     * outside 0x7f040026 to 0x7f040b7a matches no name here, while a number inside that range may
     * still fall in a gap and match none either.
     */
    public static int warningColor = 0x7f040b7a;

    /**
     * Keeps code outside the class from creating an instance; with only static fields there is no
     * per-instance state an object could hold.
     */
    private R$attr() {
    }
}
