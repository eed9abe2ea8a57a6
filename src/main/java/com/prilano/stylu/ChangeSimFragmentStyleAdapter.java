/*
 * Builds a ChangeSimFragmentStyle from the esim module's ChangeSimFragmentStyle styleable, given
 * either an attribute set or a style resource. fromTypedArray reads ten style-reference
 * attributes. For each attribute it asks stylu for the adapter of the matching style class and
 * builds that child style from the referenced resource, or leaves it null when the attribute is
 * unset. After the reads the array is recycled and the ten children go to the constructor in a
 * fixed order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.feature.esim.R;
import rogers.platform.feature.esim.ui.screens.manage_sim.fragmentstyle.ChangeSimFragmentStyle;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.PageActionViewStyle;
import rogers.platform.view.adapter.common.SimTextInputViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;

public final class ChangeSimFragmentStyleAdapter extends StyleAdapter {

  /**
   * Package-private factory so code holding a Stylu can build this adapter on demand.
   */
  static final Factory<ChangeSimFragmentStyleAdapter> FACTORY = new Factory<ChangeSimFragmentStyleAdapter>() {
    @Override
    public ChangeSimFragmentStyleAdapter buildAdapter(Stylu stylu) {
      return new ChangeSimFragmentStyleAdapter(stylu);
    }
  };

  public ChangeSimFragmentStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  @Override
  public ChangeSimFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
    return fromTypedArray(stylu.getTypedArray(attributeSet, R.styleable.ChangeSimFragmentStyle));
  }

  @Override
  public ChangeSimFragmentStyle fromStyle(int styleResId) {
    return fromTypedArray(stylu.getTypedArray(styleResId, R.styleable.ChangeSimFragmentStyle));
  }

  private ChangeSimFragmentStyle fromTypedArray(TypedArray typedArray) {
    // -1 is the default getResourceId returns for a missing attribute, and the > -1 test turns
    // that into a null child style instead of a lookup with an invalid id.
    int changeSimFragmentStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimFragmentStyle, -1);
    // The base fragment style is delegated to the PlatformBaseFragmentStyle adapter, so this class
    // only wires references and never reads those attributes itself.
    final PlatformBaseFragmentStyle changeSimFragmentStyleBuilder = changeSimFragmentStyleResId > -1 ? (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class).fromStyle(changeSimFragmentStyleResId) : null;
    int changeSimHeaderStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimHeaderStyle, -1);
    // Header, profile, info and helper texts each go through the TextViewStyle adapter with their
    // own resource id; pointing two attributes at the same style still makes two separate
    // fromStyle calls.
    final TextViewStyle changeSimHeaderStyleBuilder = changeSimHeaderStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(changeSimHeaderStyleResId) : null;
    int changeSimProfileStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimProfileStyle, -1);
    final TextViewStyle changeSimProfileStyleBuilder = changeSimProfileStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(changeSimProfileStyleResId) : null;
    int changeSimInfoStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimInfoStyle, -1);
    final TextViewStyle changeSimInfoStyleBuilder = changeSimInfoStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(changeSimInfoStyleResId) : null;
    int changeButtonStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeButtonStyle, -1);
    final ButtonViewStyle changeButtonStyleBuilder = changeButtonStyleResId > -1 ? (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(changeButtonStyleResId) : null;
    // The normal and error text inputs are independent SimTextInputViewStyle references, so a
    // theme may set one and leave the other null.
    int changeSimTextInputViewStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimTextInputViewStyle, -1);
    final SimTextInputViewStyle changeSimTextInputViewStyleBuilder = changeSimTextInputViewStyleResId > -1 ? (SimTextInputViewStyle) stylu.adapter(SimTextInputViewStyle.class).fromStyle(changeSimTextInputViewStyleResId) : null;
    int changeSimHelperStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimHelperStyle, -1);
    final TextViewStyle changeSimHelperStyleBuilder = changeSimHelperStyleResId > -1 ? (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(changeSimHelperStyleResId) : null;
    int changeSimErrorPageActionViewStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimErrorPageActionViewStyle, -1);
    final PageActionViewStyle changeSimErrorPageActionViewStyleBuilder = changeSimErrorPageActionViewStyleResId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(changeSimErrorPageActionViewStyleResId) : null;
    // The link text attribute is built with the PageActionViewStyle adapter, the same type as the
    // error page action above it.
    int changeSimLinkTextStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimLinkTextStyle, -1);
    final PageActionViewStyle changeSimLinkTextStyleBuilder = changeSimLinkTextStyleResId > -1 ? (PageActionViewStyle) stylu.adapter(PageActionViewStyle.class).fromStyle(changeSimLinkTextStyleResId) : null;
    int changeSimTextInputErrorViewStyleResId = typedArray.getResourceId(R.styleable.ChangeSimFragmentStyle_changeSimTextInputErrorViewStyle, -1);
    final SimTextInputViewStyle changeSimTextInputErrorViewStyleBuilder = changeSimTextInputErrorViewStyleResId > -1 ? (SimTextInputViewStyle) stylu.adapter(SimTextInputViewStyle.class).fromStyle(changeSimTextInputErrorViewStyleResId) : null;
    // Every attribute has been read into a local by now, so recycling here is the last point that
    // cannot cut off a read.
    typedArray.recycle();
    // Four arguments are TextViewStyle and two pairs share a type, so swapping, say, header and
    // info still compiles; the order must follow the ChangeSimFragmentStyle constructor.
    return new ChangeSimFragmentStyle(changeSimFragmentStyleBuilder, changeSimHeaderStyleBuilder, changeSimProfileStyleBuilder, changeSimInfoStyleBuilder, changeButtonStyleBuilder, changeSimTextInputViewStyleBuilder, changeSimHelperStyleBuilder, changeSimErrorPageActionViewStyleBuilder, changeSimLinkTextStyleBuilder, changeSimTextInputErrorViewStyleBuilder);
  }

  /**
   * The font is loaded with the application context through AndroidX ResourcesCompat.
   */
  @Override
  public Typeface getTypeface(int resId) {
    return ResourcesCompat.getFont(stylu.getApplicationContext(), resId);
  }
}
