/*
 * Maps the PermissionsFragmentStyle styleable onto a PermissionsFragmentStyle for the permissions
 * screen. Three attributes name other styles: the base fragment, the icon switch row and the
 * primary button. Each is turned into a style object by the adapter Stylu supplies for that class.
 * Three more attributes, for the location, phone and high-accuracy icons, are kept as raw resource
 * ids. Both entry points share fromTypedArray, which reads everything, recycles the array and
 * constructs the result.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.networkaid.R;
import rogers.platform.feature.networkaid.ui.datacollection.permissions.PermissionsFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.IconSwitchViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class PermissionsFragmentStyleAdapter extends StyleAdapter {
  /**
   * Package-private factory that creates an adapter bound to the supplied Stylu.
   */
  static final Factory<PermissionsFragmentStyleAdapter> FACTORY = new Factory<PermissionsFragmentStyleAdapter>() {
    @Override
    public PermissionsFragmentStyleAdapter buildAdapter(Stylu stylu) {
      return new PermissionsFragmentStyleAdapter(stylu);
    }
  };

  @Override
  public PermissionsFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.PermissionsFragmentStyle));
  }

  @Override
  public PermissionsFragmentStyle fromStyle(int resourceId) {
    return fromTypedArray(stylu.getTypedArray(resourceId, R.styleable.PermissionsFragmentStyle));
  }

  public PermissionsFragmentStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  private PermissionsFragmentStyle fromTypedArray(TypedArray typedArray) {
    // A missing reference reads as -1 and leaves the nested style null; a set reference is
    // expanded into a full style object through that class's adapter.
    int permissionsBaseFragmentStyle0 = typedArray.getResourceId(R.styleable.PermissionsFragmentStyle_permissionsBaseFragmentStyle, -1);
    PlatformBaseFragmentStyle permissionsBaseFragmentStyle0Value = null;
    if (permissionsBaseFragmentStyle0 > -1) {
      permissionsBaseFragmentStyle0Value = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(permissionsBaseFragmentStyle0);
    }
    int permissionsIconSwitchViewStyle1 = typedArray.getResourceId(R.styleable.PermissionsFragmentStyle_permissionsIconSwitchViewStyle, -1);
    IconSwitchViewStyle permissionsIconSwitchViewStyle1Value = null;
    if (permissionsIconSwitchViewStyle1 > -1) {
      // The icon switch style is cast from the general adapter result, which assumes the
      // IconSwitchViewStyle adapter returns that type.
      permissionsIconSwitchViewStyle1Value = (IconSwitchViewStyle) stylu.adapter(IconSwitchViewStyle.class).fromStyle(permissionsIconSwitchViewStyle1);
    }
    int permissionsPrimaryButtonStyle2 = typedArray.getResourceId(R.styleable.PermissionsFragmentStyle_permissionsPrimaryButtonStyle, -1);
    ButtonViewStyle permissionsPrimaryButtonStyle2Value = null;
    if (permissionsPrimaryButtonStyle2 > -1) {
      // Only a primary button style is read here, and it goes through the ButtonViewStyle adapter.
      permissionsPrimaryButtonStyle2Value = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(permissionsPrimaryButtonStyle2);
    }
    // The icon ids are passed through unresolved, so a missing icon reaches the style as -1 rather
    // than as null.
    int permissionsLocationIcon3 = typedArray.getResourceId(R.styleable.PermissionsFragmentStyle_permissionsLocationIcon, -1);
    int permissionsPhoneIcon4 = typedArray.getResourceId(R.styleable.PermissionsFragmentStyle_permissionsPhoneIcon, -1);
    int permissionsHighAccuracyIcon5 = typedArray.getResourceId(R.styleable.PermissionsFragmentStyle_permissionsHighAccuracyIcon, -1);

    // The array is recycled only after the nested lookups and all three icon reads have finished.
    typedArray.recycle();
    // The constructor takes the base style, the icon switch style and the three icon ids, with the
    // primary button last, which differs from the read order.
    return new PermissionsFragmentStyle(
      permissionsBaseFragmentStyle0Value,
      permissionsIconSwitchViewStyle1Value,
      permissionsLocationIcon3,
      permissionsPhoneIcon4,
      permissionsHighAccuracyIcon5,
      permissionsPrimaryButtonStyle2Value
    );
  }

  @Override
  public Typeface getTypeface(int resourceId) {
    // Loads fonts through the application context via ResourcesCompat.
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resourceId);
  }
}
