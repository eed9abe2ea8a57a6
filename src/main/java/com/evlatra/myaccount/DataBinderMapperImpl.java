/*
 * Turns this module's layout resource ids into data-binding objects: the static table gives each
 * of four layouts a local index from 1 to 4, and getDataBinder checks the root view's tag against
 * the expected string before building the matching binding class. getLayoutId does the reverse
 * lookup from a tag string to a layout id. convertBrIdToString turns a binding variable index into
 * its name. collectDependencies lists the mappers of other modules so that layouts unknown here
 * can be resolved there. The two nested holders keep these lookup tables in static fields, filled
 * once when each class loads.
 */
package com.evlatra.myaccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlatra.myaccount.databinding.FragmentBadgeBindingImpl;
import com.evlatra.myaccount.databinding.FragmentOnboardingBindingImpl;
import com.evlatra.myaccount.databinding.ItemLandingImageBindingImpl;
import com.evlatra.myaccount.databinding.ItemLogoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ComposeHelpersKt;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local index. SparseIntArray.get returns 0 for a missing key, so the
   * indices start at 1 and 0 means the layout does not belong to this module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.fragment_badge, 1);
    layoutIds.put(R.layout.fragment_onboarding, 2);
    layoutIds.put(R.layout.item_landing_image, 3);
    layoutIds.put(R.layout.item_logo, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id from another module yields 0, so the switch is skipped and null is returned,
    // which lets the caller try another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout on an untagged view fails hard here instead of falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag is accepted; any other value reaches the throw below, and the
          // message includes the tag that was received.
          if("layout/fragment_badge_0".equals(tag)) {
            return new FragmentBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_badge is invalid. Received: ", tag));
        }
        case  2: {
          if("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for fragment_onboarding is invalid. Received: ", tag));
        }
        case  3: {
          if("layout/item_landing_image_0".equals(tag)) {
            return new ItemLandingImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_landing_image is invalid. Received: ", tag));
        }
        case  4: {
          if("layout/item_logo_0".equals(tag)) {
            return new ItemLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ComposeHelpersKt.concatObject("The tag for item_logo is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For the multi-view form, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // None of the four layouts is built from several root views, so after the tag check on the
    // first view every id ends in null.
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
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameHolder.layoutNameToId.get(tag);
    // The boxed value is unwrapped only when present, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key; for example 2 gives "imageGifUrl" and 9
    // gives null.
    String tmpVal = BrIdNameHolder.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of 22 mappers is built on every call; the capacity of 26 only sizes the backing
    // array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new rogers.platform.arch.viper.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.addon.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.billing.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.bpo.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.convergedinternet.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.databytes.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.designsystem.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.esim.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.fiveghi.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.inbox.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.internet.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.networkaid.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.offercentral.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.ppc.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.shop.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.support.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.topup.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.usage.DataBinderMapperImpl());
    result.add(new rogers.platform.feature.w.DataBinderMapperImpl());
    result.add(new rogers.platform.sdk.braze.DataBinderMapperImpl());
    result.add(new rogers.platform.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is "_all", and 1 to 5 are the variable names in alphabetical order.
   */
  public static final class BrIdNameHolder {
    public static final SparseArray<String> brIdToName = new SparseArray<>(6);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "callback");
      brIdToName.put(2, "imageGifUrl");
      brIdToName.put(3, "item");
      brIdToName.put(4, "state");
      brIdToName.put(5, "style");
    }

    private BrIdNameHolder() {}
  }

  /**
   * The keys must stay identical to the tag strings checked in getDataBinder, or a tag would
   * resolve here but be rejected there.
   */
  public static final class LayoutNameHolder {
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(4);

    static {
      layoutNameToId.put("layout/fragment_badge_0", R.layout.fragment_badge);
      layoutNameToId.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      layoutNameToId.put("layout/item_landing_image_0", R.layout.item_landing_image);
      layoutNameToId.put("layout/item_logo_0", R.layout.item_logo);
    }

    private LayoutNameHolder() {}
  }
}
