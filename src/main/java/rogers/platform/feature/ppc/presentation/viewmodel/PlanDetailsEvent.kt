/*
 * Defines the closed set of UI events for the plan details screen: an idle marker, an API error
 * report, analytics events for notifications, page views and interactions, events carrying a plan
 * for the order upgrade summary and change request calls, and a place-order click. Each event is a
 * plain value that can be matched by type in a `when`. Every data class overrides equals and
 * hashCode by hand. Each one compares exactly the fields it hashes and combines them with the
 * usual multiply-by-31 chain, so events can be compared or deduplicated by value.
 */
package rogers.platform.feature.ppc.presentation.viewmodel

import rogers.platform.feature.ppc.analytics.enums.PPCInteractionEnum
import rogers.platform.feature.ppc.analytics.enums.PPCNotificationEnum
import rogers.platform.feature.ppc.analytics.enums.PPCPageViewEnum
import rogers.platform.feature.ppc.data.model.helper.ProductInfo
import rogers.platform.feature.ppc.data.model.response.OrderUpgradeSummaryResponse
import rogers.platform.feature.ppc.helpers.MarketPlansModel

import unnamed.UiEvent

sealed class PlanDetailsEvent: UiEvent {
    /**
     * Singleton with no data, so equality is identity and every IdleEvent is the same event.
     */
    object IdleEvent : PlanDetailsEvent()

    /**
     * Every field defaults to null, so an error can carry any subset of page, code, API, message
     * and field.
     */
    data class APIErrorEvent protected constructor(
        val pageName: String? = null,
        val errorCode: String? = null,
        val errorAPI: String? = null,
        val errorMessage: String? = null,
        val errorField: String? = null,
    ) : PlanDetailsEvent() {
        /**
         * Equal only when all five fields match, with null matching null.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is APIErrorEvent) return false
            if (other::class != this::class) return false
            if (other.pageName != pageName) return false
            if (other.errorCode != errorCode) return false
            if (other.errorAPI != errorAPI) return false
            if (other.errorMessage != errorMessage) return false
            if (other.errorField != errorField) return false

            return true
        }

        override fun hashCode(): Int {
            // Each null field adds 0, so an event with only pageName set hashes to
            // pageName.hashCode() multiplied by 31 four times.
            var result = pageName?.hashCode() ?: 0
            result = 31 * result + (errorCode?.hashCode() ?: 0)
            result = 31 * result + (errorAPI?.hashCode() ?: 0)
            result = 31 * result + (errorMessage?.hashCode() ?: 0)
            result = 31 * result + (errorField?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * productInfoList is carried but left out of both equals and hashCode, so two notifications
     * that differ only in their product list compare equal and hash alike.
     */
    data class NotificationAnalyticsEvent protected constructor(
        val pageLevel1: String? = null,
        val pageLevel2: String? = null,
        val notificationEnum: PPCNotificationEnum? = null,
        val notificationMessage: String? = null,
        val productInfoList: List<ProductInfo>? = null,
    ) : PlanDetailsEvent() {
        override fun equals(other: Any?): Boolean {
            if (other !is NotificationAnalyticsEvent) return false
            if (other::class != this::class) return false
            if (other.pageLevel1 != pageLevel1) return false
            if (other.pageLevel2 != pageLevel2) return false
            if (other.notificationEnum != notificationEnum) return false
            if (other.notificationMessage != notificationMessage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pageLevel1?.hashCode() ?: 0
            result = 31 * result + (pageLevel2?.hashCode() ?: 0)
            result = 31 * result + (notificationEnum?.hashCode() ?: 0)
            result = 31 * result + (notificationMessage?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Equality and hash rest only on plan, and hashCode is plan's own hash unchanged.
     */
    data class OrderUpgradeSummaryApi(val plan: MarketPlansModel): PlanDetailsEvent() {
        override fun equals(other: Any?): Boolean {
            if (other !is OrderUpgradeSummaryApi) return false
            if (other::class != this::class) return false
            if (other.plan != plan) return false

            return true
        }

        override fun hashCode(): Int = plan.hashCode()
    }

    /**
     * All three fields take part in equality, so the same plan and response with a different
     * startLoading flag is a distinct event.
     */
    data class CreateChangeRequestApi(val plan: MarketPlansModel?,
                                 val orderSummaryResponse: OrderUpgradeSummaryResponse?,
                                 val startLoading: Boolean): PlanDetailsEvent() {
        override fun equals(other: Any?): Boolean {
            if (other !is CreateChangeRequestApi) return false
            if (other.plan != plan) return false
            if (other.orderSummaryResponse != orderSummaryResponse) return false
            if (other.startLoading != startLoading) return false

            return true
        }

        /**
         * Example: plan and response both null with startLoading true gives 31 * (31 * 0 + 0) +
         * 1231 = 1231, since true hashes to 1231 on the JVM.
         */
        override fun hashCode(): Int {
            var result = plan?.hashCode() ?: 0
            result = 31 * result + (orderSummaryResponse?.hashCode() ?: 0)
            result = 31 * result + startLoading.hashCode()
            return result
        }
    }

    /**
     * All three fields are non-null, so hashCode calls each field's hashCode directly without a
     * null fallback.
     */
    data class PageViewAnalyticsEvent(
        val pageLevel1: String,
        val pageLevel2: String,
        val ppcPageViewEnum: PPCPageViewEnum,
    ) : PlanDetailsEvent() {
        override fun equals(other: Any?): Boolean {
            if (other !is PageViewAnalyticsEvent) return false
            if (other::class != this::class) return false
            if (other.pageLevel1 != pageLevel1) return false
            if (other.pageLevel2 != pageLevel2) return false
            if (other.ppcPageViewEnum != ppcPageViewEnum) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pageLevel1.hashCode()
            result = 31 * result + pageLevel2.hashCode()
            result = 31 * result + ppcPageViewEnum.hashCode()
            return result
        }
    }

    /**
     * interactionName takes part alongside the enum, so the same page pair with a different
     * interaction name is a distinct event.
     */
    data class InteractionAnalyticsEvent(
        val pageLevel1: String,
        val pageLevel2: String,
        val interactionName: String,
        val ppcInteractionEnum: PPCInteractionEnum,
    ) : PlanDetailsEvent() {
        override fun equals(other: Any?): Boolean {
            if (other !is InteractionAnalyticsEvent) return false
            if (other::class != this::class) return false
            if (other.pageLevel1 != pageLevel1) return false
            if (other.pageLevel2 != pageLevel2) return false
            if (other.interactionName != interactionName) return false
            if (other.ppcInteractionEnum != ppcInteractionEnum) return false
            return true
        }

        override fun hashCode(): Int {
            var result = pageLevel1.hashCode()
            result = 31 * result + pageLevel2.hashCode()
            result = 31 * result + interactionName.hashCode()
            result = 31 * result + ppcInteractionEnum.hashCode()
            return result
        }
    }

    /**
     * All fields default to null, and null fields count as 0 in the hash.
     */
    data class PlaceOrderButtonClickEvent protected constructor(
        val planName: String? = null,
        val socCode: String? = null,
        val discountedPrice: Float? = null,
        val quantity: Int? = null,
    ) : PlanDetailsEvent() {

        override fun equals(other: Any?): Boolean {
            if (other !is PlaceOrderButtonClickEvent) return false
            if (other::class != this::class) return false
            if (other.planName != planName) return false
            if (other.socCode != socCode) return false
            // A nullable Float is compared with equals, so prices must match exactly rather than
            // within a tolerance.
            if (other.discountedPrice != discountedPrice) return false
            if (other.quantity != quantity) return false

            return true
        }

        override fun hashCode(): Int {
            var result = planName?.hashCode() ?: 0
            result = 31 * result + (socCode?.hashCode() ?: 0)
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            // An Int is its own hash, so quantity is added directly; with only quantity 3 set, the
            // result is 31 * (31 * (31 * 0 + 0) + 0) + 3 = 3.
            result = 31 * result + (quantity ?: 0)
            return result
        }
    }
}
