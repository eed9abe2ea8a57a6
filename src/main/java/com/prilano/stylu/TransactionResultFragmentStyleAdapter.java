/*
 * Builds a TransactionResultFragmentStyle from an inline XML attribute set or a style resource by
 * reading the TransactionResultFragmentStyle styleable through Stylu. fromTypedArray builds the
 * result from sixteen optional nested styles plus one raw color resource id. The nested styles are
 * one base fragment style, four image view styles, six text view styles, a check box style, a
 * divider style and three button styles. Each is resolved by the adapter Stylu holds for its
 * class, only when its attribute is present. All lookups finish before the array is recycled, and
 * the constructor takes the values in its own order.
 */
package com.prilano.stylu;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import rogers.platform.view.R;
import rogers.platform.view.adapter.common.ButtonViewStyle;
import rogers.platform.view.adapter.common.CheckBoxViewStyle;
import rogers.platform.view.adapter.common.DividerViewStyle;
import rogers.platform.view.adapter.common.ImageViewStyle;
import rogers.platform.view.adapter.common.TextViewStyle;
import rogers.platform.view.style.PlatformBaseFragmentStyle;
import rogers.platform.view.ui.transaction.TransactionResultFragmentStyle;

public final class TransactionResultFragmentStyleAdapter
    extends StyleAdapter {
  /**
   * Package-level factory that binds a new adapter to the given Stylu; each call creates a fresh
   * instance.
   */
  static final Factory<TransactionResultFragmentStyleAdapter> FACTORY = new Factory<TransactionResultFragmentStyleAdapter>() {
    @Override
    public TransactionResultFragmentStyleAdapter buildAdapter(Stylu stylu) {
      return new TransactionResultFragmentStyleAdapter(stylu);
    }
  };

  /**
   * @param stylu a stylu instance
   */
  public TransactionResultFragmentStyleAdapter(Stylu stylu) {
    super(stylu);
  }

  @Override
  public TransactionResultFragmentStyle fromAttributeSet(AttributeSet attributeSet) {
    // Parses attributes written inline in a layout, then follows the same path as fromStyle.
    TypedArray typedArray = stylu.getTypedArray(attributeSet,
        R.styleable.TransactionResultFragmentStyle);
    return fromTypedArray(typedArray);
  }

  @Override
  public TransactionResultFragmentStyle fromStyle(int styleId) {
    TypedArray typedArray = stylu.getTypedArray(styleId,
        R.styleable.TransactionResultFragmentStyle);
    return fromTypedArray(typedArray);
  }

  private TransactionResultFragmentStyle fromTypedArray(TypedArray typedArray) {
    // Every nested slot uses this pattern: getResourceId returns -1 when the attribute is missing,
    // and the matching style then stays null. For example, a style with no
    // transactionResultBaseFragmentStyle gives a null platformBaseFragmentStyle, and the other
    // slots are unaffected.
    int platformBaseFragmentStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultBaseFragmentStyle,
        -1);
    PlatformBaseFragmentStyle platformBaseFragmentStyle = null;
    if (platformBaseFragmentStyleId > -1) {
      // The cast relies on the adapter Stylu holds for PlatformBaseFragmentStyle returning that
      // type; otherwise it throws ClassCastException. The same holds for every cast below.
      platformBaseFragmentStyle = (PlatformBaseFragmentStyle) stylu.adapter(PlatformBaseFragmentStyle.class)
          .fromStyle(platformBaseFragmentStyleId);
    }
    // The success and error images are parsed separately through the same ImageViewStyle adapter,
    // so either one can be null on its own.
    int successImageViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultSuccessImageViewStyle, -1);
    ImageViewStyle successImageViewStyle = null;
    if (successImageViewStyleId > -1) {
      successImageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class)
          .fromStyle(successImageViewStyleId);
    }
    int errorImageViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultErrorImageViewStyle, -1);
    ImageViewStyle errorImageViewStyle = null;
    if (errorImageViewStyleId > -1) {
      errorImageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class).fromStyle(errorImageViewStyleId);
    }
    int titleTextViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultTitleTextViewStyle, -1);
    // The title, message and error message each use their own attribute, even though all three
    // share the TextViewStyle adapter.
    TextViewStyle titleTextViewStyle = null;
    if (titleTextViewStyleId > -1) {
      titleTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(titleTextViewStyleId);
    }
    int messageTextViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultMessageTextViewStyle, -1);
    TextViewStyle messageTextViewStyle = null;
    if (messageTextViewStyleId > -1) {
      messageTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class).fromStyle(messageTextViewStyleId);
    }
    int errorMessageTextViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultErrorMessageTextViewStyle, -1);
    TextViewStyle errorMessageTextViewStyle = null;
    if (errorMessageTextViewStyleId > -1) {
      errorMessageTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class)
          .fromStyle(errorMessageTextViewStyleId);
    }
    // The check box and divider slots each resolve through their own adapter and are independent
    // of the text and image slots.
    int checkBoxViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultCheckBoxViewStyle, -1);
    CheckBoxViewStyle checkBoxViewStyle = null;
    if (checkBoxViewStyleId > -1) {
      checkBoxViewStyle = (CheckBoxViewStyle) stylu.adapter(CheckBoxViewStyle.class).fromStyle(checkBoxViewStyleId);
    }
    int dividerViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultDividerViewStyle, -1);
    DividerViewStyle dividerViewStyle = null;
    if (dividerViewStyleId > -1) {
      dividerViewStyle = (DividerViewStyle) stylu.adapter(DividerViewStyle.class).fromStyle(dividerViewStyleId);
    }
    // The action and close buttons both go through the ButtonViewStyle adapter but read separate
    // attributes.
    int actionButtonStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultActionButtonStyle, -1);
    ButtonViewStyle actionButtonStyle = null;
    if (actionButtonStyleId > -1) {
      actionButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(actionButtonStyleId);
    }
    int closeButtonStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultCloseButtonStyle, -1);
    ButtonViewStyle closeButtonStyle = null;
    if (closeButtonStyleId > -1) {
      closeButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class).fromStyle(closeButtonStyleId);
    }
    // The newPage group reads its own header, message, image and button attributes. These styles
    // never fall back to the earlier slots of the same type; a missing attribute simply leaves
    // them null.
    int newPageHeaderTextViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultNewPageHeaderStyle, -1);
    TextViewStyle newPageHeaderTextViewStyle = null;
    if (newPageHeaderTextViewStyleId > -1) {
      newPageHeaderTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class)
          .fromStyle(newPageHeaderTextViewStyleId);
    }
    int newPageMessageTextViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultNewPageMessageStyle, -1);
    TextViewStyle newPageMessageTextViewStyle = null;
    if (newPageMessageTextViewStyleId > -1) {
      newPageMessageTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class)
          .fromStyle(newPageMessageTextViewStyleId);
    }
    int newPageSuccessImageViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultNewPageSuccessImageViewStyle,
        -1);
    ImageViewStyle newPageSuccessImageViewStyle = null;
    if (newPageSuccessImageViewStyleId > -1) {
      newPageSuccessImageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class)
          .fromStyle(newPageSuccessImageViewStyleId);
    }
    int newPageErrorImageViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultNewPageErrorImageViewStyle, -1);
    ImageViewStyle newPageErrorImageViewStyle = null;
    if (newPageErrorImageViewStyleId > -1) {
      newPageErrorImageViewStyle = (ImageViewStyle) stylu.adapter(ImageViewStyle.class)
          .fromStyle(newPageErrorImageViewStyleId);
    }
    int newPageSuccessMessageTextViewStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultNewPageSuccessMessageStyle, -1);
    TextViewStyle newPageSuccessMessageTextViewStyle = null;
    if (newPageSuccessMessageTextViewStyleId > -1) {
      newPageSuccessMessageTextViewStyle = (TextViewStyle) stylu.adapter(TextViewStyle.class)
          .fromStyle(newPageSuccessMessageTextViewStyleId);
    }
    // The transactionResultDoneButtonStyle attribute fills the newPageDoneButtonStyle slot.
    int newPageDoneButtonStyleId = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultDoneButtonStyle, -1);
    ButtonViewStyle newPageDoneButtonStyle = null;
    if (newPageDoneButtonStyleId > -1) {
      newPageDoneButtonStyle = (ButtonViewStyle) stylu.adapter(ButtonViewStyle.class)
          .fromStyle(newPageDoneButtonStyleId);
    }
    // This is kept as a color resource id through getResourceId, not a resolved color as getColor
    // would return; it is -1 when unset.
    int clickableSpanTextColor = typedArray.getResourceId(
        R.styleable.TransactionResultFragmentStyle_transactionResultClickableSpanTextColor, -1);
    // Recycle comes only after the last read and every nested fromStyle call, because the array
    // cannot be used afterwards.
    typedArray.recycle();
    // The constructor order differs from the read order. clickableSpanTextColor goes seventh,
    // right after the error message style and before the check box, divider and button styles.
    return new TransactionResultFragmentStyle(platformBaseFragmentStyle, successImageViewStyle,
        errorImageViewStyle, titleTextViewStyle, messageTextViewStyle, errorMessageTextViewStyle,
        clickableSpanTextColor, checkBoxViewStyle, dividerViewStyle, actionButtonStyle,
        closeButtonStyle, newPageHeaderTextViewStyle, newPageMessageTextViewStyle,
        newPageSuccessImageViewStyle, newPageErrorImageViewStyle,
        newPageSuccessMessageTextViewStyle, newPageDoneButtonStyle);
  }

  @Override
  public Typeface getTypeface(int fontRes) {
    // Loads the font resource with the application context, the same way the other adapters do.
    return ResourcesCompat.getFont(stylu.getApplicationContext(), fontRes);
  }
}
