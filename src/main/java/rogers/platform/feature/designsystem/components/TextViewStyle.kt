/*
 * Defines a closed set of text style tags as singleton objects with no fields, so callers can pick
 * a style by object and branch on it with a compiler-checked exhaustive when.
 */
package rogers.platform.feature.designsystem.components

/**
 * Because the class is sealed, a new style must be declared here, and every exhaustive when over
 * TextViewStyle fails to compile until it handles it.
 */
sealed class TextViewStyle {

    data object labelLarge : TextViewStyle()
    data object labelLargeMedium : TextViewStyle()
    data object labelLargeBold : TextViewStyle()
    data object labelLargeSemiBold : TextViewStyle()


    data object labelMedium : TextViewStyle()
    data object labelMediumMedium : TextViewStyle()
    data object labelMediumSemiBold : TextViewStyle()
    data object labelMediumBold : TextViewStyle()


    data object labelSmall : TextViewStyle()
    data object labelSmallMedium : TextViewStyle()
    data object labelSmallBold : TextViewStyle()
    data object labelSmallSemiBold : TextViewStyle()
    /**
     * Unlike its neighbours, this name points to a decoration rather than a weight.
     */
    data object labelSmallLineThrough : TextViewStyle()


    data object labelExtraLarge : TextViewStyle()
    data object labelExtraLargeMedium : TextViewStyle()
    data object labelExtraLargeSemiBold : TextViewStyle()
    data object labelExtraLargeBold : TextViewStyle()


    data object labelExtraMedium : TextViewStyle()
    data object labelExtraMediumMedium : TextViewStyle()
    data object labelExtraMediumSemiBold : TextViewStyle()
    data object labelExtraMediumBold : TextViewStyle()
    data object labelExtraMediumUnderline : TextViewStyle()



    data object labelExtraSmall : TextViewStyle()
    data object labelExtraSmallMedium : TextViewStyle()
    data object labelExtraSmallBold : TextViewStyle()
    data object labelExtraSmallSemiBold : TextViewStyle()


    /**
     * These stand outside the size groups above, each offered only in bold.
     */
    data object labelExtraLarge32Bold : TextViewStyle()
    data object labelExtraExtraLargeBold : TextViewStyle()
    data object labelExtraExtraXLargeBold : TextViewStyle()

}
