/*
 * Maps the billing feature's thirteen layout resource ids and root view tags to their data binding
 * classes. getDataBinder turns a resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view's tag equals the expected
 * "layout/<name>_0" string. Only then does it construct the matching binding. getLayoutId does the
 * reverse step, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies
 * returns five mappers from other packages alongside this one.
 */
package rogers.platform.feature.billing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogers.platform.feature.billing.databinding.BillingBannerBindingImpl;
import rogers.platform.feature.billing.databinding.ItemBalanceBindingImpl;
import rogers.platform.feature.billing.databinding.ItemBillingHistoryRowBindingImpl;
import rogers.platform.feature.billing.databinding.ItemCardInfoBindingImpl;
import rogers.platform.feature.billing.databinding.ItemCardSummaryBindingImpl;
import rogers.platform.feature.billing.databinding.ItemCreditCardNumberBindingImpl;
import rogers.platform.feature.billing.databinding.ItemCreditCardSecurityCodeBindingImpl;
import rogers.platform.feature.billing.databinding.ItemExpiryDateBindingImpl;
import rogers.platform.feature.billing.databinding.ItemPaymentHistoryRowBindingImpl;
import rogers.platform.feature.billing.databinding.ItemPaymentMethodBindingImpl;
import rogers.platform.feature.billing.databinding.ItemPtpBindingImpl;
import rogers.platform.feature.billing.databinding.ItemSortByBindingImpl;
import rogers.platform.feature.billing.databinding.LayoutExpirationDatePickerDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 13 with zero left unused, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder treats 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_BILLINGBANNER = 1;

  private static final int LAYOUT_ITEMBALANCE = 2;

  private static final int LAYOUT_ITEMBILLINGHISTORYROW = 3;

  private static final int LAYOUT_ITEMCARDINFO = 4;

  private static final int LAYOUT_ITEMCARDSUMMARY = 5;

  private static final int LAYOUT_ITEMCREDITCARDNUMBER = 6;

  private static final int LAYOUT_ITEMCREDITCARDSECURITYCODE = 7;

  private static final int LAYOUT_ITEMEXPIRYDATE = 8;

  private static final int LAYOUT_ITEMPAYMENTHISTORYROW = 9;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 10;

  private static final int LAYOUT_ITEMPTP = 11;

  private static final int LAYOUT_ITEMSORTBY = 12;

  private static final int LAYOUT_LAYOUTEXPIRATIONDATEPICKERDIALOG = 13;

  /**
   * This table maps R.layout resource ids to the local constants above, and its capacity of 13
   * matches its entries. Any layout added here also needs a case in getDataBinder and a tag entry
   * in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_banner, LAYOUT_BILLINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance, LAYOUT_ITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing_history_row, LAYOUT_ITEMBILLINGHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_info, LAYOUT_ITEMCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_summary, LAYOUT_ITEMCARDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_number, LAYOUT_ITEMCREDITCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card_security_code, LAYOUT_ITEMCREDITCARDSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expiry_date, LAYOUT_ITEMEXPIRYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history_row, LAYOUT_ITEMPAYMENTHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ptp, LAYOUT_ITEMPTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_by, LAYOUT_ITEMSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expiration_date_picker_dialog, LAYOUT_LAYOUTEXPIRATIONDATEPICKERDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not in the table, so it reads as 0 and falls through to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched, so it throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag ending in "_0". For example, a view inflated from
      // item_balance but tagged "layout/item_balance_1" reaches the IllegalArgumentException,
      // which includes the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_BILLINGBANNER: {
          if("layout/billing_banner_0".equals(tag)) {
            return new BillingBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCE: {
          if("layout/item_balance_0".equals(tag)) {
            return new ItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGHISTORYROW: {
          if("layout/item_billing_history_row_0".equals(tag)) {
            return new ItemBillingHistoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_history_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDINFO: {
          if("layout/item_card_info_0".equals(tag)) {
            return new ItemCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSUMMARY: {
          if("layout/item_card_summary_0".equals(tag)) {
            return new ItemCardSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARDNUMBER: {
          if("layout/item_credit_card_number_0".equals(tag)) {
            return new ItemCreditCardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITCARDSECURITYCODE: {
          if("layout/item_credit_card_security_code_0".equals(tag)) {
            return new ItemCreditCardSecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_card_security_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPIRYDATE: {
          if("layout/item_expiry_date_0".equals(tag)) {
            return new ItemExpiryDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_expiry_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHISTORYROW: {
          if("layout/item_payment_history_row_0".equals(tag)) {
            return new ItemPaymentHistoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_history_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTMETHOD: {
          if("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPTP: {
          if("layout/item_ptp_0".equals(tag)) {
            return new ItemPtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ptp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTBY: {
          if("layout/item_sort_by_0".equals(tag)) {
            return new ItemSortByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_by is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPIRATIONDATEPICKERDIALOG: {
          if("layout/layout_expiration_date_picker_dialog_0".equals(tag)) {
            return new LayoutExpirationDatePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_expiration_date_picker_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Returning null signals that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. A missing tag throws, while a
    // present tag still ends in the null return, since no binding is built for multi-view roots
    // here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // HashMap.get yields null for a tag not in the map, which becomes 0; otherwise the Integer is
    // unboxed. For example, "layout/item_ptp_0" gives R.layout.item_ptp.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4, and that null is passed straight
    // back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.topup.DataBinderMapperImpl());
    result.add(new rogers.platform.sdk.braze.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 to 4 to their names, with "_all" held at id 0.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "item");
      sKeys.put(3, "state");
      sKeys.put(4, "style");
    }

    /**
     * The private constructor keeps the class from being instantiated, so callers use only its
     * static map.
     */
    private InnerBrLookup() {}
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string. Its keys must equal the tags
   * compared in getDataBinder so that a tag found here also passes the check there.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/billing_banner_0", R.layout.billing_banner);
      sKeys.put("layout/item_balance_0", R.layout.item_balance);
      sKeys.put("layout/item_billing_history_row_0", R.layout.item_billing_history_row);
      sKeys.put("layout/item_card_info_0", R.layout.item_card_info);
      sKeys.put("layout/item_card_summary_0", R.layout.item_card_summary);
      sKeys.put("layout/item_credit_card_number_0", R.layout.item_credit_card_number);
      sKeys.put("layout/item_credit_card_security_code_0", R.layout.item_credit_card_security_code);
      sKeys.put("layout/item_expiry_date_0", R.layout.item_expiry_date);
      sKeys.put("layout/item_payment_history_row_0", R.layout.item_payment_history_row);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/item_ptp_0", R.layout.item_ptp);
      sKeys.put("layout/item_sort_by_0", R.layout.item_sort_by);
      sKeys.put("layout/layout_expiration_date_picker_dialog_0", R.layout.layout_expiration_date_picker_dialog);
    }

    /**
     * Not instantiable, because only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
