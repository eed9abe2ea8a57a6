/*
 * Maps this module's 63 Android layout resource ids and root-view tags to their data-binding
 * classes, and lists three other mappers it depends on. A binding request first turns the resource
 * id into a small private number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then
 * checks the root view's tag and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. All three tables are static and are filled once
 * when their class loads, so every instance of the mapper gives the same answers.
 */
package rogers.platform.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogers.platform.view.databinding.ExpandableItemParentRowBindingImpl;
import rogers.platform.view.databinding.Item5ghiCardOnUsageBindingImpl;
import rogers.platform.view.databinding.ItemActiveAddonBindingImpl;
import rogers.platform.view.databinding.ItemBackBtnWebviewBindingImpl;
import rogers.platform.view.databinding.ItemBarChartViewBindingImpl;
import rogers.platform.view.databinding.ItemButtonBindingImpl;
import rogers.platform.view.databinding.ItemButtonRowBindingImpl;
import rogers.platform.view.databinding.ItemCallOutMessageBindingImpl;
import rogers.platform.view.databinding.ItemCarouselBindingImpl;
import rogers.platform.view.databinding.ItemCarouselOfferBannerBindingImpl;
import rogers.platform.view.databinding.ItemCheckBoxBindingImpl;
import rogers.platform.view.databinding.ItemComposeViewBindingImpl;
import rogers.platform.view.databinding.ItemCustomDividerBindingImpl;
import rogers.platform.view.databinding.ItemDataRowBindingImpl;
import rogers.platform.view.databinding.ItemDialogItemBindingImpl;
import rogers.platform.view.databinding.ItemDividerBindingImpl;
import rogers.platform.view.databinding.ItemIconSwitchBindingImpl;
import rogers.platform.view.databinding.ItemImageGridBindingImpl;
import rogers.platform.view.databinding.ItemImageGridItemBindingImpl;
import rogers.platform.view.databinding.ItemImageViewBindingImpl;
import rogers.platform.view.databinding.ItemManageSubscriptionBindingImpl;
import rogers.platform.view.databinding.ItemMutableActionBindingImpl;
import rogers.platform.view.databinding.ItemNeedHelpBindingImpl;
import rogers.platform.view.databinding.ItemOnBoardingBindingImpl;
import rogers.platform.view.databinding.ItemOrderTrackingBindingImpl;
import rogers.platform.view.databinding.ItemOttServiceBindingImpl;
import rogers.platform.view.databinding.ItemPageActionBindingImpl;
import rogers.platform.view.databinding.ItemPaymentAmountBindingImpl;
import rogers.platform.view.databinding.ItemPhoneHeaderBindingImpl;
import rogers.platform.view.databinding.ItemPhoneNumberInputBindingImpl;
import rogers.platform.view.databinding.ItemPinInputBindingImpl;
import rogers.platform.view.databinding.ItemProfileCardBindingImpl;
import rogers.platform.view.databinding.ItemProgressBarBindingImpl;
import rogers.platform.view.databinding.ItemPtpTextInputBindingImpl;
import rogers.platform.view.databinding.ItemRadioButtonBindingImpl;
import rogers.platform.view.databinding.ItemRadioGroupBindingImpl;
import rogers.platform.view.databinding.ItemScrollableTextBindingImpl;
import rogers.platform.view.databinding.ItemSearchActionBindingImpl;
import rogers.platform.view.databinding.ItemSimInputTextBindingImpl;
import rogers.platform.view.databinding.ItemSpaceBindingImpl;
import rogers.platform.view.databinding.ItemSplitDividerBindingImpl;
import rogers.platform.view.databinding.ItemSupportArticleBindingImpl;
import rogers.platform.view.databinding.ItemSupportAskJackBindingImpl;
import rogers.platform.view.databinding.ItemSupportGridBindingImpl;
import rogers.platform.view.databinding.ItemSupportHeaderBindingImpl;
import rogers.platform.view.databinding.ItemSupportSearchApiErrorBindingImpl;
import rogers.platform.view.databinding.ItemSupportSearchBindingImpl;
import rogers.platform.view.databinding.ItemSupportSearchNoResultBindingImpl;
import rogers.platform.view.databinding.ItemSwitchBindingImpl;
import rogers.platform.view.databinding.ItemTelephoneGridBindingImpl;
import rogers.platform.view.databinding.ItemTextBindingImpl;
import rogers.platform.view.databinding.ItemTextDrawableBindingImpl;
import rogers.platform.view.databinding.ItemTextInputBindingImpl;
import rogers.platform.view.databinding.ItemTncNumberRowBindingImpl;
import rogers.platform.view.databinding.ItemViewDetailsMultiptpBindingImpl;
import rogers.platform.view.databinding.ItemWebLinkoutBindingImpl;
import rogers.platform.view.databinding.ItemWebviewBindingImpl;
import rogers.platform.view.databinding.LayoutDialogBindingImpl;
import rogers.platform.view.databinding.LayoutDialogHorizontalButtonsBindingImpl;
import rogers.platform.view.databinding.LayoutDialogVerticalButtonsBindingImpl;
import rogers.platform.view.databinding.LayoutPinDividerBindingImpl;
import rogers.platform.view.databinding.LayoutPinInputBindingImpl;
import rogers.platform.view.databinding.LayoutYearMonthPickerDialogBindingImpl;

import unnamed.ComposeHelpersKt;

/**
 * Every answer this mapper gives comes from fixed tables. Adding or renaming a layout therefore
 * means keeping four places in step: the private constant, its INTERNAL_LAYOUT_ID_LOOKUP entry,
 * its switch case with the expected tag, and its InnerLayoutIdLookup entry. If any one is missed,
 * that layout either binds but cannot be found by tag, or is found by tag but never binds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as "not a layout of this module". A constant equal to 0 would
   * make its layout unreachable even with a switch case in place.
   */
  private static final int LAYOUT_EXPANDABLEITEMPARENTROW = 1;

  /**
   * Each constant must be distinct, since all of them serve as case labels in the same switch. Two
   * equal values would be rejected by the compiler as duplicate labels, rather than silently
   * sending one layout to another's binding.
   */
  private static final int LAYOUT_ITEM5GHICARDONUSAGE = 2;

  private static final int LAYOUT_ITEMACTIVEADDON = 3;

  private static final int LAYOUT_ITEMBACKBTNWEBVIEW = 4;

  private static final int LAYOUT_ITEMBARCHARTVIEW = 5;

  private static final int LAYOUT_ITEMBUTTON = 6;

  private static final int LAYOUT_ITEMBUTTONROW = 7;

  private static final int LAYOUT_ITEMCALLOUTMESSAGE = 8;

  private static final int LAYOUT_ITEMCAROUSEL = 9;

  private static final int LAYOUT_ITEMCAROUSELOFFERBANNER = 10;

  private static final int LAYOUT_ITEMCHECKBOX = 11;

  private static final int LAYOUT_ITEMCOMPOSEVIEW = 12;

  private static final int LAYOUT_ITEMCUSTOMDIVIDER = 13;

  private static final int LAYOUT_ITEMDATAROW = 14;

  private static final int LAYOUT_ITEMDIALOGITEM = 15;

  private static final int LAYOUT_ITEMDIVIDER = 16;

  private static final int LAYOUT_ITEMICONSWITCH = 17;

  private static final int LAYOUT_ITEMIMAGEGRID = 18;

  private static final int LAYOUT_ITEMIMAGEGRIDITEM = 19;

  private static final int LAYOUT_ITEMIMAGEVIEW = 20;

  private static final int LAYOUT_ITEMMANAGESUBSCRIPTION = 21;

  private static final int LAYOUT_ITEMMUTABLEACTION = 22;

  private static final int LAYOUT_ITEMNEEDHELP = 23;

  private static final int LAYOUT_ITEMONBOARDING = 24;

  private static final int LAYOUT_ITEMORDERTRACKING = 25;

  private static final int LAYOUT_ITEMOTTSERVICE = 26;

  private static final int LAYOUT_ITEMPAGEACTION = 27;

  private static final int LAYOUT_ITEMPAYMENTAMOUNT = 28;

  private static final int LAYOUT_ITEMPHONEHEADER = 29;

  private static final int LAYOUT_ITEMPHONENUMBERINPUT = 30;

  private static final int LAYOUT_ITEMPININPUT = 31;

  private static final int LAYOUT_ITEMPROFILECARD = 32;

  private static final int LAYOUT_ITEMPROGRESSBAR = 33;

  private static final int LAYOUT_ITEMPTPTEXTINPUT = 34;

  private static final int LAYOUT_ITEMRADIOBUTTON = 35;

  private static final int LAYOUT_ITEMRADIOGROUP = 36;

  private static final int LAYOUT_ITEMSCROLLABLETEXT = 37;

  private static final int LAYOUT_ITEMSEARCHACTION = 38;

  private static final int LAYOUT_ITEMSIMINPUTTEXT = 39;

  private static final int LAYOUT_ITEMSPACE = 40;

  private static final int LAYOUT_ITEMSPLITDIVIDER = 41;

  private static final int LAYOUT_ITEMSUPPORTARTICLE = 42;

  private static final int LAYOUT_ITEMSUPPORTASKJACK = 43;

  private static final int LAYOUT_ITEMSUPPORTGRID = 44;

  private static final int LAYOUT_ITEMSUPPORTHEADER = 45;

  private static final int LAYOUT_ITEMSUPPORTSEARCH = 46;

  private static final int LAYOUT_ITEMSUPPORTSEARCHAPIERROR = 47;

  private static final int LAYOUT_ITEMSUPPORTSEARCHNORESULT = 48;

  private static final int LAYOUT_ITEMSWITCH = 49;

  private static final int LAYOUT_ITEMTELEPHONEGRID = 50;

  private static final int LAYOUT_ITEMTEXT = 51;

  private static final int LAYOUT_ITEMTEXTDRAWABLE = 52;

  private static final int LAYOUT_ITEMTEXTINPUT = 53;

  private static final int LAYOUT_ITEMTNCNUMBERROW = 54;

  private static final int LAYOUT_ITEMVIEWDETAILSMULTIPTP = 55;

  private static final int LAYOUT_ITEMWEBLINKOUT = 56;

  private static final int LAYOUT_ITEMWEBVIEW = 57;

  private static final int LAYOUT_LAYOUTDIALOG = 58;

  private static final int LAYOUT_LAYOUTDIALOGHORIZONTALBUTTONS = 59;

  private static final int LAYOUT_LAYOUTDIALOGVERTICALBUTTONS = 60;

  private static final int LAYOUT_LAYOUTPINDIVIDER = 61;

  private static final int LAYOUT_LAYOUTPININPUT = 62;

  /**
   * The highest number, 63, equals the count of layouts and the capacity passed to both lookup
   * tables. The numbers run without gaps from 1 to 63, but the code only needs them to be positive
   * and unique, so a new layout can take 64 without renumbering the rest.
   */
  private static final int LAYOUT_LAYOUTYEARMONTHPICKERDIALOG = 63;

  /**
   * Keys are R.layout resource ids and values are the private numbers above. The 63 passed in is
   * only a starting capacity matching the entry count; the array would still grow if more entries
   * were put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each put pairs one resource id with its private number. If the same resource id were put
    // twice, only the last number would be kept. A layout left out of this block makes
    // getDataBinder return null for it, even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_item_parent_row, LAYOUT_EXPANDABLEITEMPARENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_5ghi_card_on_usage, LAYOUT_ITEM5GHICARDONUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_addon, LAYOUT_ITEMACTIVEADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_back_btn_webview, LAYOUT_ITEMBACKBTNWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bar_chart_view, LAYOUT_ITEMBARCHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button, LAYOUT_ITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_row, LAYOUT_ITEMBUTTONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_out_message, LAYOUT_ITEMCALLOUTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_offer_banner, LAYOUT_ITEMCAROUSELOFFERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_box, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compose_view, LAYOUT_ITEMCOMPOSEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_divider, LAYOUT_ITEMCUSTOMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_row, LAYOUT_ITEMDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_item, LAYOUT_ITEMDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_switch, LAYOUT_ITEMICONSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_grid, LAYOUT_ITEMIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_grid_item, LAYOUT_ITEMIMAGEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_view, LAYOUT_ITEMIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_subscription, LAYOUT_ITEMMANAGESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mutable_action, LAYOUT_ITEMMUTABLEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_need_help, LAYOUT_ITEMNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tracking, LAYOUT_ITEMORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ott_service, LAYOUT_ITEMOTTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_action, LAYOUT_ITEMPAGEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_amount, LAYOUT_ITEMPAYMENTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_header, LAYOUT_ITEMPHONEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_number_input, LAYOUT_ITEMPHONENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pin_input, LAYOUT_ITEMPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_card, LAYOUT_ITEMPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_bar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptp_text_input, LAYOUT_ITEMPTPTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_group, LAYOUT_ITEMRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scrollable_text, LAYOUT_ITEMSCROLLABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_action, LAYOUT_ITEMSEARCHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sim_input_text, LAYOUT_ITEMSIMINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_divider, LAYOUT_ITEMSPLITDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_article, LAYOUT_ITEMSUPPORTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_ask_jack, LAYOUT_ITEMSUPPORTASKJACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_grid, LAYOUT_ITEMSUPPORTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_header, LAYOUT_ITEMSUPPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_search, LAYOUT_ITEMSUPPORTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_search_api_error, LAYOUT_ITEMSUPPORTSEARCHAPIERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_search_no_result, LAYOUT_ITEMSUPPORTSEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch, LAYOUT_ITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telephone_grid, LAYOUT_ITEMTELEPHONEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_drawable, LAYOUT_ITEMTEXTDRAWABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_input, LAYOUT_ITEMTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tnc_number_row, LAYOUT_ITEMTNCNUMBERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_details_multiptp, LAYOUT_ITEMVIEWDETAILSMULTIPTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web_linkout, LAYOUT_ITEMWEBLINKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_webview, LAYOUT_ITEMWEBVIEW);
    // The last six entries are layouts whose names begin with layout_ instead of item_. They
    // follow the same scheme, and their expected tags use the full resource name, so layout_dialog
    // is matched against "layout/layout_dialog_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, LAYOUT_LAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_horizontal_buttons, LAYOUT_LAYOUTDIALOGHORIZONTALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_vertical_buttons, LAYOUT_LAYOUTDIALOGVERTICALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pin_divider, LAYOUT_LAYOUTPINDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pin_input, LAYOUT_LAYOUTPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_year_month_picker_dialog, LAYOUT_LAYOUTYEARMONTHPICKERDIALOG);
  }

  /**
   * Builds the binding for a layout with a single root view. A layout this mapper does not know
   * gives null rather than an exception, so the caller can try another mapper. A known layout
   * either yields its binding or throws. For example, R.layout.item_button maps to 6, case
   * LAYOUT_ITEMBUTTON runs, the tag "layout/item_button_0" matches, and an ItemButtonBindingImpl
   * is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any resource id absent from the table, including ids that belong to other modules, get
    // returns 0. That fails the positive check below, so the call skips the tag check entirely and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A null tag on the root view
      // is rejected with a RuntimeException before any switch case runs, whichever layout was
      // asked for.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A positive number without a matching case would leave the
      // switch and reach the final return null. Every case shown either returns a new binding or
      // throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_EXPANDABLEITEMPARENTROW: {
          // equals is called on the string literal, not on the tag. A tag that is some other
          // object type, or a String with different text, simply fails the comparison and reaches
          // the throw below, rather than causing a ClassCastException or NullPointerException
          // here.
          if ("layout/expandable_item_parent_row_0".equals(tag)) {
            return new ExpandableItemParentRowBindingImpl(component, view);
          }
          // A known layout whose root carries the wrong tag is an error, not a null result. The
          // tag object that was received goes to concatObject together with the fixed message
          // text, so the message can show what was actually found on the view.
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for expandable_item_parent_row is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEM5GHICARDONUSAGE: {
          // The digit inside the resource name stays as it is in the tag. The expected text is
          // exactly "layout/item_5ghi_card_on_usage_0", and any change to the resource name must
          // be mirrored here and in InnerLayoutIdLookup.
          if ("layout/item_5ghi_card_on_usage_0".equals(tag)) {
            return new Item5ghiCardOnUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_5ghi_card_on_usage is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACTIVEADDON: {
          if ("layout/item_active_addon_0".equals(tag)) {
            return new ItemActiveAddonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_active_addon is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBACKBTNWEBVIEW: {
          if ("layout/item_back_btn_webview_0".equals(tag)) {
            return new ItemBackBtnWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_back_btn_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBARCHARTVIEW: {
          if ("layout/item_bar_chart_view_0".equals(tag)) {
            return new ItemBarChartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_bar_chart_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBUTTON: {
          // Matching is exact string equality. A root view tagged "layout/item_button_1" for
          // resource item_button throws IllegalArgumentException, even though only the trailing
          // number differs.
          if ("layout/item_button_0".equals(tag)) {
            return new ItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_button is invalid. Received: ", tag));
        }
        // item_button_row has its own number, 7, separate from item_button's 6. Because the
        // resource id picks the case before any tag is read, a button-row view is never compared
        // against the plain button tag.
        case  LAYOUT_ITEMBUTTONROW: {
          if ("layout/item_button_row_0".equals(tag)) {
            return new ItemButtonRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_button_row is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCALLOUTMESSAGE: {
          if ("layout/item_call_out_message_0".equals(tag)) {
            return new ItemCallOutMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_call_out_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCAROUSEL: {
          if ("layout/item_carousel_0".equals(tag)) {
            return new ItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_carousel is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCAROUSELOFFERBANNER: {
          if ("layout/item_carousel_offer_banner_0".equals(tag)) {
            return new ItemCarouselOfferBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_carousel_offer_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHECKBOX: {
          if ("layout/item_check_box_0".equals(tag)) {
            return new ItemCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_check_box is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOMPOSEVIEW: {
          if ("layout/item_compose_view_0".equals(tag)) {
            return new ItemComposeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_compose_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCUSTOMDIVIDER: {
          if ("layout/item_custom_divider_0".equals(tag)) {
            return new ItemCustomDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_custom_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDATAROW: {
          if ("layout/item_data_row_0".equals(tag)) {
            return new ItemDataRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_data_row is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIALOGITEM: {
          if ("layout/item_dialog_item_0".equals(tag)) {
            return new ItemDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_dialog_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIVIDER: {
          if ("layout/item_divider_0".equals(tag)) {
            return new ItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMICONSWITCH: {
          if ("layout/item_icon_switch_0".equals(tag)) {
            return new ItemIconSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_icon_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIMAGEGRID: {
          if ("layout/item_image_grid_0".equals(tag)) {
            return new ItemImageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_image_grid is invalid. Received: ", tag));
        }
        // item_image_grid_item and item_image_grid (18 and 19) have names where one begins with
        // the other. Equality does not treat one as a prefix of the other: the tag
        // "layout/item_image_grid_0" arriving under the grid-item id throws instead of building an
        // ItemImageGridBindingImpl.
        case  LAYOUT_ITEMIMAGEGRIDITEM: {
          if ("layout/item_image_grid_item_0".equals(tag)) {
            return new ItemImageGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_image_grid_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIMAGEVIEW: {
          if ("layout/item_image_view_0".equals(tag)) {
            return new ItemImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_image_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMANAGESUBSCRIPTION: {
          if ("layout/item_manage_subscription_0".equals(tag)) {
            return new ItemManageSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_manage_subscription is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMUTABLEACTION: {
          if ("layout/item_mutable_action_0".equals(tag)) {
            return new ItemMutableActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_mutable_action is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEEDHELP: {
          if ("layout/item_need_help_0".equals(tag)) {
            return new ItemNeedHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_need_help is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new ItemOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_on_boarding is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMORDERTRACKING: {
          if ("layout/item_order_tracking_0".equals(tag)) {
            return new ItemOrderTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_order_tracking is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOTTSERVICE: {
          if ("layout/item_ott_service_0".equals(tag)) {
            return new ItemOttServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_ott_service is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPAGEACTION: {
          if ("layout/item_page_action_0".equals(tag)) {
            return new ItemPageActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_page_action is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPAYMENTAMOUNT: {
          if ("layout/item_payment_amount_0".equals(tag)) {
            return new ItemPaymentAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_payment_amount is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPHONEHEADER: {
          if ("layout/item_phone_header_0".equals(tag)) {
            return new ItemPhoneHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_phone_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPHONENUMBERINPUT: {
          if ("layout/item_phone_number_input_0".equals(tag)) {
            return new ItemPhoneNumberInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_phone_number_input is invalid. Received: ", tag));
        }
        // This case, number 31, belongs to the item_pin_input resource. The similarly named
        // layout_pin_input is a separate layout with number 62 and its own case near the end of
        // the switch. Each expects its own tag and builds its own binding class.
        case  LAYOUT_ITEMPININPUT: {
          if ("layout/item_pin_input_0".equals(tag)) {
            return new ItemPinInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_pin_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROFILECARD: {
          if ("layout/item_profile_card_0".equals(tag)) {
            return new ItemProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_profile_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROGRESSBAR: {
          if ("layout/item_progress_bar_0".equals(tag)) {
            return new ItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_progress_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPTPTEXTINPUT: {
          if ("layout/item_ptp_text_input_0".equals(tag)) {
            return new ItemPtpTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_ptp_text_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radio_button_0".equals(tag)) {
            return new ItemRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_radio_button is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRADIOGROUP: {
          if ("layout/item_radio_group_0".equals(tag)) {
            return new ItemRadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_radio_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSCROLLABLETEXT: {
          if ("layout/item_scrollable_text_0".equals(tag)) {
            return new ItemScrollableTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_scrollable_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHACTION: {
          if ("layout/item_search_action_0".equals(tag)) {
            return new ItemSearchActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_search_action is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSIMINPUTTEXT: {
          if ("layout/item_sim_input_text_0".equals(tag)) {
            return new ItemSimInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_sim_input_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new ItemSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_space is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSPLITDIVIDER: {
          if ("layout/item_split_divider_0".equals(tag)) {
            return new ItemSplitDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_split_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTARTICLE: {
          if ("layout/item_support_article_0".equals(tag)) {
            return new ItemSupportArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_support_article is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTASKJACK: {
          if ("layout/item_support_ask_jack_0".equals(tag)) {
            return new ItemSupportAskJackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_support_ask_jack is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTGRID: {
          if ("layout/item_support_grid_0".equals(tag)) {
            return new ItemSupportGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_support_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTHEADER: {
          if ("layout/item_support_header_0".equals(tag)) {
            return new ItemSupportHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_support_header is invalid. Received: ", tag));
        }
        // item_support_search, item_support_search_api_error and item_support_search_no_result are
        // three separate layouts numbered 46 to 48. A root tagged for one of them but passed with
        // another's resource id throws rather than being redirected to the right binding.
        case  LAYOUT_ITEMSUPPORTSEARCH: {
          if ("layout/item_support_search_0".equals(tag)) {
            return new ItemSupportSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_support_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTSEARCHAPIERROR: {
          if ("layout/item_support_search_api_error_0".equals(tag)) {
            return new ItemSupportSearchApiErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_support_search_api_error is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTSEARCHNORESULT: {
          if ("layout/item_support_search_no_result_0".equals(tag)) {
            return new ItemSupportSearchNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_support_search_no_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSWITCH: {
          if ("layout/item_switch_0".equals(tag)) {
            return new ItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_switch is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTELEPHONEGRID: {
          if ("layout/item_telephone_grid_0".equals(tag)) {
            return new ItemTelephoneGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_telephone_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEXTDRAWABLE: {
          if ("layout/item_text_drawable_0".equals(tag)) {
            return new ItemTextDrawableBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_text_drawable is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEXTINPUT: {
          if ("layout/item_text_input_0".equals(tag)) {
            return new ItemTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_text_input is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTNCNUMBERROW: {
          if ("layout/item_tnc_number_row_0".equals(tag)) {
            return new ItemTncNumberRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_tnc_number_row is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIEWDETAILSMULTIPTP: {
          if ("layout/item_view_details_multiptp_0".equals(tag)) {
            return new ItemViewDetailsMultiptpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_view_details_multiptp is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWEBLINKOUT: {
          if ("layout/item_web_linkout_0".equals(tag)) {
            return new ItemWebLinkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_web_linkout is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWEBVIEW: {
          if ("layout/item_webview_0".equals(tag)) {
            return new ItemWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_webview is invalid. Received: ", tag));
        }
        // layout_dialog and its horizontal-button and vertical-button variants (58 to 60) are
        // separate entries. Each variant binds only when its own full tag is present, so a view
        // inflated from one variant cannot be bound as another.
        case  LAYOUT_LAYOUTDIALOG: {
          if ("layout/layout_dialog_0".equals(tag)) {
            return new LayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for layout_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDIALOGHORIZONTALBUTTONS: {
          if ("layout/layout_dialog_horizontal_buttons_0".equals(tag)) {
            return new LayoutDialogHorizontalButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for layout_dialog_horizontal_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDIALOGVERTICALBUTTONS: {
          if ("layout/layout_dialog_vertical_buttons_0".equals(tag)) {
            return new LayoutDialogVerticalButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for layout_dialog_vertical_buttons is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPINDIVIDER: {
          if ("layout/layout_pin_divider_0".equals(tag)) {
            return new LayoutPinDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for layout_pin_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPININPUT: {
          if ("layout/layout_pin_input_0".equals(tag)) {
            return new LayoutPinInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for layout_pin_input is invalid. Received: ", tag));
        }
        // This is the last case, for the layout with the highest number, 63. A layout added after
        // it needs a new case here, with a tag string of the same "layout/<name>_0" form.
        case  LAYOUT_LAYOUTYEARMONTHPICKERDIALOG: {
          if ("layout/layout_year_month_picker_dialog_0".equals(tag)) {
            return new LayoutYearMonthPickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for layout_year_month_picker_dialog is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the resource id is unknown, or in principle a positive number has no case.
    // The null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is split across several views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never indexed on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method. Unknown ids give 0 and skip
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is consulted. The tags of the remaining views are not read here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // For a known layout, a missing tag on the first view is the only condition in this method
        // that throws.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whether the layout is known or not.
    return null;
  }

  /**
   * Translates a root-view tag back into its R.layout resource id. For example,
   * "layout/item_text_0" gives R.layout.item_text, while "layout/item_text_1" or any unlisted
   * string gives 0, the same "unknown" value the other lookups use.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, so null never reaches the map as a key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is checked for null before unboxing. Returning the Integer directly for an absent
    // key would unbox null into an int and throw NullPointerException; the check turns a miss into
    // 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id. For example, 2 gives "item" and 4 gives "style". Ids
   * outside 0 to 4, including negative ones, return null, because SparseArray.get yields null for
   * keys that were never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity of 3 matches the number of mappers added. The list keeps them in the
    // order they are added. Each call creates new mapper instances and a new list, so a caller may
    // keep or change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.sdk.braze.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only the static name table; the private constructor means it is never instantiated.
   */
  public static class InnerBrLookup {
    /**
     * The reference is final, but the array's contents can still be changed by put from code in
     * the same package. The initial capacity of 5 matches the five entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all"; the other four ids, 1 to 4, map to the plain variable names.
      // convertBrIdToString returns these strings exactly as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "item");
      sKeys.put(3, "state");
      sKeys.put(4, "style");
    }

    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. The private constructor means it is
   * never instantiated.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 63 rounds up to 64
     * buckets. That gives a resize threshold of 48, so the table doubles once, to 128 buckets,
     * while the 63 entries below go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys are the exact tag strings that the switch in getDataBinder expects, and values are
      // R.layout ids. The two lists must match entry for entry. A tag missing here makes
      // getLayoutId return 0 for a layout that still binds. A second put for the same tag would
      // replace the earlier resource id.
      sKeys.put("layout/expandable_item_parent_row_0", R.layout.expandable_item_parent_row);
      sKeys.put("layout/item_5ghi_card_on_usage_0", R.layout.item_5ghi_card_on_usage);
      sKeys.put("layout/item_active_addon_0", R.layout.item_active_addon);
      sKeys.put("layout/item_back_btn_webview_0", R.layout.item_back_btn_webview);
      sKeys.put("layout/item_bar_chart_view_0", R.layout.item_bar_chart_view);
      sKeys.put("layout/item_button_0", R.layout.item_button);
      sKeys.put("layout/item_button_row_0", R.layout.item_button_row);
      sKeys.put("layout/item_call_out_message_0", R.layout.item_call_out_message);
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_carousel_offer_banner_0", R.layout.item_carousel_offer_banner);
      sKeys.put("layout/item_check_box_0", R.layout.item_check_box);
      sKeys.put("layout/item_compose_view_0", R.layout.item_compose_view);
      sKeys.put("layout/item_custom_divider_0", R.layout.item_custom_divider);
      sKeys.put("layout/item_data_row_0", R.layout.item_data_row);
      sKeys.put("layout/item_dialog_item_0", R.layout.item_dialog_item);
      sKeys.put("layout/item_divider_0", R.layout.item_divider);
      sKeys.put("layout/item_icon_switch_0", R.layout.item_icon_switch);
      sKeys.put("layout/item_image_grid_0", R.layout.item_image_grid);
      sKeys.put("layout/item_image_grid_item_0", R.layout.item_image_grid_item);
      sKeys.put("layout/item_image_view_0", R.layout.item_image_view);
      sKeys.put("layout/item_manage_subscription_0", R.layout.item_manage_subscription);
      sKeys.put("layout/item_mutable_action_0", R.layout.item_mutable_action);
      sKeys.put("layout/item_need_help_0", R.layout.item_need_help);
      sKeys.put("layout/item_on_boarding_0", R.layout.item_on_boarding);
      sKeys.put("layout/item_order_tracking_0", R.layout.item_order_tracking);
      sKeys.put("layout/item_ott_service_0", R.layout.item_ott_service);
      sKeys.put("layout/item_page_action_0", R.layout.item_page_action);
      sKeys.put("layout/item_payment_amount_0", R.layout.item_payment_amount);
      sKeys.put("layout/item_phone_header_0", R.layout.item_phone_header);
      sKeys.put("layout/item_phone_number_input_0", R.layout.item_phone_number_input);
      sKeys.put("layout/item_pin_input_0", R.layout.item_pin_input);
      sKeys.put("layout/item_profile_card_0", R.layout.item_profile_card);
      sKeys.put("layout/item_progress_bar_0", R.layout.item_progress_bar);
      sKeys.put("layout/item_ptp_text_input_0", R.layout.item_ptp_text_input);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_radio_group_0", R.layout.item_radio_group);
      sKeys.put("layout/item_scrollable_text_0", R.layout.item_scrollable_text);
      sKeys.put("layout/item_search_action_0", R.layout.item_search_action);
      sKeys.put("layout/item_sim_input_text_0", R.layout.item_sim_input_text);
      sKeys.put("layout/item_space_0", R.layout.item_space);
      sKeys.put("layout/item_split_divider_0", R.layout.item_split_divider);
      sKeys.put("layout/item_support_article_0", R.layout.item_support_article);
      sKeys.put("layout/item_support_ask_jack_0", R.layout.item_support_ask_jack);
      sKeys.put("layout/item_support_grid_0", R.layout.item_support_grid);
      sKeys.put("layout/item_support_header_0", R.layout.item_support_header);
      sKeys.put("layout/item_support_search_0", R.layout.item_support_search);
      sKeys.put("layout/item_support_search_api_error_0", R.layout.item_support_search_api_error);
      sKeys.put("layout/item_support_search_no_result_0", R.layout.item_support_search_no_result);
      sKeys.put("layout/item_switch_0", R.layout.item_switch);
      sKeys.put("layout/item_telephone_grid_0", R.layout.item_telephone_grid);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_text_drawable_0", R.layout.item_text_drawable);
      sKeys.put("layout/item_text_input_0", R.layout.item_text_input);
      sKeys.put("layout/item_tnc_number_row_0", R.layout.item_tnc_number_row);
      sKeys.put("layout/item_view_details_multiptp_0", R.layout.item_view_details_multiptp);
      sKeys.put("layout/item_web_linkout_0", R.layout.item_web_linkout);
      sKeys.put("layout/item_webview_0", R.layout.item_webview);
      // The dialog and pin layouts whose names begin with layout_ keep that prefix after
      // "layout/", giving keys such as "layout/layout_dialog_0". They must be spelled identically
      // to the strings compared in the matching switch cases.
      sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
      sKeys.put("layout/layout_dialog_horizontal_buttons_0", R.layout.layout_dialog_horizontal_buttons);
      sKeys.put("layout/layout_dialog_vertical_buttons_0", R.layout.layout_dialog_vertical_buttons);
      sKeys.put("layout/layout_pin_divider_0", R.layout.layout_pin_divider);
      sKeys.put("layout/layout_pin_input_0", R.layout.layout_pin_input);
      sKeys.put("layout/layout_year_month_picker_dialog_0", R.layout.layout_year_month_picker_dialog);
    }

    /**
     * Instances are not needed because sKeys is static. The private constructor means the class is
     * only ever used through its table.
     */
    private InnerLayoutIdLookup() {}
  }
}
