/*
 * Bundles every style value the accessories screen needs into one data class. It holds a base
 * fragment style and data-row, divider, page-action, image and text styles for totals, financing
 * balance, amounts, agreements, errors and accessory items. A few raw Int values cover month
 * fonts, the agreement icon and the fallback image.
 */
package rogers.platform.feature.usage.ui.accessories.accessories

import rogers.platform.feature.usage.ui.overview.overview.adapter.AccessoriesViewStyle
import rogers.platform.view.adapter.common.DataRowViewStyle
import rogers.platform.view.adapter.common.DividerViewStyle
import rogers.platform.view.adapter.common.ImageViewStyle
import rogers.platform.view.adapter.common.PageActionViewStyle
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.style.PlatformBaseFragmentStyle

/**
 * All seventeen values are required, since no field has a default or is nullable. Because this is
 * a data class, instances with equal fields compare equal, and copy() can swap a single style
 * while keeping the others.
 */
data class AccessoriesFragmentStyle(val baseFragmentStyle: PlatformBaseFragmentStyle,
                                    val totalMonthlyDataRowViewStyle: DataRowViewStyle,
                                    val financingBalanceDataRowViewStyle: DataRowViewStyle,
                                    val amountDataRowViewStyle: DataRowViewStyle,
                                    val monthDataRowFontStyle: Int,
                                    val monthDataRowFontSize: Int,
                                    val agreementPageActionViewStyle: PageActionViewStyle,
                                    val agreementPageActionRightIcon: Int,
                                    val dividerViewStyle: DividerViewStyle,
                                    val errorIconViewStyle: ImageViewStyle,
                                    val errorTitleViewStyle: TextViewStyle,
                                    val errorMessageViewStyle: TextViewStyle,
                                    val accessoriesItemViewStyle: AccessoriesViewStyle,
                                    val accessoriesFallbackImageStyle: Int,
                                    val accessoriesTitleTextViewStyle: TextViewStyle,
                                    val accessoriesSubTitleTextViewStyle: TextViewStyle,
                                    val amountDetailsDataRowViewStyle: DataRowViewStyle)
