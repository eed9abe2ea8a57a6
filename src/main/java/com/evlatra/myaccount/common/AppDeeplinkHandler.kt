/*
 * Turns an incoming deep link (a host, path segments and query params) into an ordered queue of
 * navigation step ids that screens use one at a time. setDeepLink works out a page name and an
 * optional topic from the host and path, and passes the query params on through
 * setDeepLinkQueryParams. It then rebuilds the queue as a main-page step, a page step and any
 * topic sub-steps. Screens read the head with getNextNavigationStep and its extras with
 * getNextNavigationStepExtras, test membership with isDeepLinkActive, and pop the head with
 * markNavigationStep; clearDeepLink empties both the step list and the extras map, which are the
 * only state these calls share.
 */
package com.evlatra.myaccount.common

import android.content.Context

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred

import com.evlatra.myaccount.R

import rogers.platform.common.utils.deeplink.DeeplinkHandler

class AppDeeplinkHandler(context: Context) : DeeplinkHandler() {

    /**
     * Queue of R.id step values in visit order, where index 0 is the next step to perform. Only
     * setDeepLink adds to it, and markNavigationStep only ever removes its front entry.
     */
    private val navigationSteps = mutableListOf<Int>()
    /**
     * Extras keyed by step id, written by setDeepLink only for the inbox and login steps. The
     * value type allows null, which getNextNavigationStepExtras turns into an empty map.
     */
    private val stepExtras = mutableMapOf<Int, Map<String, String>?>()

    /**
     * Resets the queue and the extras together, so afterwards getNextNavigationStep returns null
     * and isDeepLinkActive is false for every page.
     */
    override fun clearDeepLink() {
        navigationSteps.clear()
        stepExtras.clear()
    }

    /**
     * Looks at the head without removing it. Repeated calls return the same id until
     * markNavigationStep pops it, and the result is null once the queue is empty.
     */
    override fun getNextNavigationStep(): Int? {
        return navigationSteps.getOrNull(0)
    }

    /**
     * Lookup is by step id alone, so a step's extras can be read whether or not that step is at
     * the head of the queue. A stored null also yields the empty map.
     */
    override fun getNextNavigationStepExtras(stepId: Int): Map<String, String> {
        // A step without extras gives an empty map.
        return stepExtras[stepId] ?: emptyMap()
    }

    /**
     * True when the page id appears anywhere in the remaining queue, not only at its head. For
     * example, with [main, bill, bill current] queued, the bill current id is already active
     * before the bill step is marked.
     */
    override fun isDeepLinkActive(@IdRes pageResId: Int): Boolean {
        return navigationSteps.contains(pageResId)
    }

    /**
     * Pops the step only when it is the head. Marking a step further down, or one that is not
     * queued, leaves the order unchanged, but that step's extras are still dropped.
     */
    override fun markNavigationStep(stepId: Int) {
        if (navigationSteps.indexOf(stepId) == 0) {
            // Removes the first occurrence, which the check above guarantees is the head.
            navigationSteps -= stepId
        }
        if (stepId in stepExtras) {
            stepExtras -= stepId
        }
    }

    /**
     * An empty host changes nothing: neither the queue nor the query params. Any other host picks
     * one of the branches below, which sets navPage and navTopic. A null navPage leaves the
     * existing queue as it was, while the query params are forwarded whenever the host is
     * non-empty.
     */
    override fun setDeepLink(host: String, path: List<String>, params: Map<String, String>) {
        if (host.isNotEmpty()) {
            // Works on a copy, so removing "page" for web links does not touch the caller's map.
            // The extras stored for the inbox and login steps use the original params, so they
            // still contain "page".
            val updatedQueryParams = params?.toMutableMap() ?: LinkedHashMap()
            // Default page, kept by screen paths that don't choose one
            var navPage: String? = "bill"
            // The topic chooses extra sub-steps after the page step. A null topic means the queue
            // ends at the page.
            var navTopic: String? = null

            when (host) {
                "view" -> {
                    // For "view" links the first segment becomes the page name as it is, and the
                    // whole path is compared with fixed lists to choose the topic. An unlisted
                    // path uses its second segment, if any, as the topic: ["usage", "phone"] gives
                    // page usage and topic phone.
                    if (!path.isNullOrEmpty()) {
                        // Any first segment is accepted. One that the page table below doesn't
                        // list queues only the main-page step and any topic step.
                        navPage = path[0]
                        navTopic = when (path) {
                            // Traced: ["usage", "plan", "offerDetails"] gives page usage and topic
                            // offerDetails, so the queue becomes [main, usage, plan comparison].
                            listOf("usage", "plan", "offerDetails") -> "offerDetails"
                            listOf("usage", "phone-npi") -> "phone-npi"
                            listOf("usage", "fiveghiform") -> "fiveghiform"
                            listOf("usage", "marketfiveghiform") -> "marketfiveghiform"
                            listOf("usage", "ppc") -> "ppc"
                            // A bare ["bill"] gets the overview topic, which queues the
                            // current-bill step after the bill page.
                            listOf("bill") -> "overview"
                            listOf("bill", "current"), listOf("bill", "viewbill") -> "current"
                            listOf("bill", "payment") -> "payment"
                            listOf("bill", "paymentMethod") -> "paymentMethod"
                            listOf("accessories") -> "accessoires"
                            listOf("bill", "internet_onetime_payment") -> "internet_onetime_payment"
                            listOf("usage", "plan", "manage-addons") -> "manage-addons"
                            listOf("bill", "editpaymentmethod") -> "editpaymentmethod"
                            listOf("bill", "viewbillhistory") -> "viewbillhistory"
                            else -> if (path.size > 1) path[1] else null
                        }
                    } else {
                        // An empty view path sets no page, so the queue from any earlier link is
                        // kept.
                        navPage = null
                    }
                }
                "shop" -> {
                    // The first shop segment is taken as the topic without checking it. Only
                    // topics in the table below add a sub-step after the shop page.
                    navTopic = path.getOrNull(0)
                    navPage = "shop"
                }
                "com.fidoapp.appauth" -> {
                    // The login page is the one page that skips the main-page step, and the raw
                    // params become the login step's extras.
                    navPage = "login"
                }
                "www.qa01.fido.ca", "www.qa02.fido.ca", "www.qa03.fido.ca", "www.qa04.fido.ca",
                "www.qa05.fido.ca", "www.qa06.fido.ca", "www.fido.ca" -> {
                    // On the web hosts, a single-segment path is routed by that segment. The app
                    // landing segments are then routed further by the "page" query parameter.
                    // Paths with two or more segments are routed by their second segment in the
                    // block further down.
                    if (!path.isNullOrEmpty()) {
                        if (path.size == 1) {
                            when (path[0]) {
                                "moncompteapp", "myaccountapp" -> {
                                    // Extract "page" query param
                                    val page = updatedQueryParams.remove("page")
                                    // remove both returns the value and takes it out of the params
                                    // forwarded later. A missing "page" gives null and falls to
                                    // the else branch. Traced: page=makeapayment with x=1 forwards
                                    // {x=1} and queues [main, bill, bill payment].
                                    when (page) {
                                        "utilisation" -> {
                                            navPage = "usage" // Navigate to Usage page
                                        }

                                        "facturation" -> {
                                            navPage = "bill" // Navigate to Bill page
                                            // navTopic is still null at this point, so this leaves
                                            // the default unchanged.
                                            navTopic = null // Tokenless
                                        }

                                        "billing" -> {
                                            // The topic stays null, so this gives the same queue
                                            // as "facturation": main, then bill.
                                            navPage = "bill" // Navigate to Bill page
                                        }

                                        "consulterlafacture" -> {
                                            navPage = "bill" // Navigate to Bill page
                                            navTopic = "current" // View Bill token
                                        }

                                        "plandoffre", "offerplan" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "offerDetails" // Offer Details token
                                        }

                                        "faireunpaiement", "makeapayment" -> {
                                            navPage = "bill" // Navigate to Bill page
                                            navTopic = "payment" // Make Payment token
                                        }

                                        "changesim" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "changesim" // Change SIM token
                                        }

                                        "forfait", "plan" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "plan" // Plan token
                                        }

                                        "plandetails" -> {
                                            navPage = "usage"
                                            navTopic = "plandetails"
                                        }

                                        "manage-addons" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "manage-addons" // Manage Addons
                                        }

                                        "editpaymentmethod" -> {
                                            navPage = "bill" // Navigate to Bill page
                                            navTopic = "editpaymentmethod" // Edit payment method token
                                        }

                                        "accessories", "accessoires" -> {
                                            navPage = "accessories" // Navigate to Accessories page
                                            navTopic = "accessoires" // Accessories token
                                        }

                                        "soutien", "support" -> {
                                            navPage = "support" // Navigate to Support page
                                            navTopic = null // Tokenless
                                        }

                                        "messages" -> {
                                            // For the inbox, the raw params, "page" included, are
                                            // stored below as this step's extras.
                                            navPage = "inbox"
                                        }

                                        "shop" -> {
                                            navPage = "shop"
                                        }

                                        "phone", "telephone" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "phone" // Phone token
                                        }

                                        "viewbill" -> {
                                            navPage = "bill" // Navigate to Bill page
                                            navTopic = "current" // View Bill token
                                        }

                                        "viewdevicefinancing" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "viewdevicefinancing" // View Device Financing token
                                        }

                                        "phone-npi" -> {
                                            navPage = "usage"
                                            navTopic = "phone-npi"
                                        }
                                        "viewbillhistory" -> {
                                            navPage = "bill"
                                            navTopic = "viewbillhistory"
                                        }
                                        "viewdatausage" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "viewdatausage" // View Data Usage token
                                        }
                                        "updatevoicemailpassword" -> {
                                            navPage = "usage"
                                            navTopic = "updatevoicemailpassword"
                                        }
                                        "databytes", "donneesenextra", "extrahours" -> {
                                            navPage = "usage" // Navigate to Usage page
                                            navTopic = "databytes" // Databytes token
                                        }
                                        "more", "plus" -> {
                                            navPage = "more" // Navigate to More page
                                            navTopic = null // Tokenless
                                        }
                                        "activateesim" -> {
                                            navPage = "usage"
                                            navTopic = "activateesim" // Activate Simcard
                                        }
                                        "order-tracking" -> {
                                            navPage = "more"
                                            navTopic = "order-tracking"
                                        }
                                        else -> {
                                            // An unknown "page" value, or a missing one, lands on
                                            // Usage with no topic.
                                            navPage = "usage" // Navigate to Usage page
                                        }
                                    }
                                }
                                "databytes" -> {
                                    // A top-level databytes path is handled without reading the
                                    // "page" parameter.
                                    navPage = "usage"
                                    navTopic = "databytes"
                                }
                                "more" -> {
                                    navPage = "more"
                                }
                                else -> {
                                    // Any other single segment, including the app landing
                                    // segments' neighbours on other hosts, opens Usage with no
                                    // topic.
                                    navPage = "usage" // Navigate to Usage page
                                }
                            }
                        } else {
                            // Any path of two or more segments starts on Usage. The block below
                            // then replaces both page and topic.
                            navPage = "usage" // Navigate to Usage page
                        }

                        // The second segment becomes the topic as it is, and the page is chosen
                        // from it. ["x", "automatic-payments"] gives page bill, and that topic's
                        // branch below is empty, so the queue is [main, bill]. ["x", "phone"]
                        // gives [main, usage, usage phone].
                        if (path.size > 1) {
                            navTopic = path[1]

                            // Update token for situations where token is not included in query
                            navPage = when(navTopic) {
                                "automatic-payments", "prelevements-automatiques" -> {
                                    "bill" // Navigate to Bill page
                                }
                                else -> {
                                    "usage" // Navigate to Usage page
                                }
                            }
                        }
                    } else {
                        // An empty path on a web host sets no page, so the queue stays as it was.
                        navPage = null
                    }
                }
                "screen" -> {
                    // For "screen" links the first segment picks the page, and the second may
                    // refine the topic.
                    if (!path.isNullOrEmpty()) {
                        // Read once, because both the billing branch and the datatopup override
                        // below use it.
                        val nextPath = path.getOrNull(1)
                        when (path[0]) {
                            "successful", "unsuccessful" -> {
                                navPage = "bill"
                            }
                            "contactUs" -> {
                                navPage = "support"
                            }
                            "more" -> {
                                navPage = "more"
                            }
                            "inbox" -> {
                                navPage = "inbox"
                            }
                            "billing" -> {
                                // Only three second segments give a billing topic; any other
                                // leaves the queue at the bill page. Traced: ["billing",
                                // "current"] gives [main, bill, bill current].
                                navTopic = when (nextPath) {
                                    "current" -> "current"
                                    "payment" -> "payment"
                                    "overview" -> "overview"
                                    else -> null
                                }
                                navPage = "bill"
                            }
                            "databytes" -> {
                                navTopic = "databytes"
                                navPage = "usage"
                            }
                            "usage", "usage_dashboard" -> {
                                navPage = "usage"
                            }
                            "usage_data_viewdetails" -> {
                                navTopic = "managedata"
                                navPage = "usage"
                            }
                            "plan" -> {
                                navTopic = "plan"
                                navPage = "usage"
                            }
                            "usage_talkandtext_viewdetails" -> {
                                navTopic = "usage_talkandtext_viewdetails"
                                navPage = "usage"
                            }
                            "travel_portal" -> {
                                navTopic = "travel_portal"
                                navPage = "usage"
                            }
                            "phone" -> {
                                navTopic = "phone"
                                navPage = "usage"
                            }
                            else -> {
                                // An unknown screen sets no page, so the datatopup override below
                                // has no effect and the old queue is kept.
                                navPage = null
                            }
                        }

                        // Replaces whatever topic the first segment set, for any first segment.
                        // For example, ["plan", "datatopup"] queues the add top-up step instead of
                        // the plan step.
                        if (nextPath == "datatopup") {
                            navTopic = "datatopup"
                        }
                    } else {
                        navPage = null
                    }
                }
                else -> {
                    // Any other host sets no page, so navigation is not rebuilt.
                    navPage = null
                }
            }

            // Called before the page check, so the query params reach the base handler even when
            // the queue is kept.
            setDeepLinkQueryParams(updatedQueryParams)
            if (navPage != null) {
                // The old queue is replaced completely only when a page was found. Only the step
                // list is reset here; stepExtras entries are overwritten just for the inbox and
                // login below, and are otherwise removed by markNavigationStep or clearDeepLink.
                navigationSteps.clear()
                if (navPage != "login") {
                    // Every page except login gets the main-page step first, so the queue normally
                    // runs main page, then page, then sub-steps.
                    navigationSteps.add(R.id.deeplink_step_main_page)
                }

                // A page name with no branch here, such as an unlisted first segment of a view
                // link, adds no page step.
                when(navPage) {
                    "inbox" -> {
                        navigationSteps.add(R.id.deeplink_step_inbox_page)
                        // Stores the original params, not the copy passed to
                        // setDeepLinkQueryParams.
                        stepExtras[R.id.deeplink_step_inbox_page] = params
                    }
                    "bill" -> {
                        navigationSteps.add(R.id.deeplink_step_bill_page)
                    }
                    "accessories" -> {
                        navigationSteps.add(R.id.deeplink_step_usage_accessories_page)
                    }
                    "login" -> {
                        navigationSteps.add(R.id.deeplink_step_eas_login_page)
                        stepExtras[R.id.deeplink_step_eas_login_page] = params
                    }
                    "more" -> {
                        navigationSteps.add(R.id.deeplink_step_more_page)
                    }
                    "shop" -> {
                        navigationSteps.add(R.id.deeplink_step_shop_page)
                    }
                    "support" -> {
                        navigationSteps.add(R.id.deeplink_step_support_page)
                    }
                    "usage" -> {
                        navigationSteps.add(R.id.deeplink_step_usage_page)
                    }
                    "offers" -> {
                        // Only a view link whose first segment is "offers" reaches this branch,
                        // since no other branch sets this page name.
                        navigationSteps.add(R.id.deeplink_step_offer_page)
                    }
                    else -> {
                        // no-op
                    }
                }

                // Add the sub-page step(s) for the topic, if any
                if (navTopic != null) {
                    // Topic steps are appended after the page step whatever page was chosen.
                    // Several topics share a step id, and a topic not listed, including the two
                    // automatic-payments names, adds nothing.
                    when (navTopic) {
                        "ajouterdesdonnées" -> {
                            // Topic names like this one arrive only as raw path segments, for
                            // example the second segment of a view or web link, or the first
                            // segment of a shop link.
                            navigationSteps.add(R.id.deeplink_step_usage_add_top_up_page)
                        }
                        "gestiondesdonnées" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_manage_top_up_page)
                        }
                        "overview" -> {
                            // "overview" and "current" both end on the current-bill step.
                            navigationSteps.add(R.id.deeplink_step_bill_current_page)
                        }
                        "current" -> {
                            navigationSteps.add(R.id.deeplink_step_bill_current_page)
                        }
                        "viewbillhistory" -> {
                            navigationSteps.add(R.id.deeplink_step_bill_past_page)
                        }
                        "payment" -> {
                            navigationSteps.add(R.id.deeplink_step_bill_payment_page)
                        }
                        "paymentMethod" -> {
                            navigationSteps.add(R.id.deeplink_step_bill_payment_method_page)
                        }
                        "editpaymentmethod" -> {
                            navigationSteps.add(R.id.deeplink_step_edit_billing_payment_method)
                        }
                        "datatopup" -> {
                            // "datatopup", "adddata" and "ajouterdesdonnées" all share the add
                            // top-up step.
                            navigationSteps.add(R.id.deeplink_step_usage_add_top_up_page)
                        }
                        "adddata" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_add_top_up_page)
                        }
                        "phone" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_phone_page)
                        }
                        "changesim" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_phone_change_sim)
                        }
                        "viewdevicefinancing" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_phone_device_financing)
                        }
                        "fiveghiform" -> {
                            navigationSteps.add(R.id.deeplink_step_fiveghi_page)
                        }
                        "marketfiveghiform" -> {
                            navigationSteps.add(R.id.deeplink_step_fiveghi_marketing_page)
                        }
                        "viewdatausage" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_view_data_usage)
                        }
                        "plan" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_plan_page)
                        }
                        "plandetails" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_plan_details)
                        }
                        "databytes" -> {
                            navigationSteps.add(R.id.deeplink_step_fido_happy_hour_page)
                        }
                        "travel_portal" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_travel_portal_page)
                        }
                        "usage_talkandtext_viewdetails" -> navigationSteps.add(R.id.deeplink_step_usage_talk_and_text_view_details_page)
                        "offerDetails" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_plan_comparison_page)
                        }
                        "phone-npi" -> {
                            navigationSteps.add(R.id.deeplink_step_phone_npi)
                        }
                        "profile" -> {
                            navigationSteps.add(R.id.deeplink_step_more_profile_page)
                        }
                        "order-tracking" -> {
                            // This step id comes from the more feature module's R class rather
                            // than the app's.
                            navigationSteps.add(rogers.platform.feature.more.R.id.deeplink_step_more_order_tracking_page)
                        }
                        "ppc" -> navigationSteps.add(R.id.deeplink_native_ppc_flow_page)
                        "updatevoicemailpassword" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_update_voicemail_password)
                        }
                        "profilesettings" -> {
                            // Queues two sub-steps, so the profile page is passed through before
                            // its settings page.
                            navigationSteps.add(R.id.deeplink_step_more_profile_page)
                            navigationSteps.add(R.id.deeplink_step_more_profile_setting_page)
                        }
                        "activateesim" -> navigationSteps.add(R.id.deeplink_step_usage_phone_activate_esim)
                        "managedata" -> {
                            // "managedata" shares the manage top-up step with "gestiondesdonnées".
                            navigationSteps.add(R.id.deeplink_step_usage_manage_top_up_page)
                        }

                        "network_aid" -> {
                            navigationSteps.add(R.id.deeplink_step_support_network_aid_page)
                        }

                        "contact_us" -> {
                            navigationSteps.add(R.id.deeplink_step_support_contact_us_page)
                        }

                        "speed_test" -> {
                            navigationSteps.add(R.id.deeplink_step_support_speed_test_page)
                        }

                        "device_aid" -> {
                            navigationSteps.add(R.id.deeplink_step_support_device_aid_page)
                        }

                        "internet_onetime_payment" -> {
                            navigationSteps.add(R.id.deeplink_step_bill_internet_onetime_payment)
                        }
                        "manage-addons" -> {
                            navigationSteps.add(R.id.deeplink_step_usage_plan_manage_addons_page)
                        }

                        "automatic-payments", "prelevements-automatiques" -> {

                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }
}
