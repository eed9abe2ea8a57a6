package rogers.platform.view;

// Resource ID holders: the style constants and the styleable attribute index constants.
public final class R {

    public static final class style {

        private style() {
            // Utility class, no instances allowed
        }

        public static int Platform = 0x7f130799;

        public static int PlatformProgressDialog = 0x7f1307c4;

        public static int PlatformTabBadgeStyle = 0x7f1307c8;

        public static int PlatformTheme = 0x7f1307cb;

        public static int Platform_Billing = 0x7f13079c;

        public static int Platform_DataBytes = 0x7f13079d;

        public static int Platform_DataBytes_Legacy = 0x7f13079e;

        public static int Platform_DataCollection = 0x7f13079f;

        public static int Platform_ManageData = 0x7f1307a0;

        public static int Platform_Phone = 0x7f1307a5;

        public static int Platform_Plan = 0x7f1307a6;

        public static int Platform_Style = 0x7f1307a7;

        public static int Platform_Style_Button = 0x7f1307a8;

        public static int Platform_Style_Button_Secondary = 0x7f1307a9;

        public static int Platform_Style_Button_Tertiary = 0x7f1307aa;

        public static int Platform_Style_Dialog = 0x7f1307ab;

        public static int Platform_Style_Dialog_Loading = 0x7f1307ac;

        public static int Platform_Style_Text = 0x7f1307ad;

        public static int Platform_Style_Text_H2 = 0x7f1307ae;

        public static int Platform_Style_Text_H3 = 0x7f1307af;

        public static int Platform_Style_Text_Logo = 0x7f1307b0;

        public static int Platform_SurveyFlow = 0x7f1307b1;

        public static int Platform_TalkAndTextDetails = 0x7f1307b2;

        public static int Platform_TransactionResult = 0x7f1307b6;

        public static int Platform_Usage = 0x7f1307b7;

        public static int Platform_esimSwitch = 0x7f1307bd;

        public static int WhatsNewContentDetail = 0x7f130c7f;

        public static int WhatsNewContentTitle = 0x7f130c80;

        public static int WhatsNewTitle = 0x7f130c81;

    }

    public static final class styleable {

        public static int ActiveAddonChevronImageViewHolderIcon_rightChevronIconAppearanceSrc = 0;

        public static int ActiveAddonContainerAppearance_android_background = 0;

        public static int ActiveAddonContainerAppearance_android_paddingBottom = 4;

        public static int ActiveAddonContainerAppearance_android_paddingLeft = 1;

        public static int ActiveAddonContainerAppearance_android_paddingRight = 3;

        public static int ActiveAddonContainerAppearance_android_paddingTop = 2;

        public static int ActiveAddonHeaderImageViewHolderIcon_leftHeaderIconAppearanceSrc = 0;

        public static int ActiveAddonHeaderImageViewHolderIcon_leftHeaderYellowIconAppearanceSrc = 1;

        public static int ActiveAddonTextView_android_ellipsize = 1;

        public static int ActiveAddonTextView_android_gravity = 2;

        public static int ActiveAddonTextView_android_layout_marginBottom = 6;

        public static int ActiveAddonTextView_android_layout_marginLeft = 3;

        public static int ActiveAddonTextView_android_layout_marginRight = 5;

        public static int ActiveAddonTextView_android_layout_marginTop = 4;

        public static int ActiveAddonTextView_android_lineSpacingMultiplier = 7;

        public static int ActiveAddonTextView_android_textAppearance = 0;

        public static int ActiveAddonViewContainer_android_background = 0;

        public static int ActiveAddonViewContainer_android_paddingBottom = 4;

        public static int ActiveAddonViewContainer_android_paddingLeft = 1;

        public static int ActiveAddonViewContainer_android_paddingRight = 3;

        public static int ActiveAddonViewContainer_android_paddingTop = 2;

        public static int ActiveAddonViewHolder_activeAddOnDeviceDetailsAppearance = 5;

        public static int ActiveAddonViewHolder_activeAddOnExpiryDateStyle = 6;

        public static int ActiveAddonViewHolder_activeAddOnExpiryDateTitleStyle = 7;

        public static int ActiveAddonViewHolder_activeAddonButtonAppearance = 8;

        public static int ActiveAddonViewHolder_activeAddonChevronIconAppearance = 9;

        public static int ActiveAddonViewHolder_activeAddonContainerAppearance = 10;

        public static int ActiveAddonViewHolder_activeAddonDescriptionAppearance = 11;

        public static int ActiveAddonViewHolder_activeAddonHeaderIconAppearance = 12;

        public static int ActiveAddonViewHolder_activeAddonMethodTitleAppearance = 13;

        public static int ActiveAddonViewHolder_adapterViewType = 14;

        public static int ActiveAddonViewHolder_android_background = 0;

        public static int ActiveAddonViewHolder_android_paddingBottom = 4;

        public static int ActiveAddonViewHolder_android_paddingLeft = 1;

        public static int ActiveAddonViewHolder_android_paddingRight = 3;

        public static int ActiveAddonViewHolder_android_paddingTop = 2;

        public static int ActiveAddonViewHolder_notActiveAddonHeaderIconAppearance = 15;

        public static int AddDataTextViewHolderTitle_android_ellipsize = 1;

        public static int AddDataTextViewHolderTitle_android_gravity = 2;

        public static int AddDataTextViewHolderTitle_android_lineSpacingMultiplier = 7;

        public static int AddDataTextViewHolderTitle_android_paddingBottom = 6;

        public static int AddDataTextViewHolderTitle_android_paddingLeft = 3;

        public static int AddDataTextViewHolderTitle_android_paddingRight = 5;

        public static int AddDataTextViewHolderTitle_android_paddingTop = 4;

        public static int AddDataTextViewHolderTitle_android_textAppearance = 0;

        public static int AddOnDetailsFragmentStyle_addOnDescriptionTextViewStyle = 0;

        public static int AddOnDetailsFragmentStyle_addOnDividerViewStyle = 1;

        public static int AddOnDetailsFragmentStyle_addOnEnrolledTextViewStyle = 2;

        public static int AddOnDetailsFragmentStyle_addOnFeaturesDescriptionTextViewStyle = 3;

        public static int AddOnDetailsFragmentStyle_addOnFeaturesTitleTextViewStyle = 4;

        public static int AddOnDetailsFragmentStyle_addOnNameTextViewStyle = 5;

        public static int AddOnDetailsFragmentStyle_addOnPriceTextViewStyle = 6;

        public static int AddOnDetailsFragmentStyle_addOnReturnButtonViewStyle = 7;

        public static int AddOnDetailsFragmentStyle_addOnSpaceViewStyle = 8;

        public static int AddOnDetailsFragmentStyle_addOnTandCTextViewStyle = 9;

        public static int BarChartViewHolder_adapterViewType = 8;

        public static int BarChartViewHolder_android_background = 1;

        public static int BarChartViewHolder_android_gravity = 0;

        public static int BarChartViewHolder_android_layout_height = 7;

        public static int BarChartViewHolder_android_layout_width = 6;

        public static int BarChartViewHolder_android_paddingBottom = 5;

        public static int BarChartViewHolder_android_paddingLeft = 2;

        public static int BarChartViewHolder_android_paddingRight = 4;

        public static int BarChartViewHolder_android_paddingTop = 3;

        public static int BarChartViewHolder_barChartAnimationDuration = 9;

        public static int BarChartViewHolder_barChartBorderLinesColor = 10;

        public static int BarChartViewHolder_barChartIsRoundedBars = 11;

        public static int BarChartViewHolder_barChartUnknownUsedDataColor = 12;

        public static int BarChartViewHolder_barChartUsedDataColor = 13;

        public static int BarChartViewHolder_barChartUsedDataMaxGradient = 14;

        public static int BarChartViewHolder_barChartUsedDataMinGradient = 15;

        public static int BarChartViewHolder_barChartXAxisBottomLabelsColor = 16;

        public static int BarChartViewHolder_barChartXAxisBottomLabelsFontStyle = 17;

        public static int BarChartViewHolder_barChartXAxisBottomLabelsTextSize = 18;

        public static int BarChartViewHolder_barChartXAxisLinesWidth = 19;

        public static int BarChartViewHolder_barChartXAxisTopLabelsColor = 20;

        public static int BarChartViewHolder_barChartXAxisTopLabelsFontStyle = 21;

        public static int BarChartViewHolder_barChartXAxisTopLabelsTextSize = 22;

        public static int BarChartViewHolder_barChartYAxisLabelsColor = 23;

        public static int BarChartViewHolder_barChartYAxisLabelsTextSize = 24;

        public static int BarChartViewHolder_barChartYAxisLinesColor = 25;

        public static int BillingInputViewStyle_android_layout_width = 0;

        public static int BillingInputViewStyle_billingInputAppearanceStyle = 1;

        public static int BoxViewHolderContainer_android_background = 0;

        public static int BoxViewHolderContainer_android_paddingBottom = 4;

        public static int BoxViewHolderContainer_android_paddingLeft = 1;

        public static int BoxViewHolderContainer_android_paddingRight = 3;

        public static int BoxViewHolderContainer_android_paddingTop = 2;

        public static int BoxViewHolderDescription_android_textAppearance = 0;

        public static int BoxViewHolderTitle_android_textAppearance = 0;

        public static int BoxViewHolder_adapterViewType = 10;

        public static int BoxViewHolder_android_background = 1;

        public static int BoxViewHolder_android_layout_marginBottom = 9;

        public static int BoxViewHolder_android_layout_marginLeft = 6;

        public static int BoxViewHolder_android_layout_marginRight = 8;

        public static int BoxViewHolder_android_layout_marginTop = 7;

        public static int BoxViewHolder_android_paddingBottom = 5;

        public static int BoxViewHolder_android_paddingLeft = 2;

        public static int BoxViewHolder_android_paddingRight = 4;

        public static int BoxViewHolder_android_paddingTop = 3;

        public static int BoxViewHolder_android_textAppearance = 0;

        public static int BoxViewHolder_boxContainerAppearance = 11;

        public static int BoxViewHolder_boxDescriptionAppearance = 12;

        public static int BoxViewHolder_boxTitleAppearance = 13;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoConfirmationOfferViewStyle = 0;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoConfirmationTopViewStyle = 1;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoExploreMoreBorderedTextStyle = 2;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoExploreMoreNoBorderTextStyle = 3;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoOfferLoadingViewStyle = 4;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoOfferViewStyle = 5;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoSpaceViewStyle = 6;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoSubmitErrorSubtitleTextViewStyle = 7;

        public static int BpoOffersBottomSheetDialogFragmentStyle_bpoSubmitErrorTitleTextViewStyle = 8;

        public static int ButtonBannerViewHolder_adapterViewType = 5;

        public static int ButtonBannerViewHolder_android_background = 0;

        public static int ButtonBannerViewHolder_android_paddingBottom = 4;

        public static int ButtonBannerViewHolder_android_paddingLeft = 1;

        public static int ButtonBannerViewHolder_android_paddingRight = 3;

        public static int ButtonBannerViewHolder_android_paddingTop = 2;

        public static int ButtonBannerViewHolder_bannerButtonBackground = 6;

        public static int ButtonBannerViewHolder_bannerCrossIconRes = 7;

        public static int ButtonBannerViewHolder_bannerDescAppearance = 8;

        public static int ButtonBannerViewHolder_bannerIconRightRes = 9;

        public static int ButtonBannerViewHolder_bannerLinkColor = 10;

        public static int ButtonBannerViewHolder_bannerTextColor = 11;

        public static int ButtonBannerViewHolder_bannerTitleAppearance = 12;

        public static int ButtonBannerViewHolder_linkTextStyle = 13;

        public static int ButtonRowViewHolder_adapterViewType = 6;

        public static int ButtonRowViewHolder_android_background = 0;

        public static int ButtonRowViewHolder_android_minHeight = 5;

        public static int ButtonRowViewHolder_android_paddingBottom = 4;

        public static int ButtonRowViewHolder_android_paddingLeft = 1;

        public static int ButtonRowViewHolder_android_paddingRight = 3;

        public static int ButtonRowViewHolder_android_paddingTop = 2;

        public static int ButtonRowViewHolder_leftButtonAppearance = 7;

        public static int ButtonRowViewHolder_rightButtonAppearance = 8;

        public static int ButtonViewHolderButton_android_background = 2;

        public static int ButtonViewHolderButton_android_gravity = 1;

        public static int ButtonViewHolderButton_android_layout_height = 7;

        public static int ButtonViewHolderButton_android_lineSpacingMultiplier = 8;

        public static int ButtonViewHolderButton_android_paddingBottom = 6;

        public static int ButtonViewHolderButton_android_paddingLeft = 3;

        public static int ButtonViewHolderButton_android_paddingRight = 5;

        public static int ButtonViewHolderButton_android_paddingTop = 4;

        public static int ButtonViewHolderButton_android_textAppearance = 0;

        public static int ButtonViewHolderIcon_android_layout_marginBottom = 3;

        public static int ButtonViewHolderIcon_android_layout_marginLeft = 0;

        public static int ButtonViewHolderIcon_android_layout_marginRight = 2;

        public static int ButtonViewHolderIcon_android_layout_marginTop = 1;

        public static int ButtonViewHolderIcon_buttonIconSrc = 4;

        public static int ButtonViewHolder_adapterViewType = 5;

        public static int ButtonViewHolder_android_background = 0;

        public static int ButtonViewHolder_android_paddingBottom = 4;

        public static int ButtonViewHolder_android_paddingLeft = 1;

        public static int ButtonViewHolder_android_paddingRight = 3;

        public static int ButtonViewHolder_android_paddingTop = 2;

        public static int ButtonViewHolder_buttonAppearance = 6;

        public static int ButtonViewHolder_buttonIconAppearance = 7;

        public static int CallOutMessageViewHolder_adapterViewType = 1;

        public static int CallOutMessageViewHolder_addDataTextAppearance = 2;

        public static int CallOutMessageViewHolder_android_paddingTop = 0;

        public static int CallOutMessageViewHolder_calloutOverageBgAppearance = 3;

        public static int CallOutMessageViewHolder_calloutOverageDividerAppearance = 4;

        public static int CallOutMessageViewHolder_calloutRunningLowBgAppearance = 5;

        public static int CallOutMessageViewHolder_calloutRunningLowDividerAppearance = 6;

        public static int CallOutMessageViewHolder_dismissTextAppearance = 7;

        public static int CallOutMessageViewHolder_titleTextAppearance = 8;

        public static int CalloutOverageBackground_android_background = 0;

        public static int CalloutRunningLowBackground_android_background = 0;

        public static int CarouselIndicatorViewStyle_android_background = 0;

        public static int CarouselIndicatorViewStyle_android_layout_height = 2;

        public static int CarouselIndicatorViewStyle_android_layout_marginBottom = 6;

        public static int CarouselIndicatorViewStyle_android_layout_marginLeft = 3;

        public static int CarouselIndicatorViewStyle_android_layout_marginRight = 5;

        public static int CarouselIndicatorViewStyle_android_layout_marginTop = 4;

        public static int CarouselIndicatorViewStyle_android_layout_width = 1;

        public static int CarouselOfferBannerItemViewStyle_android_background = 0;

        public static int CarouselOfferBannerItemViewStyle_android_layout_marginBottom = 8;

        public static int CarouselOfferBannerItemViewStyle_android_layout_marginLeft = 5;

        public static int CarouselOfferBannerItemViewStyle_android_layout_marginRight = 7;

        public static int CarouselOfferBannerItemViewStyle_android_layout_marginTop = 6;

        public static int CarouselOfferBannerItemViewStyle_android_paddingBottom = 4;

        public static int CarouselOfferBannerItemViewStyle_android_paddingLeft = 1;

        public static int CarouselOfferBannerItemViewStyle_android_paddingRight = 3;

        public static int CarouselOfferBannerItemViewStyle_android_paddingTop = 2;

        public static int CarouselOfferBannerItemViewStyle_carouselOfferBannerItemActionTextViewStyle = 9;

        public static int CarouselOfferBannerItemViewStyle_carouselOfferBannerItemDescriptionMaxLines = 10;

        public static int CarouselOfferBannerItemViewStyle_carouselOfferBannerItemDescriptionTextViewStyle = 11;

        public static int CarouselOfferBannerItemViewStyle_carouselOfferBannerItemImageViewStyle = 12;

        public static int CarouselOfferBannerItemViewStyle_carouselOfferBannerItemTitleTextViewStyle = 13;

        public static int CarouselViewHolder_android_background = 0;

        public static int CarouselViewHolder_android_layout_height = 6;

        public static int CarouselViewHolder_android_layout_marginBottom = 10;

        public static int CarouselViewHolder_android_layout_marginLeft = 7;

        public static int CarouselViewHolder_android_layout_marginRight = 9;

        public static int CarouselViewHolder_android_layout_marginTop = 8;

        public static int CarouselViewHolder_android_layout_width = 5;

        public static int CarouselViewHolder_android_paddingBottom = 4;

        public static int CarouselViewHolder_android_paddingLeft = 1;

        public static int CarouselViewHolder_android_paddingRight = 3;

        public static int CarouselViewHolder_android_paddingTop = 2;

        public static int CarouselViewHolder_carouselIndicatorViewStyle = 11;

        public static int CarouselViewHolder_carouselOfferBannerItemViewStyle = 12;

        public static int CheckBoxViewStyle_android_background = 2;

        public static int CheckBoxViewStyle_android_gravity = 1;

        public static int CheckBoxViewStyle_android_layout_marginBottom = 10;

        public static int CheckBoxViewStyle_android_layout_marginLeft = 7;

        public static int CheckBoxViewStyle_android_layout_marginRight = 9;

        public static int CheckBoxViewStyle_android_layout_marginTop = 8;

        public static int CheckBoxViewStyle_android_lineSpacingMultiplier = 11;

        public static int CheckBoxViewStyle_android_paddingBottom = 6;

        public static int CheckBoxViewStyle_android_paddingLeft = 3;

        public static int CheckBoxViewStyle_android_paddingRight = 5;

        public static int CheckBoxViewStyle_android_paddingTop = 4;

        public static int CheckBoxViewStyle_android_textAppearance = 0;

        public static int CheckBoxViewStyle_checkBoxSelectorDrawable = 12;

        public static int CheckBoxViewStyle_checkBoxTextViewStyle = 13;

        public static int ConfirmationFragmentStyle_confirmationDescriptionTextViewStyle = 0;

        public static int ConfirmationFragmentStyle_confirmationDividerViewStyle = 1;

        public static int ConfirmationFragmentStyle_confirmationLargeHeaderStyle = 2;

        public static int ConfirmationFragmentStyle_confirmationLargeSpaceViewStyle = 3;

        public static int ConfirmationFragmentStyle_confirmationMediumSpaceViewStyle = 4;

        public static int ConfirmationFragmentStyle_confirmationMessageTextStyle = 5;

        public static int ConfirmationFragmentStyle_confirmationReturnButtonViewStyle = 6;

        public static int ConfirmationFragmentStyle_confirmationSpaceViewStyle = 7;

        public static int ConfirmationFragmentStyle_confirmationSuccessImageViewStyle = 8;

        public static int ContactAndBillingFragmentStyle_contactBillingBannerViewStyle = 0;

        public static int ContactAndBillingFragmentStyle_contactBillingCardViewStyle = 1;

        public static int ContactAndBillingFragmentStyle_contactBillingCardViewStyleNoBottomBorder = 2;

        public static int ContactAndBillingFragmentStyle_contactBillingDividerViewStyle = 3;

        public static int ContactAndBillingFragmentStyle_contactBillingEndPageActionStyle = 4;

        public static int ContactAndBillingFragmentStyle_contactBillingMiddlePageActionStyle = 5;

        public static int ContactAndBillingFragmentStyle_contactBillingMiddleSubTitleStyle = 6;

        public static int ContactAndBillingFragmentStyle_contactBillingSpaceViewStyleLarge = 7;

        public static int ContactAndBillingFragmentStyle_contactBillingSpaceViewStyleMedium = 8;

        public static int ContactAndBillingFragmentStyle_contactBillingSpaceViewStyleSmall = 9;

        public static int ContactAndBillingFragmentStyle_contactDividerViewStyle = 10;

        public static int ContactAndBillingFragmentStyle_contactProfileIconSrc = 11;

        public static int CustomDividerViewHolder_adapterViewType = 7;

        public static int CustomDividerViewHolder_android_background = 0;

        public static int CustomDividerViewHolder_android_layout_height = 5;

        public static int CustomDividerViewHolder_android_layout_weight = 6;

        public static int CustomDividerViewHolder_android_paddingBottom = 4;

        public static int CustomDividerViewHolder_android_paddingLeft = 1;

        public static int CustomDividerViewHolder_android_paddingRight = 3;

        public static int CustomDividerViewHolder_android_paddingTop = 2;

        public static int CustomDividerViewHolder_dividerCenterBackground = 8;

        public static int CustomDividerViewHolder_dividerLeftBackground = 9;

        public static int CustomDividerViewHolder_dividerRightBackground = 10;

        public static int DataRowViewHolderIcon_android_layout_marginLeft = 0;

        public static int DataRowViewHolderIcon_android_layout_marginRight = 1;

        public static int DataRowViewHolderIcon_dataRowIconAppearanceSrc = 2;

        public static int DataRowViewHolder_adapterViewType = 5;

        public static int DataRowViewHolder_android_background = 0;

        public static int DataRowViewHolder_android_layout_marginBottom = 4;

        public static int DataRowViewHolder_android_layout_marginLeft = 1;

        public static int DataRowViewHolder_android_layout_marginRight = 3;

        public static int DataRowViewHolder_android_layout_marginTop = 2;

        public static int DataRowViewHolder_columnDividerBackground = 6;

        public static int DataRowViewHolder_leftDescriptionIconAppearance = 7;

        public static int DataRowViewHolder_leftDescriptionTextAppearance = 8;

        public static int DataRowViewHolder_leftExtendedTextAppearance = 9;

        public static int DataRowViewHolder_leftIconAppearance = 10;

        public static int DataRowViewHolder_leftTextAppearance = 11;

        public static int DataRowViewHolder_middleTextAppearance = 12;

        public static int DataRowViewHolder_rightExtendedTextAppearance = 13;

    }

}
