package rogers.platform.view;

public final class R {

    public static final class styleable {
        public static int NumberGridTextView_android_background = 1;
        public static int NumberGridTextView_android_paddingLeft = 2;
        public static int NumberGridTextView_android_paddingTop = 3;
        public static int NumberGridTextView_android_paddingRight = 4;
        public static int NumberGridTextView_android_paddingBottom = 5;
        public static int NumberGridTextView_android_textAppearance = 0;


        public static int NumberGridViewHolder_android_background = 0;
        public static int NumberGridViewHolder_android_paddingLeft = 1;
        public static int NumberGridViewHolder_android_paddingTop = 2;
        public static int NumberGridViewHolder_android_paddingRight = 3;
        public static int NumberGridViewHolder_android_paddingBottom = 4;
        public static int NumberGridViewHolder_adapterViewType = 5;
        public static int NumberGridViewHolder_imageButtonBackground = 6;
        public static int NumberGridViewHolder_loadingBackground = 7;
        public static int NumberGridViewHolder_numberButtonBackground = 8;
        public static int NumberGridViewHolder_numberGridButtonSelectedTextAppearance = 9;
        public static int NumberGridViewHolder_numberGridButtonTextAppearance = 10;
        public static int NumberGridViewHolder_radioButtonBackground = 11;
        public static int NumberGridViewHolder_radioButtonSelectedBackground = 12;
        public static int DeleteProfileFragmentStyle_deleteProfileBaseFragmentStyle = 0;
        public static int DeleteProfileFragmentStyle_deleteProfileButtonStyle = 1;
        public static int DeleteProfileFragmentStyle_deleteProfilePageHeaderStyle = 2;
        public static int DeleteProfileFragmentStyle_deleteProfilePageMessageStyle = 3;

        public static int MutableActionViewHolder_android_background = 1;
        public static int MutableActionViewHolder_android_paddingLeft = 2;
        public static int MutableActionViewHolder_android_paddingTop = 3;
        public static int MutableActionViewHolder_android_paddingRight = 4;
        public static int MutableActionViewHolder_android_paddingBottom = 5;
        public static int MutableActionViewHolder_android_layout_marginLeft = 6;
        public static int MutableActionViewHolder_android_layout_marginTop = 7;
        public static int MutableActionViewHolder_android_layout_marginRight = 8;
        public static int MutableActionViewHolder_elevationPaddingBottom = 12;
        public static int MutableActionViewHolder_elevationPaddingLeft = 13;
        public static int MutableActionViewHolder_elevationPaddingRight = 14;
        public static int MutableActionViewHolder_elevationPaddingTop = 15;
        public static int MutableActionViewHolder_mutableActionLinkAppearance = 16;
        public static int MutableActionViewHolder_adapterViewType = 11;
        public static int MutableActionViewHolder_android_elevation = 10;
        public static int MutableActionViewHolder_android_gravity = 0;
        public static int MutableActionViewHolder_mutableActionTitleAppearance = 17;
        public static int MutableActionViewHolder_android_layout_marginBottom = 9;

        public static int ImageViewHolder_android_background = 1;
        public static int ImageViewHolder_android_paddingLeft = 2;
        public static int ImageViewHolder_android_paddingTop = 3;
        public static int ImageViewHolder_android_paddingRight = 4;
        public static int ImageViewHolder_android_paddingBottom = 5;
        public static int ImageViewHolder_android_layout_width = 6;
        public static int ImageViewHolder_imageSrc = 12;
        public static int ImageViewHolder_android_layout_height = 7;
        public static int ImageViewHolder_android_minHeight = 10;
        public static int ImageViewHolder_android_gravity = 0;
        public static int ImageViewHolder_android_adjustViewBounds = 9;
        public static int ImageViewHolder_adapterViewType = 11;
        public static int ImageViewHolder_android_scaleType = 8;


        public static int IconSwitchViewHolderIcon_android_layout_height = 1;
        public static int IconSwitchViewHolderIcon_android_layout_marginLeft = 2;
        public static int IconSwitchViewHolderIcon_android_layout_marginRight = 4;
        public static int IconSwitchViewHolderIcon_android_layout_width = 0;
        public static int IconSwitchViewHolderIcon_android_layout_marginTop = 3;
        public static int IconSwitchViewHolderIcon_android_scaleType = 6;

        public static int IconSwitchViewHolderIcon_android_layout_marginBottom = 5;
          public static int IconSwitchViewHolderDescription_android_textAppearance = 0;
          public static int IconSwitchViewHolderDescription_android_ellipsize = 1;
          public static int IconSwitchViewHolderDescription_android_gravity = 2;

          public static int IconSwitchViewHolderDescription_android_paddingLeft = 3;
          public static int IconSwitchViewHolderDescription_android_paddingTop = 4;
          public static int IconSwitchViewHolderDescription_android_paddingRight = 5;
          public static int IconSwitchViewHolderDescription_android_paddingBottom = 6;
          public static int IconSwitchViewHolderDescription_android_lineSpacingMultiplier = 7;


          public static int IconSwitchViewHolder_android_background = 0;
          public static int IconSwitchViewHolder_android_paddingLeft = 1;
          public static int IconSwitchViewHolder_android_paddingTop = 2;
          public static int IconSwitchViewHolder_android_paddingRight = 3;
          public static int IconSwitchViewHolder_android_paddingBottom = 4;
          public static int IconSwitchViewHolder_adapterViewType = 5;
          public static int IconSwitchViewHolder_switchAppearance = 6;
          public static int IconSwitchViewHolder_switchDescriptionAppearance = 7;
          public static int IconSwitchViewHolder_switchIconAppearance = 8;
          public static int IconSwitchViewHolder_switchTitleAppearance = 9;

          public static int PageActionViewHolderDescription_android_ellipsize = 1;
          public static int PageActionViewHolderDescription_android_gravity = 2;

          public static int PageActionViewHolderContainer_android_background = 0;
          public static int PageActionViewHolderContainer_android_paddingLeft = 1;
          public static int PageActionViewHolderContainer_android_paddingTop = 2;
          public static int PageActionViewHolderContainer_android_paddingRight = 3;
          public static int PageActionViewHolderContainer_android_paddingBottom = 4;
          public static int PageActionViewHolderContainer_android_layout_marginTop = 5;
          public static int ExpandableItemParentRowViewHolder_adapterViewType = 0;
          public static int ExpandableItemParentRowViewHolder_primaryTextAppearance = 1;
          public static int ExpandableItemParentRowViewHolder_secondaryTextAppearance = 2;

          public static int ExpandableRowRightIcon_android_layout_marginLeft = 0;
              public static int ExpandableRowRightIcon_android_layout_marginRight = 1;
              public static int ExpandableRowRightIcon_expandableRowIconAppearanceSrc = 2;
        public static int DataRowViewHolder_rightIconAppearance = 14;
        public static int DataRowViewHolder_rightTextAppearance = 15;

         public static int DividerViewHolder_android_background = 0;
         public static int DividerViewHolder_android_paddingLeft = 1;
         public static int DividerViewHolder_android_paddingTop = 2;
         public static int DividerViewHolder_android_paddingRight = 3;
         public static int DividerViewHolder_android_paddingBottom = 4;
         public static int DividerViewHolder_android_layout_height = 5;
         public static int DividerViewHolder_adapterViewType = 6;
        public static int DividerViewHolder_dividerBackground = 7;

        public static int LeftTextViewHolderTitle_android_textAppearance = 0;
        public static int LeftTextViewHolderTitle_android_ellipsize = 1;
        public static int LeftTextViewHolderTitle_android_gravity = 2;
        public static int LeftTextViewHolderTitle_android_paddingLeft = 3;
        public static int LeftTextViewHolderTitle_android_paddingTop = 4;
        public static int LeftTextViewHolderTitle_android_paddingRight = 5;
        public static int LeftTextViewHolderTitle_android_paddingBottom = 6;
        public static int LeftTextViewHolderTitle_android_layout_weight = 7;
        public static int LeftTextViewHolderTitle_android_lineSpacingMultiplier = 8;
            public static int LeftTextViewHolderTitle_container_marginLeft = 9;
        public static int LeftTextViewHolderTitle_leftBackground = 10;




        public static int DismissTextViewHolderTitle_android_textAppearance = 0;
         public static int DismissTextViewHolderTitle_android_ellipsize = 1;
         public static int DismissTextViewHolderTitle_android_gravity = 2;

         public static int DismissTextViewHolderTitle_android_paddingLeft = 3;
         public static int DismissTextViewHolderTitle_android_paddingTop = 4;
         public static int DismissTextViewHolderTitle_android_paddingRight = 5;
         public static int DismissTextViewHolderTitle_android_paddingBottom = 6;

         public static int DismissTextViewHolderTitle_android_lineSpacingMultiplier = 7;

        public static int ImageGridViewHolder_android_gravity = 0;
        public static int ImageGridViewHolder_android_background = 1;
        public static int ImageGridViewHolder_android_paddingLeft = 2;
        public static int ImageGridViewHolder_android_paddingTop = 3;
        public static int ImageGridViewHolder_android_paddingRight = 4;
        public static int ImageGridViewHolder_android_paddingBottom = 5;

        public static int ImageGridViewHolder_android_layout_width = 6;
        public static int ImageGridViewHolder_android_layout_marginLeft = 7;
        public static int ImageGridViewHolder_android_layout_marginTop = 8;
        public static int ImageGridViewHolder_android_layout_marginRight = 9;
        public static int ImageGridViewHolder_android_layout_marginBottom = 10;
        public static int ImageGridViewHolder_imageGridItemAppearance = 11;
        public static int ImageGridItemViewStyle_android_background = 0;
        public static int ImageGridItemViewStyle_android_paddingLeft = 1;
        public static int ImageGridItemViewStyle_android_paddingTop = 2;
        public static int ImageGridItemViewStyle_android_paddingRight = 3;
        public static int ImageGridItemViewStyle_android_paddingBottom = 4;

        public static int ImageGridItemViewStyle_android_layout_width = 5;
        public static int ImageGridItemViewStyle_android_layout_height = 6;
        public static int ImageGridItemViewStyle_android_layout_marginLeft = 7;
        public static int ImageGridItemViewStyle_android_layout_marginTop = 8;
        public static int ImageGridItemViewStyle_android_layout_marginRight = 9;
        public static int ImageGridItemViewStyle_android_layout_marginBottom = 10;
        public static int ImageGridItemViewStyle_android_scaleType = 11;

        public static int MiddleTextViewHolderTitle_android_textAppearance = 0;
        public static int MiddleTextViewHolderTitle_android_ellipsize = 1;
        public static int MiddleTextViewHolderTitle_android_gravity = 2;
        public static int MiddleTextViewHolderTitle_android_paddingLeft = 3;
        public static int MiddleTextViewHolderTitle_android_paddingTop = 4;
        public static int MiddleTextViewHolderTitle_android_paddingRight = 5;
        public static int MiddleTextViewHolderTitle_android_paddingBottom = 6;
        public static int MiddleTextViewHolderTitle_android_layout_weight = 7;
        public static int MiddleTextViewHolderTitle_android_lineSpacingMultiplier = 8;
        public static int MiddleTextViewHolderTitle_container_marginMiddle = 9;
        public static int MiddleTextViewHolderTitle_middleBackground = 10;
        public static int MiddleTextViewHolderTitle_strikethrough = 11;
        public static int LinearImageListLayoutItem_android_layout_marginLeft = 0;
        public static int LinearImageListLayoutItem_android_layout_marginTop = 1;
        public static int LinearImageListLayoutItem_android_layout_marginRight = 2;
        public static int LinearImageListLayoutItem_android_layout_marginBottom = 3;
        public static int LinearImageListLayoutItem_android_scaleType = 4;
        public static int LinearImageListViewHolder_android_layout_marginLeft = 0;
        public static int LinearImageListViewHolder_android_layout_marginTop = 1;
        public static int LinearImageListViewHolder_android_layout_marginRight = 2;
        public static int LinearImageListViewHolder_android_layout_marginBottom = 3;
        public static int LinearImageListViewHolder_LinearImageListItemAppearance = 4;

        public static int LandingFragmentStyle_landingSpaceViewStyle = 0;

        public static int OnBoardingViewHolderBanner_android_layout_marginLeft = 0;
        public static int OnBoardingViewHolderBanner_android_layout_marginTop = 1;
        public static int OnBoardingViewHolderBanner_android_layout_marginRight = 2;
        public static int OnBoardingViewHolderBanner_android_layout_marginBottom = 3;
        public static int OnBoardingViewHolderBanner_android_scaleType = 4;
        public static int OnBoardingViewHolderContent_android_textAppearance = 0;
        public static int OnBoardingViewHolderContent_android_ellipsize = 1;
        public static int OnBoardingViewHolderContent_android_gravity = 2;
        public static int OnBoardingViewHolderContent_android_layout_marginLeft = 3;
        public static int OnBoardingViewHolderContent_android_layout_marginTop = 4;
        public static int OnBoardingViewHolderContent_android_layout_marginRight = 5;
        public static int OnBoardingViewHolderContent_android_layout_marginBottom = 6;
        public static int OnBoardingViewHolderContent_android_lineSpacingMultiplier = 7;
        public static int OnBoardingViewHolderTitle_android_textAppearance = 0;
        public static int OnBoardingViewHolderTitle_android_ellipsize = 1;
        public static int OnBoardingViewHolderTitle_android_gravity = 2;
        public static int OnBoardingViewHolderTitle_android_layout_marginLeft = 3;
        public static int OnBoardingViewHolderTitle_android_layout_marginTop = 4;
        public static int OnBoardingViewHolderTitle_android_layout_marginRight = 5;
        public static int OnBoardingViewHolderTitle_android_layout_marginBottom = 6;
        public static int OnBoardingViewHolderTitle_android_lineSpacingMultiplier = 7;
        public static int OnBoardingViewHolder_android_paddingLeft = 0;
        public static int OnBoardingViewHolder_android_paddingTop = 1;
        public static int OnBoardingViewHolder_android_paddingRight = 2;
        public static int OnBoardingViewHolder_android_paddingBottom = 3;
        public static int OnBoardingViewHolder_adapterViewType = 4;
        public static int OnBoardingViewHolder_onboardingBannerAppearance = 5;
        public static int OnBoardingViewHolder_onboardingContentAppearance = 6;
        public static int OnBoardingViewHolder_onboardingTitleAppearance = 7;

        public static int ManageSubscriptionViewHolder_MakeChangeYourAccountTextAppearance = 0;
        public static int ManageSubscriptionViewHolder_ManageSubscriptionLinkTextAppearance = 1;
        public static int ManageSubscriptionViewHolder_OttStatusTextAppearance = 2;
        public static int ManageSubscriptionViewHolder_OttStatusWarningTextAppearance = 3;
        public static int ManageSubscriptionViewHolder_RightChevronIconAppearance = 4;
        public static int ManageSubscriptionViewHolder_SubscriberAddressTextAppearance = 5;
        public static int ManageSubscriptionViewHolder_SubscriberEmailTextAppearance = 6;
        public static int ManageSubscriptionViewHolder_SubscriberNameTextAppearance = 7;
        public static int ManageSubscriptionViewHolder_SubscriptionDetailsTextAppearance = 8;
        public static int ManageSubscriptionViewHolder_SubscriptionStartDateTextAppearance = 9;
        public static int ManageSubscriptionViewHolder_SubscriptionStartDateValueTextAppearance = 10;
        public static int ManageSubscriptionViewHolder_SubscriptionTypeHeaderTextAppearance = 11;
        public static int ManageSubscriptionViewHolder_SubscriptionTypeValueTextAppearance = 12;
        public static int ManageSubscriptionViewHolder_adapterViewType = 13;
        public static int OrderSummaryFragmentStyle_orderSummaryCheckBoxViewStyle = 0;
        public static int OrderSummaryFragmentStyle_orderSummaryClickableSpanTextColor = 1;
        public static int OrderSummaryFragmentStyle_orderSummaryDataBoldTextViewStyle = 2;
        public static int OrderSummaryFragmentStyle_orderSummaryDataTextViewStyle = 3;
        public static int OrderSummaryFragmentStyle_orderSummaryDescriptionTextViewStyle = 4;
        public static int OrderSummaryFragmentStyle_orderSummaryDisclaimerStyle = 5;
        public static int OrderSummaryFragmentStyle_orderSummaryDividerViewStyle = 6;
        public static int OrderSummaryFragmentStyle_orderSummaryHeaderStyle = 7;
        public static int OrderSummaryFragmentStyle_orderSummaryLargeHeaderStyle = 8;
        public static int OrderSummaryFragmentStyle_orderSummaryLargeSpaceViewStyle = 9;
        public static int OrderSummaryFragmentStyle_orderSummaryMediumSpaceViewStyle = 10;
        public static int OrderSummaryFragmentStyle_orderSummaryReturnButtonViewStyle = 11;
        public static int OrderSummaryFragmentStyle_orderSummarySpaceViewStyle = 12;
        public static int OrderSummaryFragmentStyle_orderSummaryTextNotIncludedTextViewStyle = 13;
        public static int OrderSummaryFragmentStyle_orderSummaryTitleTextViewStyle = 14;

        public static int FiveGHIViewHolder_FiveGHIButtonTextAppearance = 0;

        public static int FiveGHIViewHolder_FiveGHIDescriptionTextAppearance = 1;

        public static int FiveGHIViewHolder_FiveGHIImage = 2;

        public static int FiveGHIViewHolder_FiveGHITitleTextAppearance = 3;

        public static int FiveGHIViewHolder_adapterViewType = 4;
        public static int OrderTrackingFragmentStyle_orderTrackingErrorDescription = 1;
        public static int OrderTrackingFragmentStyle_orderTrackingErrorImageApiError = 2;
        public static int OrderTrackingFragmentStyle_orderTrackingErrorImageNoActiveOrder = 3;
        public static int OrderTrackingFragmentStyle_orderTrackingErrorTitle = 4;
        public static int OrderTrackingFragmentStyle_orderTrackingLineStatusError = 5;
        public static int OrderTrackingFragmentStyle_orderTrackingLineStatusErrorIconSrc = 6;
        public static int OrderTrackingFragmentStyle_orderTrackingMyOrderDescription = 7;
        public static int OrderTrackingFragmentStyle_orderTrackingMyOrderTitle = 8;
        public static int OrderTrackingFragmentStyle_orderTrackingSpaceViewStyleLarge = 9;
        public static int OrderTrackingFragmentStyle_orderTrackingSpaceViewStyleMedium = 10;
        public static int OrderTrackingFragmentStyle_orderTrackingSpaceViewStyleSmall = 11;
        public static int OrderTrackingFragmentStyle_orderTrackingTitleCtn = 12;
        public static int OrderTrackingFragmentStyle_orderTrackingViewHolderBackOrdered = 13;
        public static int OrderTrackingFragmentStyle_orderTrackingViewHolderInProgress = 14;
        public static int OrderTrackingFragmentStyle_orderTrackingViewHolderShipped = 15;
        public static int OrderTrackingTextStyle_android_background = 1;
        public static int OrderTrackingTextStyle_android_layout_marginLeft = 2;
        public static int OrderTrackingTextStyle_android_layout_marginRight = 3;
        public static int OrderTrackingTextStyle_android_textAppearance = 0;
        public static int OrderTrackingViewStyle_adapterViewType = 6;
        public static int OrderTrackingViewStyle_android_background = 0;
        public static int OrderTrackingViewStyle_android_layout_height = 5;
        public static int OrderTrackingViewStyle_android_paddingBottom = 4;
        public static int OrderTrackingViewStyle_android_paddingLeft = 1;
        public static int OrderTrackingViewStyle_android_paddingRight = 3;
        public static int OrderTrackingViewStyle_android_paddingTop = 2;
        public static int OrderTrackingViewStyle_orderDetailDescriptionTextStyle = 7;
        public static int OrderTrackingViewStyle_orderDetailTitleTextStyle = 8;
        public static int OrderTrackingViewStyle_orderStatusTextStyle = 9;
        public static int OrderTrackingViewStyle_orderTitleDescriptionTextStyle = 10;
        public static int OrderTrackingViewStyle_orderTitleTextStyle = 11;
        public static int OrderTrackingViewStyle_orderTrackingTextStyle = 12;
        public static int OrderTrackingViewStyle_orderTrackingUrlErrorMessageTextStyle = 13;
        public static int OrderTrackingViewStyle_orderTrackingUrlErrorTextStyle = 14;
        public static int OrderTrackingFragmentStyle_orderTrackingDividerViewStyle = 0;

        public static int NeedHelpViewHolder_DescriptionTextAppearance = 0;
                public static int NeedHelpViewHolder_NeedHelpLinkTextAppearance = 1;
                public static int NeedHelpViewHolder_TitleTextAppearance = 2;
                public static int NeedHelpViewHolder_adapterViewType = 3;
        public static int OttServiceStyle_BodyTextAppearance = 0;
        public static int OttServiceStyle_LinkTextAppearance = 1;
        public static int OttServiceStyle_OttBrandLogoSrc = 2;
        public static int OttServiceStyle_OttTitleTextAppearance = 3;
        public static int OttServiceStyle_SubTitleTextAppearance = 4;
        public static int OttServiceStyle_adapterViewType = 5;
        public static int ManageAddonFragmentStyle_manageAddOnBaseFragmentStyle = 0;
        public static int ManageAddonFragmentStyle_manageAddOnsActiveAddonViewHolderItem = 1;
        public static int ManageAddonFragmentStyle_manageAddOnsActiveAddonViewHolderTitle = 2;
        public static int ManageAddonFragmentStyle_manageAddOnsAvailableAddOnsHeaderViewHolderItem = 3;
        public static int ManageAddonFragmentStyle_manageAddOnsAvailableAddonViewHolderItem = 4;
        public static int ManageAddonFragmentStyle_manageAddOnsAvailableAddonViewHolderTitle = 5;
        public static int ManageAddonFragmentStyle_manageAddOnsErrorViewStyle = 6;
        public static int ManageAddonFragmentStyle_manageAddOnsLandingSpaceViewStyle = 7;
        public static int ManageAddonFragmentStyle_manageAddOnsLargeDividerViewStyle = 8;
        public static int ManageAddonFragmentStyle_manageAddOnsSmallDarkDividerViewStyle = 9;
        public static int ManageAddonFragmentStyle_manageAddOnsSmallDividerViewStyle = 10;
    }
}
