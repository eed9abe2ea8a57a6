/*
 * Maps this module's five data-binding layouts to their binding classes. getDataBinder first turns
 * a layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag equals the matching "layout/<name>_0" string before it builds the
 * binding. getLayoutId goes the other way, from tag string to layout resource id, and
 * convertBrIdToString turns a binding variable id into its name. collectDependencies returns three
 * further mappers, each created fresh on every call.
 */
package rogers.platform.feature.bpo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rogers.platform.feature.bpo.databinding.ItemBpoOfferBindingImpl;
import rogers.platform.feature.bpo.databinding.ItemBpoOfferLoadingBindingImpl;
import rogers.platform.feature.bpo.databinding.ItemOffersBpoConfirmationScreenBindingImpl;
import rogers.platform.feature.bpo.databinding.ItemTopBpoConfirmationScreenBindingImpl;
import rogers.platform.feature.bpo.databinding.LayoutBottomSheetBpoDialogBindingImpl;


@SuppressWarnings({"all"})
public class DataBinderMapperImpl extends DataBinderMapper {
  // Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
  // mean "not one of this module's layouts".
  private static final int LAYOUT_ITEMBPOOFFER = 1;

  private static final int LAYOUT_ITEMBPOOFFERLOADING = 2;

  private static final int LAYOUT_ITEMOFFERSBPOCONFIRMATIONSCREEN = 3;

  private static final int LAYOUT_ITEMTOPBPOCONFIRMATIONSCREEN = 4;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETBPODIALOG = 5;

  // Capacity 5 matches the five layouts put in the static block below; each key is a resource id
  // and each value is one of the local indices above.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bpo_offer, LAYOUT_ITEMBPOOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bpo_offer_loading, LAYOUT_ITEMBPOOFFERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers_bpo_confirmation_screen, LAYOUT_ITEMOFFERSBPOCONFIRMATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_bpo_confirmation_screen, LAYOUT_ITEMTOPBPOCONFIRMATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_bpo_dialog, LAYOUT_LAYOUTBOTTOMSHEETBPODIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_bpo_offer gives 1 and reaches the first case, while any other layout
    // id gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null, so a missing tag is
      // not confused with an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBPOOFFER: {
          // Only this exact tag string is accepted; any other tag, for example one ending in "_1",
          // throws IllegalArgumentException naming the received tag.
          if ("layout/item_bpo_offer_0".equals(tag)) {
            return new ItemBpoOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bpo_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBPOOFFERLOADING: {
          if ("layout/item_bpo_offer_loading_0".equals(tag)) {
            return new ItemBpoOfferLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bpo_offer_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERSBPOCONFIRMATIONSCREEN: {
          if ("layout/item_offers_bpo_confirmation_screen_0".equals(tag)) {
            return new ItemOffersBpoConfirmationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offers_bpo_confirmation_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPBPOCONFIRMATIONSCREEN: {
          if ("layout/item_top_bpo_confirmation_screen_0".equals(tag)) {
            return new ItemTopBpoConfirmationScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_bpo_confirmation_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETBPODIALOG: {
          if ("layout/layout_bottom_sheet_bpo_dialog_0".equals(tag)) {
            return new LayoutBottomSheetBpoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_bpo_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so an empty array never causes an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For any layout id this overload returns null; the only other outcome is the exception thrown
    // when a known layout's first view has no tag.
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
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_bpo_offer_0" yields R.layout.item_bpo_offer; the null check on the
    // next line keeps an unknown tag from failing when the Integer is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 5, for example 6, and that null is
    // passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 3 matches the three mappers added; a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }

  // Binding variable ids mapped to their names.
  public static final class InnerBrLookup {
    /**
     * Capacity 6 covers ids 0 through 5. The map is public and mutable, so a put from elsewhere
     * would change what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "imageGifUrl");
      sKeys.put(3, "item");
      sKeys.put(4, "state");
      sKeys.put(5, "style");
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static map is
     * used.
     */
    private InnerBrLookup() {
    }
  }

  // Layout tags mapped to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * These keys must match, character for character, the strings compared in getDataBinder, or
     * getLayoutId would resolve a tag that getDataBinder then rejects.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_bpo_offer_0", R.layout.item_bpo_offer);
      sKeys.put("layout/item_bpo_offer_loading_0", R.layout.item_bpo_offer_loading);
      sKeys.put("layout/item_offers_bpo_confirmation_screen_0", R.layout.item_offers_bpo_confirmation_screen);
      sKeys.put("layout/item_top_bpo_confirmation_screen_0", R.layout.item_top_bpo_confirmation_screen);
      sKeys.put("layout/layout_bottom_sheet_bpo_dialog_0", R.layout.layout_bottom_sheet_bpo_dialog);
    }

    /**
     * The private constructor leaves the static map as the only entry point.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
