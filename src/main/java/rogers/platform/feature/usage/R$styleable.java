/*
 * Holds the attribute tables for the usage feature's styled views and fragment styles. Each int[]
 * lists the attribute resource ids that make up one style group. Each int constant named
 * Group_attribute is the position of that attribute inside the array of the same group. A lookup
 * pairs the two, so Group[Group_attribute] yields the attribute id, and any value array fetched
 * for Group is read at those same positions. Nothing is computed and no method exists, so
 * correctness rests on the index constants and the array contents staying in step.
 */
package rogers.platform.feature.usage;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and is reached only through its static members. None of the fields is final, so
 * they are not compile-time constants. Other classes read their current values at run time, and a
 * switch case label cannot name them.
 */
public final class R$styleable {
    /**
     * Indices into the 8-entry AccessoriesDetailsFragmentStyle array further down, covering
     * positions 0 through 7 with no gaps. Example:
     * AccessoriesDetailsFragmentStyle_accessoriesDetailsTitleTextViewStyle is 7, and
     * AccessoriesDetailsFragmentStyle[7] is 2130968626, the last and largest entry of that array.
     */
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsAmountPerMonthViewStyle = 0;
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsBaseFragmentStyle = 1;
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsDividerViewStyle = 2;
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsFallbackImage = 3;
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsItemViewStyle = 4;
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsSubTitleTextViewStyle = 5;
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsTaxPerMonthViewStyle = 6;
    public static int AccessoriesDetailsFragmentStyle_accessoriesDetailsTitleTextViewStyle = 7;
    /**
     * Indices 0 to 16 into the 17-entry AccessoriesFragmentStyle array. Its values are not
     * consecutive: index 4 holds 2130968618 and index 5 holds 2130968627. So an id cannot be found
     * by adding an index to the first entry, and the table has to be read directly. Example:
     * accessoriesTitleTextViewStyle is 15, which selects 2130968640.
     */
    public static int AccessoriesFragmentStyle_accessoriesAgreementPageActionRightIcon = 0;
    public static int AccessoriesFragmentStyle_accessoriesAgreementPageActionViewStyle = 1;
    public static int AccessoriesFragmentStyle_accessoriesAmountDataRowViewStyle = 2;
    public static int AccessoriesFragmentStyle_accessoriesAmountDetailsDataRowViewStyle = 3;
    public static int AccessoriesFragmentStyle_accessoriesBaseFragmentStyle = 4;
    public static int AccessoriesFragmentStyle_accessoriesDividerViewStyle = 5;
    public static int AccessoriesFragmentStyle_accessoriesErrorIconViewStyle = 6;
    public static int AccessoriesFragmentStyle_accessoriesErrorMessageViewStyle = 7;
    public static int AccessoriesFragmentStyle_accessoriesErrorTitleViewStyle = 8;
    public static int AccessoriesFragmentStyle_accessoriesFallbackImageStyle = 9;
    public static int AccessoriesFragmentStyle_accessoriesFinancingBalanceDataRowViewStyle = 10;
    public static int AccessoriesFragmentStyle_accessoriesItemViewStyle = 11;
    public static int AccessoriesFragmentStyle_accessoriesMonthDataRowFontSize = 12;
    public static int AccessoriesFragmentStyle_accessoriesMonthDataRowFontStyle = 13;
    public static int AccessoriesFragmentStyle_accessoriesSubTitleTextViewStyle = 14;
    public static int AccessoriesFragmentStyle_accessoriesTitleTextViewStyle = 15;
    public static int AccessoriesFragmentStyle_accessoriesTotalMonthlyDataRowViewStyle = 16;
    /**
     * The constants are declared in alphabetical name order, but their values follow the array
     * order. That is why this run reads 5, 6, 7, 0, 4, 1, 3, 2. The five android_ attributes fill
     * indices 0 to 4 in the order background, paddingLeft, paddingTop, paddingRight,
     * paddingBottom, and the three accessories entries take 5 to 7. Example:
     * AccessoriesViewHolder_android_paddingTop is 2, which selects 16842967 from the
     * AccessoriesViewHolder array.
     */
    public static int AccessoriesViewHolder_accessoriesQtyTextAppearance = 5;
    public static int AccessoriesViewHolder_accessoriesSubTitleTextAppearance = 6;
    public static int AccessoriesViewHolder_accessoriesTitleTextAppearance = 7;
    public static int AccessoriesViewHolder_android_background = 0;
    public static int AccessoriesViewHolder_android_paddingBottom = 4;
    public static int AccessoriesViewHolder_android_paddingLeft = 1;
    public static int AccessoriesViewHolder_android_paddingRight = 3;
    public static int AccessoriesViewHolder_android_paddingTop = 2;
    /**
     * Single-entry group. Its only constant is 0, which selects 2130968721 from
     * AddLineChevronImageViewHolderIcon. That id differs from 2130968720, the value the
     * AddLineViewHolder group stores for addLineChevronIconAppearance at index 6.
     */
    public static int AddLineChevronImageViewHolderIcon_addLineChevronIconAppearanceSrc = 0;
    /**
     * The AddLineViewHolder array has 11 entries, indices 0 to 10. adapterViewType is 5 here and
     * selects 2130968709. The same id appears at index 6 in PlanDetailViewHolder,
     * PpcCardViewHolder and PromoDetailViewHolder, where android_elevation takes index 5. So the
     * group-specific constant must be used, never an index borrowed from another group.
     */
    public static int AddLineViewHolder_adapterViewType = 5;
    public static int AddLineViewHolder_addLineChevronIconAppearance = 6;
    public static int AddLineViewHolder_addLineHorizontalDividerViewAppearance = 7;
    public static int AddLineViewHolder_addLineIconAppearance = 8;
    public static int AddLineViewHolder_addLineTextAppearance = 9;
    public static int AddLineViewHolder_addLineVerticalDividerViewAppearance = 10;
    public static int AddLineViewHolder_android_background = 0;
    public static int AddLineViewHolder_android_paddingBottom = 4;
    public static int AddLineViewHolder_android_paddingLeft = 1;
    public static int AddLineViewHolder_android_paddingRight = 3;
    public static int AddLineViewHolder_android_paddingTop = 2;
    /**
     * Single-entry group: index 0 selects 2130968745 from AlertImageViewHolderIcon.
     */
    public static int AlertImageViewHolderIcon_alertIconAppearanceSrc = 0;
    /**
     * Two-entry group. background at 0 selects 16842964 and layout_height at 1 selects 16842997.
     * 16842997 sits at index 0 in addLineHorizontalDividerViewHolder and at index 4 in
     * TalkAndTextDetailsDividerViewHolder. The position of one attribute depends on which other
     * attributes share its group.
     */
    public static int BannerErrorLayoutHolder_android_background = 0;
    public static int BannerErrorLayoutHolder_android_layout_height = 1;
    /**
     * background is the only android_ entry here, so the two action icons follow directly at 1 and
     * 2, with values 2130969941 and 2130970944.
     */
    public static int BannerViewHolder_android_background = 0;
    public static int BannerViewHolder_leftActionIcon = 1;
    public static int BannerViewHolder_rightActionIcon = 2;
    /**
     * Single-entry group: index 0 selects 2130969071. That id differs from 2130969070, the value
     * UsageOverviewViewHolder stores for chevronIconAppearance at index 5.
     */
    public static int ChevronImageViewHolderIcon_chevronIconAppearanceSrc = 0;
    /**
     * Five entries. The indices follow the array, which is in ascending id order.
     * setCitySearchFragmentBaseStyle holds the largest id, 2130970989, so it lands at index 4,
     * after the four citySearch entries at 2130969100 to 2130969103.
     */
    public static int CitySearchFragmentStyle_citySearchCloseIcon = 0;
    public static int CitySearchFragmentStyle_citySearchDividerViewStyle = 1;
    public static int CitySearchFragmentStyle_citySearchIcon = 2;
    public static int CitySearchFragmentStyle_citySearchTextViewStyle = 3;
    public static int CitySearchFragmentStyle_setCitySearchFragmentBaseStyle = 4;
    /**
     * The 18 ComparePlansFragmentStyle entries run without gaps from 2130969195 to 2130969212. In
     * this group alone, index i selects 2130969195 plus i. Example: comparePlansTopDividerStyle is
     * 17, so it selects 2130969212.
     */
    public static int ComparePlansFragmentStyle_comparePlansAddOnsAndDiscountsCarriedOverStyle = 0;
    public static int ComparePlansFragmentStyle_comparePlansAddOnsAndDiscountsNotCarriedOverStyle = 1;
    public static int ComparePlansFragmentStyle_comparePlansBottomDividerStyle = 2;
    public static int ComparePlansFragmentStyle_comparePlansCostItemSecondaryFontSize = 3;
    public static int ComparePlansFragmentStyle_comparePlansCostItemSecondaryFontStyle = 4;
    public static int ComparePlansFragmentStyle_comparePlansCostStyle = 5;
    public static int ComparePlansFragmentStyle_comparePlansDataItemSecondaryFontStyle = 6;
    public static int ComparePlansFragmentStyle_comparePlansDataStyle = 7;
    public static int ComparePlansFragmentStyle_comparePlansDiscountCostItemStyle = 8;
    public static int ComparePlansFragmentStyle_comparePlansDividerStyle = 9;
    public static int ComparePlansFragmentStyle_comparePlansFooterStyle = 10;
    public static int ComparePlansFragmentStyle_comparePlansHeaderStyle = 11;
    public static int ComparePlansFragmentStyle_comparePlansMoreDetailsStyle = 12;
    public static int ComparePlansFragmentStyle_comparePlansNewDiscountIcon = 13;
    public static int ComparePlansFragmentStyle_comparePlansNewDiscountStyle = 14;
    public static int ComparePlansFragmentStyle_comparePlansSwitchPlanButtonStyle = 15;
    public static int ComparePlansFragmentStyle_comparePlansTalkAndTextStyle = 16;
    public static int ComparePlansFragmentStyle_comparePlansTopDividerStyle = 17;
    /**
     * Thirteen entries. The android_ attributes take 0 to 4 and the data plan entries take 5 to
     * 12. Example: viewDetailsTextAppearance is 12, which selects 2130971494.
     * horizontalDividerViewAppearance at 8 selects 2130969694, which differs from 2130969693 in
     * the separate horizontalDividerViewHolder group.
     */
    public static int DataPlanViewHolder_addDataIconAppearance = 5;
    public static int DataPlanViewHolder_addDataTextAppearance = 6;
    public static int DataPlanViewHolder_android_background = 0;
    public static int DataPlanViewHolder_android_paddingBottom = 4;
    public static int DataPlanViewHolder_android_paddingLeft = 1;
    public static int DataPlanViewHolder_android_paddingRight = 3;
    public static int DataPlanViewHolder_android_paddingTop = 2;
    public static int DataPlanViewHolder_dataWithUnitsTextAppearance = 7;
    public static int DataPlanViewHolder_horizontalDividerViewAppearance = 8;
    public static int DataPlanViewHolder_totalDataTextAppearance = 9;
    public static int DataPlanViewHolder_verticalDividerViewAppearance = 10;
    public static int DataPlanViewHolder_viewDetailsChevronIconAppearance = 11;
    public static int DataPlanViewHolder_viewDetailsTextAppearance = 12;
    /**
     * Single entry 2130969505 at index 0. ErrorUnavailableViewHolder_errorIconAppearance is a
     * different slot holding 2130969504. The two names look alike but point at different ids.
     */
    public static int ErrorIconViewHolder_errorIconAppearanceSrc = 0;
    /**
     * The ErrorUnavailableViewHolder array has 18 entries, indices 0 to 17. Paddings take 1 to 4
     * in the order Left, Top, Right, Bottom, and margins repeat that order at 5 to 8. The nine app
     * entries fill 9 to 17. Example: marginLeft is 5 and selects 16842999, and
     * largeDividerLineAppearance is 17 and selects 2130969858.
     */
    public static int ErrorUnavailableViewHolder_android_background = 0;
    public static int ErrorUnavailableViewHolder_android_layout_marginBottom = 8;
    public static int ErrorUnavailableViewHolder_android_layout_marginLeft = 5;
    public static int ErrorUnavailableViewHolder_android_layout_marginRight = 7;
    public static int ErrorUnavailableViewHolder_android_layout_marginTop = 6;
    public static int ErrorUnavailableViewHolder_android_paddingBottom = 4;
    public static int ErrorUnavailableViewHolder_android_paddingLeft = 1;
    public static int ErrorUnavailableViewHolder_android_paddingRight = 3;
    public static int ErrorUnavailableViewHolder_android_paddingTop = 2;
    public static int ErrorUnavailableViewHolder_bannerErrorIconAppearance = 9;
    public static int ErrorUnavailableViewHolder_bannerErrorLayoutAppearance = 10;
    public static int ErrorUnavailableViewHolder_bannerErrorTitleTextAppearance = 11;
    public static int ErrorUnavailableViewHolder_dividerLineAppearance = 12;
    public static int ErrorUnavailableViewHolder_errorIconAppearance = 13;
    public static int ErrorUnavailableViewHolder_errorLayoutAppearance = 14;
    public static int ErrorUnavailableViewHolder_errorMessageTextAppearance = 15;
    public static int ErrorUnavailableViewHolder_errorTitleTextAppearance = 16;
    public static int ErrorUnavailableViewHolder_largeDividerLineAppearance = 17;
    /**
     * Single-entry group: index 0 selects 2130969519. MultilineOrderSummaryPageFragmentStyle index
     * 0 holds 2130969520, a neighbouring but distinct id.
     */
    public static int ExpandableChevronImageViewHolderIcon_expandableChevronIconAppearanceSrc = 0;
    /**
     * Twenty-five entries, indices 0 to 24. Indices 0 to 23 run from 2130969558 to 2130969581
     * without a gap, but index 24, financingViewDetailsButtonStyle, jumps to 2130969590. The ids
     * 2130969582 to 2130969589 in that gap belong to PhoneFragmentStyle indices 2 to 9.
     */
    public static int FinancingDetailsFragmentStyle_financingBalanceEndPageActionStyle = 0;
    public static int FinancingDetailsFragmentStyle_financingBalanceIconSrc = 1;
    public static int FinancingDetailsFragmentStyle_financingBaseFragmentStyle = 2;
    public static int FinancingDetailsFragmentStyle_financingDataRowViewStyle = 3;
    public static int FinancingDetailsFragmentStyle_financingDataRowViewStyleBottom = 4;
    public static int FinancingDetailsFragmentStyle_financingDetailsPageActionViewStyleSubTitle = 5;
    public static int FinancingDetailsFragmentStyle_financingDetailsPageActionViewStyleTitle = 6;
    public static int FinancingDetailsFragmentStyle_financingDetailsRightIconSrc = 7;
    public static int FinancingDetailsFragmentStyle_financingDividerViewStyle = 8;
    public static int FinancingDetailsFragmentStyle_financingDividerViewStyleBlack = 9;
    public static int FinancingDetailsFragmentStyle_financingEndPageActionStyle = 10;
    public static int FinancingDetailsFragmentStyle_financingInfoIconSrc = 11;
    public static int FinancingDetailsFragmentStyle_financingInfoPageActionStyle = 12;
    public static int FinancingDetailsFragmentStyle_financingMiddleInfoPageActionStyle = 13;
    public static int FinancingDetailsFragmentStyle_financingMiddlePageActionStyle = 14;
    public static int FinancingDetailsFragmentStyle_financingMonthlyFinancingPaymentStyle = 15;
    public static int FinancingDetailsFragmentStyle_financingNeedHelpStyle = 16;
    public static int FinancingDetailsFragmentStyle_financingPageActionStyle = 17;
    public static int FinancingDetailsFragmentStyle_financingPaymentIconSrc = 18;
    public static int FinancingDetailsFragmentStyle_financingPerMonthFontSize = 19;
    public static int FinancingDetailsFragmentStyle_financingPerMonthFontStyle = 20;
    public static int FinancingDetailsFragmentStyle_financingPhoneHeaderViewStyle = 21;
    public static int FinancingDetailsFragmentStyle_financingPhoneIconSrc = 22;
    public static int FinancingDetailsFragmentStyle_financingTitleTextViewStyle = 23;
    public static int FinancingDetailsFragmentStyle_financingViewDetailsButtonStyle = 24;
    /**
     * Single-entry group: index 0 selects 2130969964. That id is not 2130969963, the value
     * UsageOverviewViewHolder keeps at index 14 for lineBackgroundAppearance.
     */
    public static int LineBackgroundViewHolder_lineBackgroundColor = 0;
    /**
     * Sixteen entries, indices 0 to 15. This group has no android_elevation, so adapterViewType
     * takes index 5, where PlanDetailViewHolder puts it at 6. Example: strikedAmountAppearance is
     * 15 and selects 2130971086, the largest entry.
     */
    public static int MonthlyPlanDetailViewHolder_adapterViewType = 5;
    public static int MonthlyPlanDetailViewHolder_android_background = 0;
    public static int MonthlyPlanDetailViewHolder_android_paddingBottom = 4;
    public static int MonthlyPlanDetailViewHolder_android_paddingLeft = 1;
    public static int MonthlyPlanDetailViewHolder_android_paddingRight = 3;
    public static int MonthlyPlanDetailViewHolder_android_paddingTop = 2;
    public static int MonthlyPlanDetailViewHolder_monthlyCentAppearance = 6;
    public static int MonthlyPlanDetailViewHolder_monthlyDataAmountAppearance = 7;
    public static int MonthlyPlanDetailViewHolder_monthlyDataLabelAppearance = 8;
    public static int MonthlyPlanDetailViewHolder_monthlyDataUnitAppearance = 9;
    public static int MonthlyPlanDetailViewHolder_monthlyDollarAppearance = 10;
    public static int MonthlyPlanDetailViewHolder_monthlyMonthAppearance = 11;
    public static int MonthlyPlanDetailViewHolder_monthlyPlanDividerBackground = 12;
    public static int MonthlyPlanDetailViewHolder_monthlyPlanLabelAppearance = 13;
    public static int MonthlyPlanDetailViewHolder_monthlyPlanNameAppearance = 14;
    public static int MonthlyPlanDetailViewHolder_strikedAmountAppearance = 15;
    /**
     * Thirty-two entries, indices 0 to 31. expandableItemParentRowViewStyle holds the smallest id,
     * 2130969520, so it takes index 0 even though most names in the group begin differently.
     * Indices 11 to 30 run from 2130970355 to 2130970374 without gaps.
     * orderSummaryTotalMonthDataPlanViewStyle is 31 and selects 2130970390.
     */
    public static int MultilineOrderSummaryPageFragmentStyle_expandableItemParentRowViewStyle = 0;
    public static int MultilineOrderSummaryPageFragmentStyle_multiLineNameCtnTextStyle = 1;
    public static int MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryCarriedDiscountStyle = 2;
    public static int MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDeviceFinanceFeeStyle = 3;
    public static int MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDeviceFinancingErrorStyle = 4;
    public static int MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDeviceFinancingWarningIconSrc = 5;
    public static int MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryDividerStyle = 6;
    public static int MultilineOrderSummaryPageFragmentStyle_multilineOrderSummaryNewDiscountStyle = 7;
    public static int MultilineOrderSummaryPageFragmentStyle_orderFeatureMultiLineSubTitleTextStyle = 8;
    public static int MultilineOrderSummaryPageFragmentStyle_orderFeaturesMultiLineTextStyle = 9;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryCombinedPlanViewStyle = 10;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineBaseFragmentStyle = 11;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineBulletPointStyle = 12;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineClickableSpanTextColor = 13;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineContinueButtonStyle = 14;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineDiscountStyle = 15;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineDividerViewStyle = 16;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineDurationStyle = 17;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineImageGridViewStyle = 18;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineLargeDividerViewStyle = 19;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePerMonthTextFontSize = 20;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePerMonthTextFontStyle = 21;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePlanDetailViewStyle = 22;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePlanNameAndPriceStyle = 23;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLinePriceDetailsStyle = 24;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineSendCopyRadioGroupViewStyle = 25;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineSpeedsTextStyle = 26;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineTalkTextStyle = 27;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineTermsCheckBoxViewStyle = 28;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineTitleStyle = 29;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryMultiLineViewDetailsLinkStyle = 30;
    public static int MultilineOrderSummaryPageFragmentStyle_orderSummaryTotalMonthDataPlanViewStyle = 31;
    /**
     * Twenty-eight entries running without gaps from 2130970250 to 2130970277. Index i therefore
     * selects 2130970250 plus i. Example: multilineComparePlansSwitchStyle is 25, which selects
     * 2130970275.
     */
    public static int MultilinePpcComparePlansFragmentStyle_multilineBannerImageViewStyle = 0;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansAddOnsAndDiscountsCarriedOverStyle = 1;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansAddOnsAndDiscountsNotCarriedOverStyle = 2;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansBaseFragmentStyle = 3;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansCombinedCostStyle = 4;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansCombinedDataDividerStyle = 5;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansCombinedDataStyle = 6;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansCostItemSecondaryFontSize = 7;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansCostItemSecondaryFontStyle = 8;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansCostStyle = 9;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansDataItemSecondaryFontStyle = 10;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansDataStyle = 11;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansDiscountCostItemStyle = 12;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansDividerStyle = 13;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansFooterStyle = 14;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansHeaderStyle = 15;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansMoreDetailsStyle = 16;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansMultilineExpandableItemViewStyle = 17;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansMultilineHeaderStyle = 18;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansMultilineSubHeaderStyle = 19;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansNewDiscountIcon = 20;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansNewDiscountStyle = 21;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansReducedSpeedStyle = 22;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansRowDividerStyle = 23;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansSwitchPlanButtonStyle = 24;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansSwitchStyle = 25;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansTalkAndTextStyle = 26;
    public static int MultilinePpcComparePlansFragmentStyle_multilineComparePlansTopDividerStyle = 27;
    /**
     * Five entries. confirmChangeButtonStyle holds 2130969216, well below the other four
     * (2130970303 to 2130970306), so it takes index 0 and the number entries follow at 1 to 4.
     */
    public static int NumberSelectorFragmentStyle_confirmChangeButtonStyle = 0;
    public static int NumberSelectorFragmentStyle_numberGridViewStyle = 1;
    public static int NumberSelectorFragmentStyle_numberHeaderStyle = 2;
    public static int NumberSelectorFragmentStyle_numberSelectorDescriptionTextStyle = 3;
    public static int NumberSelectorFragmentStyle_numberSpaceViewStyle = 4;
    /**
     * Eight entries. After the five android_ attributes, android_minHeight at index 5 selects
     * 16843072. The two offerBanner text appearances follow at 6 and 7 (2130970308 and
     * 2130970309).
     */
    public static int OfferBannerViewHolder_android_background = 0;
    public static int OfferBannerViewHolder_android_minHeight = 5;
    public static int OfferBannerViewHolder_android_paddingBottom = 4;
    public static int OfferBannerViewHolder_android_paddingLeft = 1;
    public static int OfferBannerViewHolder_android_paddingRight = 3;
    public static int OfferBannerViewHolder_android_paddingTop = 2;
    public static int OfferBannerViewHolder_offerBannerMessageTextAppearance = 6;
    public static int OfferBannerViewHolder_offerBannerTitleTextAppearance = 7;
    /**
     * Thirty-two entries, indices 0 to 31. The names mirror the multiline group above, but the ids
     * and positions differ. orderSummaryDividerViewStyle is 14 here and selects 2130970345, while
     * the multiline divider style is 16 and selects 2130970360. Constants from one group must not
     * be applied to the other group's array.
     */
    public static int OrderSummaryPageFragmentStyle_nameCtnTextStyle = 0;
    public static int OrderSummaryPageFragmentStyle_orderFeatureSubTitleTextStyle = 1;
    public static int OrderSummaryPageFragmentStyle_orderFeaturesTextStyle = 2;
    public static int OrderSummaryPageFragmentStyle_orderSummaryBaseFragmentStyle = 3;
    public static int OrderSummaryPageFragmentStyle_orderSummaryBulletPointStyle = 4;
    public static int OrderSummaryPageFragmentStyle_orderSummaryCarriedDiscountStyle = 5;
    public static int OrderSummaryPageFragmentStyle_orderSummaryChangeFeeDetail = 6;
    public static int OrderSummaryPageFragmentStyle_orderSummaryChangeFeeDetailWaived = 7;
    public static int OrderSummaryPageFragmentStyle_orderSummaryClickableSpanTextColor = 8;
    public static int OrderSummaryPageFragmentStyle_orderSummaryContinueButtonStyle = 9;
    public static int OrderSummaryPageFragmentStyle_orderSummaryDeviceFinanceFeeStyle = 10;
    public static int OrderSummaryPageFragmentStyle_orderSummaryDeviceFinancingErrorStyle = 11;
    public static int OrderSummaryPageFragmentStyle_orderSummaryDeviceFinancingWarningIconSrc = 12;
    public static int OrderSummaryPageFragmentStyle_orderSummaryDiscountStyle = 13;
    public static int OrderSummaryPageFragmentStyle_orderSummaryDividerViewStyle = 14;
    public static int OrderSummaryPageFragmentStyle_orderSummaryDurationStyle = 15;
    public static int OrderSummaryPageFragmentStyle_orderSummaryFeeDetailAmount = 16;
    public static int OrderSummaryPageFragmentStyle_orderSummaryFeeDetailTitle = 17;
    public static int OrderSummaryPageFragmentStyle_orderSummaryImageGridViewStyle = 18;
    public static int OrderSummaryPageFragmentStyle_orderSummaryLargeDividerViewStyle = 19;
    public static int OrderSummaryPageFragmentStyle_orderSummaryNewDiscountStyle = 20;
    public static int OrderSummaryPageFragmentStyle_orderSummaryPerMonthTextFontSize = 21;
    public static int OrderSummaryPageFragmentStyle_orderSummaryPerMonthTextFontStyle = 22;
    public static int OrderSummaryPageFragmentStyle_orderSummaryPlanDetailViewStyle = 23;
    public static int OrderSummaryPageFragmentStyle_orderSummaryPlanNameAndPriceStyle = 24;
    public static int OrderSummaryPageFragmentStyle_orderSummaryPriceDetailsStyle = 25;
    public static int OrderSummaryPageFragmentStyle_orderSummarySendCopyRadioGroupViewStyle = 26;
    public static int OrderSummaryPageFragmentStyle_orderSummarySpeedsTextStyle = 27;
    public static int OrderSummaryPageFragmentStyle_orderSummaryTalkTextStyle = 28;
    public static int OrderSummaryPageFragmentStyle_orderSummaryTermsCheckBoxViewStyle = 29;
    public static int OrderSummaryPageFragmentStyle_orderSummaryTitleStyle = 30;
    public static int OrderSummaryPageFragmentStyle_orderSummaryViewDetailsLinkStyle = 31;
    /**
     * Two entries. overageBackgroundDrawable at 0 selects 2130970417, and
     * remainingBackgroundDrawable at 1 selects 2130970920.
     */
    public static int OverageBackgroundViewHolder_overageBackgroundDrawable = 0;
    public static int OverageBackgroundViewHolder_remainingBackgroundDrawable = 1;
    public static int OverageDataColumnBackgroundViewHolder_overageColumnBackgroundColor = 0;
    /**
     * Ten entries, indices 0 to 9. The ids are ascending with gaps, for example index 1 holds
     * 2130970414 and index 2 holds 2130970418. overageTitleTextStyle is 9 and selects 2130970435.
     */
    public static int OverageDetailsFragmentStyle_overageAddDataActionViewStyle = 0;
    public static int OverageDetailsFragmentStyle_overageAddDataDescriptionTextStyle = 1;
    public static int OverageDetailsFragmentStyle_overageBaseFragmentStyle = 2;
    public static int OverageDetailsFragmentStyle_overageDataRateTitleTextStyle = 3;
    public static int OverageDetailsFragmentStyle_overageDividerViewStyle = 4;
    public static int OverageDetailsFragmentStyle_overageDividerViewStyleBottom = 5;
    public static int OverageDetailsFragmentStyle_overageFooterTextStyle = 6;
    public static int OverageDetailsFragmentStyle_overageTableRowViewStyle = 7;
    public static int OverageDetailsFragmentStyle_overageTableTitleViewStyle = 8;
    public static int OverageDetailsFragmentStyle_overageTitleTextStyle = 9;
    public static int OverageHighlightBackgroundViewHolder_overageHighlightBackgroundDrawable = 0;
    /**
     * Nine entries. Paddings and background take 0 to 4, as in the other view holders, and the
     * four overage text entries take 5 to 8. Example: overageRightTextBackgroundAppearance is 8
     * and selects 2130970431.
     */
    public static int OverageTableRowViewHolder_android_background = 0;
    public static int OverageTableRowViewHolder_android_paddingBottom = 4;
    public static int OverageTableRowViewHolder_android_paddingLeft = 1;
    public static int OverageTableRowViewHolder_android_paddingRight = 3;
    public static int OverageTableRowViewHolder_android_paddingTop = 2;
    public static int OverageTableRowViewHolder_overageLeftTextAppearance = 5;
    public static int OverageTableRowViewHolder_overageLeftTextBackgroundAppearance = 6;
    public static int OverageTableRowViewHolder_overageRightTextAppearance = 7;
    public static int OverageTableRowViewHolder_overageRightTextBackgroundAppearance = 8;
    /**
     * Twenty-three entries, indices 0 to 22. The financing entries occupy 0 to 9, with 2130969556
     * and 2130969557 first, followed by 2130969582 to 2130969589. upfrontEdgeLastCallOutStyle is
     * 22 and selects 2130971457, the largest.
     */
    public static int PhoneFragmentStyle_financingBYODEndPageActionStyle = 0;
    public static int PhoneFragmentStyle_financingBYODSingleItemPageActionStyle = 1;
    public static int PhoneFragmentStyle_financingUsageChevronIconSrc = 2;
    public static int PhoneFragmentStyle_financingUsageDataRowViewStyle = 3;
    public static int PhoneFragmentStyle_financingUsageDividerViewStyle = 4;
    public static int PhoneFragmentStyle_financingUsageEndPageActionStyle = 5;
    public static int PhoneFragmentStyle_financingUsageMiddlePageActionStyle = 6;
    public static int PhoneFragmentStyle_financingUsagePageActionStyle = 7;
    public static int PhoneFragmentStyle_financingUsagePhoneHeaderViewStyle = 8;
    public static int PhoneFragmentStyle_financingUsagePhoneIconSrc = 9;
    public static int PhoneFragmentStyle_firstWarningIconStyle = 10;
    public static int PhoneFragmentStyle_manageSimButtonStyle = 11;
    public static int PhoneFragmentStyle_phoneAmountPerMonthFontSize = 12;
    public static int PhoneFragmentStyle_phoneAmountPerMonthFontStyle = 13;
    public static int PhoneFragmentStyle_phoneBaseFragmentStyle = 14;
    public static int PhoneFragmentStyle_phoneDataRowViewStyle = 15;
    public static int PhoneFragmentStyle_phoneDividerViewStyle = 16;
    public static int PhoneFragmentStyle_phoneTextViewStyle = 17;
    public static int PhoneFragmentStyle_primaryButtonStyle = 18;
    public static int PhoneFragmentStyle_secondWarningIconStyle = 19;
    public static int PhoneFragmentStyle_secondaryButtonStyle = 20;
    public static int PhoneFragmentStyle_upfrontEdgeFirstCallOutStyle = 21;
    public static int PhoneFragmentStyle_upfrontEdgeLastCallOutStyle = 22;
    /**
     * Four entries. layout_width holds 16842996 at 0 and layout_height holds 16842997 at 1. The
     * constants are declared height first, but width comes first in the array. android_scaleType
     * at 2 selects 16843037, and iconAppearanceSrc at 3 selects 2130969699.
     */
    public static int PhoneImageViewHolderIcon_android_layout_height = 1;
    public static int PhoneImageViewHolderIcon_android_layout_width = 0;
    public static int PhoneImageViewHolderIcon_android_scaleType = 2;
    public static int PhoneImageViewHolderIcon_iconAppearanceSrc = 3;
    public static int PhoneOverageImageViewHolderIcon_phoneOverageIconAppearanceSrc = 0;
    /**
     * Twenty-five entries, indices 0 to 24. android_elevation at 5 selects 16843840, which pushes
     * adapterViewType to 6 and the detail appearances to 7 through 24. Example: viewDetailIcon is
     * 24 and selects 2130971490.
     */
    public static int PlanDetailViewHolder_adapterViewType = 6;
    public static int PlanDetailViewHolder_android_background = 0;
    public static int PlanDetailViewHolder_android_elevation = 5;
    public static int PlanDetailViewHolder_android_paddingBottom = 4;
    public static int PlanDetailViewHolder_android_paddingLeft = 1;
    public static int PlanDetailViewHolder_android_paddingRight = 3;
    public static int PlanDetailViewHolder_android_paddingTop = 2;
    public static int PlanDetailViewHolder_centAppearance = 7;
    public static int PlanDetailViewHolder_costLabelAppearance = 8;
    public static int PlanDetailViewHolder_dataAmountAppearance = 9;
    public static int PlanDetailViewHolder_dataLabelAppearance = 10;
    public static int PlanDetailViewHolder_dataUnitAppearance = 11;
    public static int PlanDetailViewHolder_dividerBackground = 12;
    public static int PlanDetailViewHolder_dollarAppearance = 13;
    public static int PlanDetailViewHolder_frameBackground = 14;
    public static int PlanDetailViewHolder_headerBackground = 15;
    public static int PlanDetailViewHolder_itemSubHeaderAppearance = 16;
    public static int PlanDetailViewHolder_itemSubTitleAppearance = 17;
    public static int PlanDetailViewHolder_itemTitleAppearance = 18;
    public static int PlanDetailViewHolder_itemTitleIcon = 19;
    public static int PlanDetailViewHolder_monthAppearance = 20;
    public static int PlanDetailViewHolder_planDetailButtonContainerId = 21;
    public static int PlanDetailViewHolder_viewDetailAppearance = 22;
    public static int PlanDetailViewHolder_viewDetailBackground = 23;
    public static int PlanDetailViewHolder_viewDetailIcon = 24;
    /**
     * Fifteen entries, indices 0 to 14. bulletPointTextStyle holds the smallest id, 2130968957,
     * and sits at 0. titleTextLabelsStyle is 14 and selects 2130971353.
     */
    public static int PlanDetailsFragmentStyle_bulletPointTextStyle = 0;
    public static int PlanDetailsFragmentStyle_disclaimerDividerViewStyle = 1;
    public static int PlanDetailsFragmentStyle_disclaimerTextStyle = 2;
    public static int PlanDetailsFragmentStyle_monthlyDataViewLinkOutStyle = 3;
    public static int PlanDetailsFragmentStyle_monthlyPlanDetailViewStyle = 4;
    public static int PlanDetailsFragmentStyle_monthlyPlanDetailWhiteViewStyle = 5;
    public static int PlanDetailsFragmentStyle_planDetailsBaseFragmentStyle = 6;
    public static int PlanDetailsFragmentStyle_planDetailsDividerViewStyle = 7;
    public static int PlanDetailsFragmentStyle_planDetailsImageGridViewStyle = 8;
    public static int PlanDetailsFragmentStyle_planDetailsLargeDividerViewStyle = 9;
    public static int PlanDetailsFragmentStyle_planDetailsSectionDividerViewStyle = 10;
    public static int PlanDetailsFragmentStyle_planDetailsSectionSpaceViewStyle = 11;
    public static int PlanDetailsFragmentStyle_subTitleTextStyle = 12;
    public static int PlanDetailsFragmentStyle_talkTextTabViewStyle = 13;
    public static int PlanDetailsFragmentStyle_titleTextLabelsStyle = 14;
    /**
     * Twenty-six entries, indices 0 to 25. dividerViewStyle at 5 and
     * dividerViewStyleTempSuspension at 6 are adjacent ids, 2130969443 and 2130969444.
     * travelViewStyle is 25 and selects 2130971437.
     */
    public static int PlanFragmentStyle_activeAddonErrorViewStyle = 0;
    public static int PlanFragmentStyle_activeAddonViewHolderItem = 1;
    public static int PlanFragmentStyle_activeAddonViewHolderTitle = 2;
    public static int PlanFragmentStyle_allPlansViewStyle = 3;
    public static int PlanFragmentStyle_cancelPlanViewStyle = 4;
    public static int PlanFragmentStyle_dividerViewStyle = 5;
    public static int PlanFragmentStyle_dividerViewStyleTempSuspension = 6;
    public static int PlanFragmentStyle_initialRecommendedPlanViewStyle = 7;
    public static int PlanFragmentStyle_internetPromoSubHeaderViewStyle = 8;
    public static int PlanFragmentStyle_internetPromoViewStyle = 9;
    public static int PlanFragmentStyle_planAddOnDeviceProtection = 10;
    public static int PlanFragmentStyle_planAddOnTitleViewStyle = 11;
    public static int PlanFragmentStyle_planBaseFragmentStyle = 12;
    public static int PlanFragmentStyle_planDetailViewStyle = 13;
    public static int PlanFragmentStyle_planDeviceNameTitle = 14;
    public static int PlanFragmentStyle_planErrorImageViewStyle = 15;
    public static int PlanFragmentStyle_planErrorMessageViewStyle = 16;
    public static int PlanFragmentStyle_planErrorTitleViewStyle = 17;
    public static int PlanFragmentStyle_planImeiNumber = 18;
    public static int PlanFragmentStyle_planPrimaryButtonStyle = 19;
    public static int PlanFragmentStyle_planTempSuspension = 20;
    public static int PlanFragmentStyle_ppcCardViewStyle = 21;
    public static int PlanFragmentStyle_ppcPlansViewStyle = 22;
    public static int PlanFragmentStyle_recommendedPlanViewStyle = 23;
    public static int PlanFragmentStyle_smallDividerViewStyle = 24;
    public static int PlanFragmentStyle_travelViewStyle = 25;
    /**
     * Twelve entries, all android_ attributes. textAppearance at 0 selects 16842804. ellipsize and
     * gravity take 1 and 2, so paddings shift to 3 to 6 and margins to 7 to 10. That is two places
     * later than in the view holder groups. lineSpacingMultiplier is 11 and selects 16843288.
     */
    public static int PlanTextView_android_ellipsize = 1;
    public static int PlanTextView_android_gravity = 2;
    public static int PlanTextView_android_layout_marginBottom = 10;
    public static int PlanTextView_android_layout_marginLeft = 7;
    public static int PlanTextView_android_layout_marginRight = 9;
    public static int PlanTextView_android_layout_marginTop = 8;
    public static int PlanTextView_android_lineSpacingMultiplier = 11;
    public static int PlanTextView_android_paddingBottom = 6;
    public static int PlanTextView_android_paddingLeft = 3;
    public static int PlanTextView_android_paddingRight = 5;
    public static int PlanTextView_android_paddingTop = 4;
    public static int PlanTextView_android_textAppearance = 0;
    /**
     * Fourteen entries. android_elevation at 5 and adapterViewType at 6 sit before seven ppc
     * entries at 7 to 13. Example: ppcTitleAppearance is 13 and selects 2130970740.
     */
    public static int PpcCardViewHolder_adapterViewType = 6;
    public static int PpcCardViewHolder_android_background = 0;
    public static int PpcCardViewHolder_android_elevation = 5;
    public static int PpcCardViewHolder_android_paddingBottom = 4;
    public static int PpcCardViewHolder_android_paddingLeft = 1;
    public static int PpcCardViewHolder_android_paddingRight = 3;
    public static int PpcCardViewHolder_android_paddingTop = 2;
    public static int PpcCardViewHolder_ppcBackground = 7;
    public static int PpcCardViewHolder_ppcButtonAppearance = 8;
    public static int PpcCardViewHolder_ppcButtonBackground = 9;
    public static int PpcCardViewHolder_ppcFrameBackground = 10;
    public static int PpcCardViewHolder_ppcImageSrc = 11;
    public static int PpcCardViewHolder_ppcSubtitleAppearance = 12;
    public static int PpcCardViewHolder_ppcTitleAppearance = 13;
    /**
     * Seven entries. ppcTermsAndConditionsWebViewStyle at 6 selects 2130970739, the id that falls
     * between PpcCardViewHolder entries 2130970738 and 2130970740.
     */
    public static int PpcTermsAndConditionsFragmentStyle_adapterViewType = 5;
    public static int PpcTermsAndConditionsFragmentStyle_android_background = 0;
    public static int PpcTermsAndConditionsFragmentStyle_android_paddingBottom = 4;
    public static int PpcTermsAndConditionsFragmentStyle_android_paddingLeft = 1;
    public static int PpcTermsAndConditionsFragmentStyle_android_paddingRight = 3;
    public static int PpcTermsAndConditionsFragmentStyle_android_paddingTop = 2;
    public static int PpcTermsAndConditionsFragmentStyle_ppcTermsAndConditionsWebViewStyle = 6;
    /**
     * The index values match the PlanTextView group one for one, and the PpcTextView array holds
     * the same twelve ids in the same order. The two initializers create two distinct array
     * objects, so writing an element of one leaves the other unchanged.
     */
    public static int PpcTextView_android_ellipsize = 1;
    public static int PpcTextView_android_gravity = 2;
    public static int PpcTextView_android_layout_marginBottom = 10;
    public static int PpcTextView_android_layout_marginLeft = 7;
    public static int PpcTextView_android_layout_marginRight = 9;
    public static int PpcTextView_android_layout_marginTop = 8;
    public static int PpcTextView_android_lineSpacingMultiplier = 11;
    public static int PpcTextView_android_paddingBottom = 6;
    public static int PpcTextView_android_paddingLeft = 3;
    public static int PpcTextView_android_paddingRight = 5;
    public static int PpcTextView_android_paddingTop = 4;
    public static int PpcTextView_android_textAppearance = 0;
    /**
     * Five entries. backgroundColor at 0 selects 2130968777 and warningColor at 4 selects
     * 2130971514.
     */
    public static int ProgressBarBackgroundHolder_backgroundColor = 0;
    public static int ProgressBarBackgroundHolder_backgroundSrc = 1;
    public static int ProgressBarBackgroundHolder_progressBarDrawable = 2;
    public static int ProgressBarBackgroundHolder_progressColor = 3;
    public static int ProgressBarBackgroundHolder_warningColor = 4;
    /**
     * Seven entries, the five android_ paddings and background plus android_elevation at 5 and
     * adapterViewType at 6. This group has no other attributes of its own.
     */
    public static int PromoDetailViewHolder_adapterViewType = 6;
    public static int PromoDetailViewHolder_android_background = 0;
    public static int PromoDetailViewHolder_android_elevation = 5;
    public static int PromoDetailViewHolder_android_paddingBottom = 4;
    public static int PromoDetailViewHolder_android_paddingLeft = 1;
    public static int PromoDetailViewHolder_android_paddingRight = 3;
    public static int PromoDetailViewHolder_android_paddingTop = 2;
    /**
     * Five entries running without gaps from 2130970807 to 2130970811. Index i selects 2130970807
     * plus i.
     */
    public static int PromoFragmentStyle_promoAddOnDescViewStyle = 0;
    public static int PromoFragmentStyle_promoAddOnTitleViewStyle = 1;
    public static int PromoFragmentStyle_promoBaseFragmentStyle = 2;
    public static int PromoFragmentStyle_promoButtonStyle = 3;
    public static int PromoFragmentStyle_promoImageViewStyle = 4;
    /**
     * Four entries running without gaps from 2130970819 to 2130970822.
     */
    public static int ProvinceSelectorFragmentStyle_provinceDividerViewStyle = 0;
    public static int ProvinceSelectorFragmentStyle_provinceHeaderStyle = 1;
    public static int ProvinceSelectorFragmentStyle_provinceItemViewStyle = 2;
    public static int ProvinceSelectorFragmentStyle_provinceSpaceViewStyle = 3;
    /**
     * Ten entries. Indices 0 to 8 run from 2130970887 to 2130970895. viewMoreDetailsStyle is 9 and
     * selects 2130971498.
     */
    public static int RecommendedPlanFragmentStyle_recommendedPlanBaseFragmentStyle = 0;
    public static int RecommendedPlanFragmentStyle_recommendedPlanBulletPointStyle = 1;
    public static int RecommendedPlanFragmentStyle_recommendedPlanDetailViewStyle = 2;
    public static int RecommendedPlanFragmentStyle_recommendedPlanDisclaimerTextStyle = 3;
    public static int RecommendedPlanFragmentStyle_recommendedPlanDividerViewStyle = 4;
    public static int RecommendedPlanFragmentStyle_recommendedPlanFeaturesTextStyle = 5;
    public static int RecommendedPlanFragmentStyle_recommendedPlanImageGridViewStyle = 6;
    public static int RecommendedPlanFragmentStyle_recommendedPlanLargeDividerViewStyle = 7;
    public static int RecommendedPlanFragmentStyle_recommendedPlanTalkTextStyle = 8;
    public static int RecommendedPlanFragmentStyle_viewMoreDetailsStyle = 9;
    /**
     * Single entry 2130969192 at index 0.
     */
    public static int TalkAndTextDataColumnBackgroundViewHolder_columnBackgroundColor = 0;
    /**
     * Single-entry group: textAppearance at 0 selects 16842804, the same id found at index 0 of
     * PlanTextView and PpcTextView.
     */
    public static int TalkAndTextDataText_android_textAppearance = 0;
    /**
     * Three entries, {16842901, 16842904, 16843692}. textSize is 0, textColor 1 and fontFamily 2.
     * The declaration order of the three constants is the reverse of their indices. The RightIcon,
     * RightOverage and Title appearance groups below repeat this layout in separate arrays of
     * their own.
     */
    public static int TalkAndTextDataTextAppearance_android_fontFamily = 2;
    public static int TalkAndTextDataTextAppearance_android_textColor = 1;
    public static int TalkAndTextDataTextAppearance_android_textSize = 0;
    /**
     * Six entries with no android_background. paddingLeft therefore takes index 0 here, where most
     * view holder groups put it at 1. layout_height at 4 selects 16842997, and adapterViewType at
     * 5 selects 2130968709.
     */
    public static int TalkAndTextDetailsDividerViewHolder_adapterViewType = 5;
    public static int TalkAndTextDetailsDividerViewHolder_android_layout_height = 4;
    public static int TalkAndTextDetailsDividerViewHolder_android_paddingBottom = 3;
    public static int TalkAndTextDetailsDividerViewHolder_android_paddingLeft = 0;
    public static int TalkAndTextDetailsDividerViewHolder_android_paddingRight = 2;
    public static int TalkAndTextDetailsDividerViewHolder_android_paddingTop = 1;
    /**
     * Five entries. mainTitleTextStyle holds 2130969990 at 0, and talkTextBaseFragmentStyle holds
     * 2130971198 at 4. 2130971197 is skipped here; it sits at index 6 in TalkAndTextViewHolder.
     */
    public static int TalkAndTextDetailsFragmentStyle_mainTitleTextStyle = 0;
    public static int TalkAndTextDetailsFragmentStyle_talkAndTextDividerViewStyle = 1;
    public static int TalkAndTextDetailsFragmentStyle_talkAndTextTableRowViewStyle = 2;
    public static int TalkAndTextDetailsFragmentStyle_talkAndTextTableTitleViewStyle = 3;
    public static int TalkAndTextDetailsFragmentStyle_talkTextBaseFragmentStyle = 4;
    public static int TalkAndTextRightColumnImageViewHolder_overageIconAppearanceSrc = 0;
    public static int TalkAndTextRightIconText_android_textAppearance = 0;
    public static int TalkAndTextRightIconTextAppearance_android_fontFamily = 2;
    public static int TalkAndTextRightIconTextAppearance_android_textColor = 1;
    public static int TalkAndTextRightIconTextAppearance_android_textSize = 0;
    public static int TalkAndTextRightOverageText_android_textAppearance = 0;
    public static int TalkAndTextRightOverageTextAppearance_android_fontFamily = 2;
    public static int TalkAndTextRightOverageTextAppearance_android_textColor = 1;
    public static int TalkAndTextRightOverageTextAppearance_android_textSize = 0;
    /**
     * Sixteen entries, indices 0 to 15. The table row appearances fill 5 to 15. midTextAppearance
     * (7) and middleTextAppearance (9) are separate slots with ids 2130970133 and 2130970136.
     * textOverageHighlightBgAppearance is 15 and selects 2130971297.
     */
    public static int TalkAndTextTableRowViewHolder_android_background = 0;
    public static int TalkAndTextTableRowViewHolder_android_paddingBottom = 4;
    public static int TalkAndTextTableRowViewHolder_android_paddingLeft = 1;
    public static int TalkAndTextTableRowViewHolder_android_paddingRight = 3;
    public static int TalkAndTextTableRowViewHolder_android_paddingTop = 2;
    public static int TalkAndTextTableRowViewHolder_leftTextAppearance = 5;
    public static int TalkAndTextTableRowViewHolder_leftTextBackgroundAppearance = 6;
    public static int TalkAndTextTableRowViewHolder_midTextAppearance = 7;
    public static int TalkAndTextTableRowViewHolder_midTextBackgroundAppearance = 8;
    public static int TalkAndTextTableRowViewHolder_middleTextAppearance = 9;
    public static int TalkAndTextTableRowViewHolder_rightIconAppearance = 10;
    public static int TalkAndTextTableRowViewHolder_rightIconTextAppearance = 11;
    public static int TalkAndTextTableRowViewHolder_rightOverageTextAppearance = 12;
    public static int TalkAndTextTableRowViewHolder_rightTextAppearance = 13;
    public static int TalkAndTextTableRowViewHolder_rightTextBackgroundAppearance = 14;
    public static int TalkAndTextTableRowViewHolder_textOverageHighlightBgAppearance = 15;
    public static int TalkAndTextTitleText_android_textAppearance = 0;
    public static int TalkAndTextTitleTextAppearance_android_fontFamily = 2;
    public static int TalkAndTextTitleTextAppearance_android_textColor = 1;
    public static int TalkAndTextTitleTextAppearance_android_textSize = 0;
    /**
     * Sixteen entries. background is the only android_ attribute, so the app entries start at
     * index 1: callIconAppearance 1 selects 2130968980. unlimitedTextAppearance is 15 and selects
     * 2130971452.
     */
    public static int TalkAndTextViewHolder_android_background = 0;
    public static int TalkAndTextViewHolder_callIconAppearance = 1;
    public static int TalkAndTextViewHolder_dividerBackgroundAppearance = 2;
    public static int TalkAndTextViewHolder_minutesTextAppearance = 3;
    public static int TalkAndTextViewHolder_minutesValueAppearance = 4;
    public static int TalkAndTextViewHolder_minutesValueBackgroundAppearance = 5;
    public static int TalkAndTextViewHolder_talkTextAlertIconAppearance = 6;
    public static int TalkAndTextViewHolder_talkTextChevronAppearance = 7;
    public static int TalkAndTextViewHolder_talkTextOverageValueAppearance = 8;
    public static int TalkAndTextViewHolder_talkTextViewDetailsBgAppearance = 9;
    public static int TalkAndTextViewHolder_talkTextViewDetailsTextAppearance = 10;
    public static int TalkAndTextViewHolder_textIconAppearance = 11;
    public static int TalkAndTextViewHolder_textTextAppearance = 12;
    public static int TalkAndTextViewHolder_textValueAppearance = 13;
    public static int TalkAndTextViewHolder_textValueBackgroundAppearance = 14;
    public static int TalkAndTextViewHolder_unlimitedTextAppearance = 15;
    /**
     * Single entry 2130971202 at index 0. That id is also TalkAndTextViewHolder index 9,
     * talkTextViewDetailsBgAppearance.
     */
    public static int TalkTextViewDetailsBgViewHolder_talkTextViewDetailsBackground = 0;
    /**
     * Five entries. BaseFragmentStyle at 0 and ButtonStyle at 1 hold 2130971206 and 2130971207.
     * The remaining three jump to 2130971213 to 2130971215.
     */
    public static int TelephoneNumberChangeFragmentStyle_telephoneNumberChangeBaseFragmentStyle = 0;
    public static int TelephoneNumberChangeFragmentStyle_telephoneNumberChangeButtonStyle = 1;
    public static int TelephoneNumberChangeFragmentStyle_telephoneNumberChangeSearchIcon = 2;
    public static int TelephoneNumberChangeFragmentStyle_telephoneNumberChangeSearchViewStyle = 3;
    public static int TelephoneNumberChangeFragmentStyle_telephoneNumberChangeTitleTextViewStyle = 4;
    /**
     * Seven entries. infoIconTelephoneNumberChange holds the smallest id, 2130969741, at 0.
     * telephoneNumberStyle is 6 and selects 2130971221.
     */
    public static int TelephoneNumberChangeInfoFragmentStyle_infoIconTelephoneNumberChange = 0;
    public static int TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoBaseFragmentStyle = 1;
    public static int TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoBulletMargin = 2;
    public static int TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoButtonStyle = 3;
    public static int TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeInfoDescriptionTextViewStyle = 4;
    public static int TelephoneNumberChangeInfoFragmentStyle_telephoneNumberChangeProfileViewStyle = 5;
    public static int TelephoneNumberChangeInfoFragmentStyle_telephoneNumberStyle = 6;
    /**
     * Twenty-seven entries, indices 0 to 26. The six addALine entries at 0 to 5 are consecutive
     * ids 2130968710 to 2130968715. viewDetailsViewStyle is 26 and selects 2130971495.
     */
    public static int UsageOverviewFragmentStyle_addALineChevronIcon = 0;
    public static int UsageOverviewFragmentStyle_addALineDividerViewStyle = 1;
    public static int UsageOverviewFragmentStyle_addALineNewDevice = 2;
    public static int UsageOverviewFragmentStyle_addALineOwnDevice = 3;
    public static int UsageOverviewFragmentStyle_addALineTitle = 4;
    public static int UsageOverviewFragmentStyle_addALineTitleIcon = 5;
    public static int UsageOverviewFragmentStyle_addLineViewStyle = 6;
    public static int UsageOverviewFragmentStyle_callOutMessageViewStyle = 7;
    public static int UsageOverviewFragmentStyle_dataPlanViewStyle = 8;
    public static int UsageOverviewFragmentStyle_daysRemainingBillingCycleViewStyle = 9;
    public static int UsageOverviewFragmentStyle_daysRemainingCalendarIcon = 10;
    public static int UsageOverviewFragmentStyle_daysRemainingNoDataViewStyle = 11;
    public static int UsageOverviewFragmentStyle_errorUnavailableViewStyle = 12;
    public static int UsageOverviewFragmentStyle_limitedTalkTextViewStyle = 13;
    public static int UsageOverviewFragmentStyle_stmTextViewStyle = 14;
    public static int UsageOverviewFragmentStyle_temporarySuspensionChevronIcon = 15;
    public static int UsageOverviewFragmentStyle_temporarySuspensionCloseIcon = 16;
    public static int UsageOverviewFragmentStyle_temporarySuspensionInfoIcon = 17;
    public static int UsageOverviewFragmentStyle_temporarySuspensionViewStyle = 18;
    public static int UsageOverviewFragmentStyle_unlimitedTalkTextViewStyle = 19;
    public static int UsageOverviewFragmentStyle_usageBaseFragmentStyle = 20;
    public static int UsageOverviewFragmentStyle_usageOverviewNonSharedInfiniteViewStyle = 21;
    public static int UsageOverviewFragmentStyle_usageOverviewViewStyle = 22;
    public static int UsageOverviewFragmentStyle_usageSpaceLargeViewStyle = 23;
    public static int UsageOverviewFragmentStyle_usageSpaceMediumViewStyle = 24;
    public static int UsageOverviewFragmentStyle_usageSpaceSmallViewStyle = 25;
    public static int UsageOverviewFragmentStyle_viewDetailsViewStyle = 26;
    /**
     * The largest holder group, 31 entries, indices 0 to 30. The android_ attributes take 0 to 4
     * and 26 app entries take 5 to 30. Example: runningLowTextAppearance is 30 and selects
     * 2130970959. progressBarBackgroundAppearance is 24 and selects 2130970801.
     */
    public static int UsageOverviewViewHolder_android_background = 0;
    public static int UsageOverviewViewHolder_android_paddingBottom = 4;
    public static int UsageOverviewViewHolder_android_paddingLeft = 1;
    public static int UsageOverviewViewHolder_android_paddingRight = 3;
    public static int UsageOverviewViewHolder_android_paddingTop = 2;
    public static int UsageOverviewViewHolder_chevronIconAppearance = 5;
    public static int UsageOverviewViewHolder_dataDelayIconAppearance = 6;
    public static int UsageOverviewViewHolder_dataDelayTextAppearance = 7;
    public static int UsageOverviewViewHolder_dataDelayViewAppearance = 8;
    public static int UsageOverviewViewHolder_dataLayoutAppearance = 9;
    public static int UsageOverviewViewHolder_dataOverageTextAppearance = 10;
    public static int UsageOverviewViewHolder_dataTextAppearance = 11;
    public static int UsageOverviewViewHolder_dataUnitOverageTextAppearance = 12;
    public static int UsageOverviewViewHolder_dataUnitTextAppearance = 13;
    public static int UsageOverviewViewHolder_lineBackgroundAppearance = 14;
    public static int UsageOverviewViewHolder_minMaxDataValueAppearance = 15;
    public static int UsageOverviewViewHolder_nonSharedInfiniteOverageTextAppearance = 16;
    public static int UsageOverviewViewHolder_overageAlertIconAppearance = 17;
    public static int UsageOverviewViewHolder_overageBackgroundAppearance = 18;
    public static int UsageOverviewViewHolder_overageChargesTextAppearance = 19;
    public static int UsageOverviewViewHolder_overageHighlightBackgroundAppearance = 20;
    public static int UsageOverviewViewHolder_overageTextIconAppearance = 21;
    public static int UsageOverviewViewHolder_phoneIconAppearance = 22;
    public static int UsageOverviewViewHolder_phoneOverageIconAppearance = 23;
    public static int UsageOverviewViewHolder_progressBarBackgroundAppearance = 24;
    public static int UsageOverviewViewHolder_remainingAlertIconAppearance = 25;
    public static int UsageOverviewViewHolder_remainingDataLowSpeedTextAppearance = 26;
    public static int UsageOverviewViewHolder_remainingDataOverageTextAppearance = 27;
    public static int UsageOverviewViewHolder_remainingDataTextAppearance = 28;
    public static int UsageOverviewViewHolder_remainingNonShareDataOverageTextAppearance = 29;
    public static int UsageOverviewViewHolder_runningLowTextAppearance = 30;
    /**
     * Three entries. background at 0, unltdTlkTxtViewDetailsTextAppearance at 1 selecting
     * 2130971453, and viewDetailsIconAppearance at 2 selecting 2130971493.
     */
    public static int ViewDetailsViewHolder_android_background = 0;
    public static int ViewDetailsViewHolder_unltdTlkTxtViewDetailsTextAppearance = 1;
    public static int ViewDetailsViewHolder_viewDetailsIconAppearance = 2;
    /**
     * Seven entries running without gaps from 2130971505 to 2130971511. Index i selects 2130971505
     * plus i.
     */
    public static int VoiceMailFragmentStyle_voiceMailBaseFragmentStyle = 0;
    public static int VoiceMailFragmentStyle_voiceMailDetailTextViewStyle = 1;
    public static int VoiceMailFragmentStyle_voiceMailInfoTextViewStyle = 2;
    public static int VoiceMailFragmentStyle_voiceMailPrimaryButtonStyle = 3;
    public static int VoiceMailFragmentStyle_voiceMailTertiaryButtonStyle = 4;
    public static int VoiceMailFragmentStyle_voiceMailTexInputViewStyle = 5;
    public static int VoiceMailFragmentStyle_voiceMailTitleTextViewStyle = 6;
    /**
     * Single entry 2130968717, the id between DataPlanViewHolder's addDataIconAppearance
     * (2130968716) and addDataTextAppearance (2130968718).
     */
    public static int addDataIconViewHolderIcon_addDataIconAppearanceSrc = 0;
    /**
     * The src constant is declared before layout_height but holds index 1. layout_height
     * (16842997) is smaller and comes first in the array, and the src entry 2130968722 follows.
     */
    public static int addLineHorizontalDividerViewHolder_addLineHorizontalDividerAppearanceSrc = 1;
    public static int addLineHorizontalDividerViewHolder_android_layout_height = 0;
    public static int addLineIconViewHolderIcon_addLineIconAppearanceSrc = 0;
    /**
     * Three entries: layout_width 0, layout_height 1, src 2 selecting 2130968727.
     * verticalDividerViewHolder has the same layout but a different src id.
     */
    public static int addLineVerticalDividerViewHolder_addLineVerticalDividerAppearanceSrc = 2;
    public static int addLineVerticalDividerViewHolder_android_layout_height = 1;
    public static int addLineVerticalDividerViewHolder_android_layout_width = 0;
    public static int callIconViewHolder_callIconAppearanceSrc = 0;
    public static int dataDelayBgViewHolder_dataDelayBackgroundDrawable = 0;
    public static int dataDelayIconViewHolder_dataDelayIconSrc = 0;
    /**
     * Single entry: gravity at 0 selects 16842927, which is PlanTextView index 2.
     */
    public static int dataLayoutHolder_android_gravity = 0;
    public static int dividerBackgroundViewHolder_dividerBackgroundColor = 0;
    /**
     * Two entries. layout_height at 0 selects 16842997, and the src at 1 selects 2130969693.
     */
    public static int horizontalDividerViewHolder_android_layout_height = 0;
    public static int horizontalDividerViewHolder_horizontalDividerAppearanceSrc = 1;
    public static int textIconViewHolder_textIconAppearanceSrc = 0;
    /**
     * Three entries: width 0, height 1, src 2 selecting 2130971478. This mirrors the add-line
     * vertical divider group with its own src.
     */
    public static int verticalDividerViewHolder_android_layout_height = 1;
    public static int verticalDividerViewHolder_android_layout_width = 0;
    public static int verticalDividerViewHolder_verticalDividerAppearanceSrc = 2;
    /**
     * The tables start here. Each array in the class is in ascending numeric order, and each index
     * constant above points at the slot of the id it names. Inserting, removing or reordering an
     * entry shifts every later position, so the matching constants must move with it. Example:
     * this 8-entry array is indexed by the eight AccessoriesDetailsFragmentStyle constants 0 to 7.
     */
    public static int[] AccessoriesDetailsFragmentStyle = {2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626};
    public static int[] AccessoriesFragmentStyle = {2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968638, 2130968640, 2130968641};
    /**
     * The first five entries, 16842964 and 16842966 to 16842969, reappear in the same order at the
     * head of several holder arrays. That is why those groups agree on background 0 and paddings 1
     * to 4.
     */
    public static int[] AccessoriesViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 2130968636, 2130968637, 2130968639};
    public static int[] AddLineChevronImageViewHolderIcon = {2130968721};
    public static int[] AddLineViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130968720, 2130968723, 2130968724, 2130968726, 2130968728};
    public static int[] AlertImageViewHolderIcon = {2130968745};
    public static int[] BannerErrorLayoutHolder = {16842964, 16842997};
    public static int[] BannerViewHolder = {16842964, 2130969941, 2130970944};
    public static int[] ChevronImageViewHolderIcon = {2130969071};
    public static int[] CitySearchFragmentStyle = {2130969100, 2130969101, 2130969102, 2130969103, 2130970989};
    public static int[] ComparePlansFragmentStyle = {2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212};
    public static int[] DataPlanViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 2130968716, 2130968718, 2130969388, 2130969694, 2130971377, 2130971479, 2130971492, 2130971494};
    public static int[] ErrorIconViewHolder = {2130969505};
    /**
     * The eighteen values here line up with the ErrorUnavailableViewHolder constants. The four
     * margin ids 16842999 to 16843002 at 5 to 8 separate the paddings from the app entries
     * starting at 2130968814.
     */
    public static int[] ErrorUnavailableViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 16842999, 16843000, 16843001, 16843002, 2130968814, 2130968815, 2130968816, 2130969438, 2130969504, 2130969509, 2130969510, 2130969514, 2130969858};
    public static int[] ExpandableChevronImageViewHolderIcon = {2130969519};
    public static int[] FinancingDetailsFragmentStyle = {2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969590};
    public static int[] LineBackgroundViewHolder = {2130969964};
    public static int[] MonthlyPlanDetailViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130970153, 2130970154, 2130970155, 2130970156, 2130970158, 2130970159, 2130970162, 2130970163, 2130970164, 2130971086};
    /**
     * The one entry 2130969520 sits ahead of 2130970240 because of its smaller value. Sorting by
     * value, not by name, is what gives expandableItemParentRowViewStyle index 0.
     */
    public static int[] MultilineOrderSummaryPageFragmentStyle = {2130969520, 2130970240, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970323, 2130970325, 2130970335, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363, 2130970364, 2130970365, 2130970366, 2130970367, 2130970368, 2130970369, 2130970370, 2130970371, 2130970372, 2130970373, 2130970374, 2130970390};
    public static int[] MultilinePpcComparePlansFragmentStyle = {2130970250, 2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970263, 2130970264, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271, 2130970272, 2130970273, 2130970274, 2130970275, 2130970276, 2130970277};
    public static int[] NumberSelectorFragmentStyle = {2130969216, 2130970303, 2130970304, 2130970305, 2130970306};
    public static int[] OfferBannerViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 16843072, 2130970308, 2130970309};
    public static int[] OrderSummaryPageFragmentStyle = {2130970286, 2130970324, 2130970326, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332, 2130970334, 2130970336, 2130970340, 2130970341, 2130970342, 2130970344, 2130970345, 2130970346, 2130970347, 2130970348, 2130970350, 2130970351, 2130970375, 2130970376, 2130970377, 2130970378, 2130970379, 2130970380, 2130970382, 2130970384, 2130970385, 2130970386, 2130970388, 2130970391};
    public static int[] OverageBackgroundViewHolder = {2130970417, 2130970920};
    public static int[] OverageDataColumnBackgroundViewHolder = {2130970420};
    public static int[] OverageDetailsFragmentStyle = {2130970413, 2130970414, 2130970418, 2130970421, 2130970422, 2130970423, 2130970424, 2130970432, 2130970433, 2130970435};
    public static int[] OverageHighlightBackgroundViewHolder = {2130970426};
    public static int[] OverageTableRowViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 2130970428, 2130970429, 2130970430, 2130970431};
    public static int[] PhoneFragmentStyle = {2130969556, 2130969557, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969601, 2130970021, 2130970533, 2130970534, 2130970535, 2130970536, 2130970537, 2130970541, 2130970779, 2130970974, 2130970977, 2130971456, 2130971457};
    public static int[] PhoneImageViewHolderIcon = {16842996, 16842997, 16843037, 2130969699};
    public static int[] PhoneOverageImageViewHolderIcon = {2130970540};
    /**
     * The entries 16843840 and 2130968709 at 5 and 6 come right after the paddings. The same pair
     * appears at the same positions in the PpcCardViewHolder and PromoDetailViewHolder arrays.
     */
    public static int[] PlanDetailViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 16843840, 2130968709, 2130969040, 2130969281, 2130969323, 2130969373, 2130969385, 2130969428, 2130969445, 2130969654, 2130969675, 2130969840, 2130969841, 2130969847, 2130969848, 2130970152, 2130970567, 2130971488, 2130971489, 2130971490};
    public static int[] PlanDetailsFragmentStyle = {2130968957, 2130969423, 2130969424, 2130970157, 2130970160, 2130970161, 2130970569, 2130970570, 2130970571, 2130970572, 2130970573, 2130970574, 2130971091, 2130971201, 2130971353};
    public static int[] PlanFragmentStyle = {2130968697, 2130968700, 2130968701, 2130968746, 2130969000, 2130969443, 2130969444, 2130969752, 2130969797, 2130969798, 2130970564, 2130970565, 2130970566, 2130970568, 2130970575, 2130970576, 2130970577, 2130970578, 2130970579, 2130970580, 2130970581, 2130970734, 2130970737, 2130970896, 2130971038, 2130971437};
    /**
     * This array and PpcTextView below hold equal values in equal order but are separate objects.
     */
    public static int[] PlanTextView = {16842804, 16842923, 16842927, 16842966, 16842967, 16842968, 16842969, 16842999, 16843000, 16843001, 16843002, 16843288};
    public static int[] PpcCardViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 16843840, 2130968709, 2130970731, 2130970732, 2130970733, 2130970735, 2130970736, 2130970738, 2130970740};
    public static int[] PpcTermsAndConditionsFragmentStyle = {16842964, 16842966, 16842967, 16842968, 16842969, 2130968709, 2130970739};
    public static int[] PpcTextView = {16842804, 16842923, 16842927, 16842966, 16842967, 16842968, 16842969, 16842999, 16843000, 16843001, 16843002, 16843288};
    public static int[] ProgressBarBackgroundHolder = {2130968777, 2130968784, 2130970802, 2130970806, 2130971514};
    public static int[] PromoDetailViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 16843840, 2130968709};
    public static int[] PromoFragmentStyle = {2130970807, 2130970808, 2130970809, 2130970810, 2130970811};
    public static int[] ProvinceSelectorFragmentStyle = {2130970819, 2130970820, 2130970821, 2130970822};
    public static int[] RecommendedPlanFragmentStyle = {2130970887, 2130970888, 2130970889, 2130970890, 2130970891, 2130970892, 2130970893, 2130970894, 2130970895, 2130971498};
    public static int[] TalkAndTextDataColumnBackgroundViewHolder = {2130969192};
    public static int[] TalkAndTextDataText = {16842804};
    public static int[] TalkAndTextDataTextAppearance = {16842901, 16842904, 16843692};
    /**
     * This array opens with 16842966 rather than 16842964. That is why the paddings in this group
     * sit one place earlier than in the groups whose arrays start with 16842964.
     */
    public static int[] TalkAndTextDetailsDividerViewHolder = {16842966, 16842967, 16842968, 16842969, 16842997, 2130968709};
    public static int[] TalkAndTextDetailsFragmentStyle = {2130969990, 2130971194, 2130971195, 2130971196, 2130971198};
    public static int[] TalkAndTextRightColumnImageViewHolder = {2130970427};
    public static int[] TalkAndTextRightIconText = {16842804};
    public static int[] TalkAndTextRightIconTextAppearance = {16842901, 16842904, 16843692};
    public static int[] TalkAndTextRightOverageText = {16842804};
    public static int[] TalkAndTextRightOverageTextAppearance = {16842901, 16842904, 16843692};
    public static int[] TalkAndTextTableRowViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 2130969951, 2130969952, 2130970133, 2130970134, 2130970136, 2130970950, 2130970951, 2130970952, 2130970953, 2130970954, 2130971297};
    public static int[] TalkAndTextTitleText = {16842804};
    public static int[] TalkAndTextTitleTextAppearance = {16842901, 16842904, 16843692};
    public static int[] TalkAndTextViewHolder = {16842964, 2130968980, 2130969429, 2130970143, 2130970144, 2130970145, 2130971197, 2130971199, 2130971200, 2130971203, 2130971204, 2130971281, 2130971301, 2130971302, 2130971303, 2130971452};
    public static int[] TalkTextViewDetailsBgViewHolder = {2130971202};
    public static int[] TelephoneNumberChangeFragmentStyle = {2130971206, 2130971207, 2130971213, 2130971214, 2130971215};
    public static int[] TelephoneNumberChangeInfoFragmentStyle = {2130969741, 2130971208, 2130971209, 2130971210, 2130971211, 2130971212, 2130971221};
    public static int[] UsageOverviewFragmentStyle = {2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968729, 2130968982, 2130969380, 2130969396, 2130969397, 2130969398, 2130969515, 2130969962, 2130971085, 2130971228, 2130971229, 2130971230, 2130971231, 2130971451, 2130971458, 2130971459, 2130971460, 2130971461, 2130971462, 2130971463, 2130971495};
    /**
     * Thirty-one values matching the UsageOverviewViewHolder constants 0 to 30. The last,
     * 2130970959, belongs to runningLowTextAppearance.
     */
    public static int[] UsageOverviewViewHolder = {16842964, 16842966, 16842967, 16842968, 16842969, 2130969070, 2130969369, 2130969371, 2130969372, 2130969374, 2130969379, 2130969382, 2130969386, 2130969387, 2130969963, 2130970139, 2130970297, 2130970415, 2130970416, 2130970419, 2130970425, 2130970434, 2130970538, 2130970539, 2130970801, 2130970919, 2130970921, 2130970922, 2130970923, 2130970924, 2130970959};
    public static int[] ViewDetailsViewHolder = {16842964, 2130971453, 2130971493};
    public static int[] VoiceMailFragmentStyle = {2130971505, 2130971506, 2130971507, 2130971508, 2130971509, 2130971510, 2130971511};
    public static int[] addDataIconViewHolderIcon = {2130968717};
    public static int[] addLineHorizontalDividerViewHolder = {16842997, 2130968722};
    public static int[] addLineIconViewHolderIcon = {2130968725};
    public static int[] addLineVerticalDividerViewHolder = {16842996, 16842997, 2130968727};
    public static int[] callIconViewHolder = {2130968981};
    public static int[] dataDelayBgViewHolder = {2130969368};
    public static int[] dataDelayIconViewHolder = {2130969370};
    public static int[] dataLayoutHolder = {16842927};
    public static int[] dividerBackgroundViewHolder = {2130969430};
    public static int[] horizontalDividerViewHolder = {16842997, 2130969693};
    public static int[] textIconViewHolder = {2130971282};
    /**
     * Last of the tables. The three values line up with verticalDividerViewHolder's width, height
     * and src constants at 0, 1 and 2.
     */
    public static int[] verticalDividerViewHolder = {16842996, 16842997, 2130971478};

    /**
     * The private constructor has no body. It stops any instance from being created, so every read
     * goes through the static fields.
     */
    private R$styleable() {
    }
}
