package com.evtavo.shared.feedback

import com.evtavo.shared.SBShared
import com.evtavo.shared.entity.MainConfig
import com.evtavo.shared.helpers.ApiUtil
import com.evtavo.shared.helpers.Database
import io.ktor.http.ParametersBuilder
import io.ktor.http.formUrlEncode
import kotlinx.serialization.json.jsonPrimitive

class Feedback(val shared: SBShared) {

    /**
     * Sections from getFeedbackData always appear in this order, though any of them may be left
     * out.
     */
    enum class QuestionOptions {
        OPTION_ISSUE,
        OPTION_FREQUENCY,
        OPTION_LOCALE,
        OPTION_CUST1,
        OPTION_CUST2
    }

    /**
     * Option
     *
     * Simple data class that represents a single feedback option
     *
     * - Parameters:
     *  - descriptor: description for the option
     *  - index: the option index position starting at zero
     *  - value: the option value
     *  - key: the option key
     *  - eVal: the option eVal
     *  - subOptions: Optional list of sub options
     *  - title: The title of the option if required
     */
    data class Option(val descriptor: String,
                      val index:Int,
                      val value: String,
                      val key: String,
                      val eVal: String,
                      val subOptions: List<Option>? = null,
                      val title: String? = null)


    /**
     * Options
     *
     * Options data class used to get feedback option data out
     * of the config. In this case we get an issues checklist
     * which itself has subOptions
     *
     * - Parameters:
     *  - title: the title of the question
     *  - options: the options list for the question
     *  - type: options is the type of questions from QuestionOptions where each question is of a
     *        different type
     */
    data class Options(val title: String,
                       val options: List<Option>,
                       val type: QuestionOptions
    )

    /**
     * Count Options
     *
     * Counts the number of Options passed in. Options may contain sub options
     * which means that an extra screen must be shown, so those count twice.
     *
     * - parameter options: The options to be counted.
     *
     * - returns: The number of screens needed for the options.
     */
    private fun countOptions(options: List<Options>): Int {
        /**
         * Example: issues with subOptions, frequency and locale give 2 + 1 + 1 = 4 screens.
         */
        var count = 0
        for (question in options) {
            // Only the first option's subOptions decide the count; a section with no options
            // counts as one screen.
            val subOptions = question.options.firstOrNull()?.subOptions
            count += if (subOptions.isNullOrEmpty()) 1 else 2
        }
        return count
    }

    /**
     * Get Feedback Data
     *
     * Gets all the feedback data from the config.
     *
     * - parameter config: the MainConfig with all the config data
     *
     * - returns: A pair of the number of options supplied and a list of Options
     * with all the data required to present feedback
     */
    fun getFeedbackData(config: MainConfig): Pair<Int, List<Options>> {

        var options: List<Option> = listOf()
        // Each issue category becomes one top-level option whose value, key and eVal are all the
        // category name; its items become its subOptions.
        config.initParams.hdmobilefeedbackissues.forEachIndexed { index, feedbackIssue ->
            val subOptions = feedbackIssue.items.mapIndexed { index, item ->
                Option(descriptor = "issue", index = index, value = item, key = feedbackIssue.ekeys[index], eVal = feedbackIssue.eVals[index])
            }
            // The !! throws if "healthFeedbackIssueCategory" is missing whenever at least one
            // issue category exists, even though the issue section itself is optional.
            options += Option("issue", index = index, value = feedbackIssue.category, key = feedbackIssue.category, eVal = feedbackIssue.category, subOptions = subOptions,
                title = config.localisation["healthFeedbackIssueCategory"]!!.jsonPrimitive.content)
        }

        // keys and eVals are read by item position, so each must be at least as long as items or
        // this throws.
        val frequencyIssues = config.initParams.hdmobilefeedbackfrequency.items.mapIndexed { index, item ->
            Option(descriptor = "frequency", index = index, value = item, key = config.initParams.hdmobilefeedbackfrequency.keys[index], eVal = config.initParams.hdmobilefeedbackfrequency.eVals[index])
        }

        val locationIssues = config.initParams.hdmobilefeedbacklocale.items.mapIndexed { index, item ->
            Option(descriptor = "location", index = index, value = item, key = config.initParams.hdmobilefeedbacklocale.keys[index], eVal = config.initParams.hdmobilefeedbacklocale.eVals[index])
        }

        // Null when the custom question block or its items are absent. If items exist, keys and
        // eVals must too, or the !! throws.
        val customQuestion1Issues: MutableList<Option>? = config.initParams.hdmobilefeedbackcustomq1?.items?.mapIndexed { index, item ->
            Option(descriptor = "customq1", index = index, value = item, key = config.initParams.hdmobilefeedbackcustomq1?.keys!![index], eVal = config.initParams.hdmobilefeedbackcustomq1?.eVals!![index])
        }?.toMutableList()

        val customQuestion2Issues: MutableList<Option>? = config.initParams.hdmobilefeedbackcustomq2?.items?.mapIndexed { index, item ->
            Option(descriptor = "customq2", index = index, value = item, key = config.initParams.hdmobilefeedbackcustomq2?.keys!![index], eVal = config.initParams.hdmobilefeedbackcustomq2?.eVals!![index])
        }?.toMutableList()

        // A section is added only when its localisation title exists; custom questions also need
        // their config block.
        var sections: MutableList<Options> = mutableListOf()

        (config.localisation["healthFeedbackIssueTypes"])?.let {
            sections.add(Options(it.jsonPrimitive.content, options, QuestionOptions.OPTION_ISSUE))
        }

        (config.localisation["healthFeedbackFreq"])?.let {
            sections.add(Options(it.jsonPrimitive.content, frequencyIssues, QuestionOptions.OPTION_FREQUENCY))
        }

        (config.localisation["healthFeedbackLoc"])?.let {
            sections.add(Options(it.jsonPrimitive.content, locationIssues, QuestionOptions.OPTION_LOCALE))
        }

        (config.localisation["healthFeedbackCustq1"])?.let {
            customQuestion1Issues?.let{ items ->
                sections.add(Options(it.jsonPrimitive.content, items, QuestionOptions.OPTION_CUST1))
            }
        }

        (config.localisation["healthFeedbackCustq2"])?.let {
            customQuestion2Issues?.let{ items ->
                sections.add(Options(it.jsonPrimitive.content, items, QuestionOptions.OPTION_CUST2))
            }
        }

        // The count is the number of screens, not sections: a section whose first option has
        // subOptions counts twice.
        val total = countOptions(sections)
        return Pair(total, sections.toList())
    }

    /**
     * Saves feedback to the database and then attempts to upload it
     *
     * @param reportingFor:
     *     An Integer for which entity the report is being made out.
     *
     * @param contractType:
     *     An Integer for the contract type.
     *
     * @param reporterNameFirst:
     *     The reporters first name.
     *
     * @param reportNameLast:
     *     The reporters last name.
     *
     * @param reporterEmail:
     *     The reporters email.
     *
     * @param reporterMobile:
     *     The reporters mobile number.
     *
     * @param customerNameFirst:
     *     The customers first name.
     *
     * @param customerNameLast:
     *     The customers last name.
     *
     * @param customerEmail:
     *     The customers email.
     *
     * @param customerMobile:
     *     The customers mobile number.
     *
     * @param affectedService:
     *     Integer for which selection on the service screen.
     *
     * @param customerWantsContact:
     *     Boolean indicating if the customer wants to be contacted.
     *
     * @param locAccuracy:
     *     Integer accuracy of the gps location.
     *
     * @param longitude:
     *     Double The longitude value of location..
     *
     * @param latitude:
     *     Double The latitude value of location.
     *
     * @param comments:
     *     String simple comment from the feed back..
     *
     * @param pushNotificationCode:
     *     Push notification token code.
     *
     * @param browserUuid:
     *     String browser uuid from the service.
     *
     * @param uuid:
     *     String device uuid.
     *
     * @param password:
     *     String optional password.
     *
     * @param issueLocation:
     *     String a readable address.
     *
     * @param feedbackUuid:
     *     String uuid of this feed back. if nil then it is auto generated
     *
     * @param additional: Optional
     *     A dictionary containing additional options to be sent back.
     *
     * @param statusCheckUuid:
     *     String optional uuid used for the status check.
     */
    suspend fun saveFeedback(reportingFor: Int = 40,
                       contractType: Int = 0,
                       reporterNameFirst: String? = null,
                       reportNameLast: String? = null,
                       reporterEmail: String? = null,
                       reporterMobile: String? = null,
                       customerNameFirst: String? = null,
                       customerNameLast: String? = null,
                       customerEmail: String? = null,
                       customerMobile: String? = null,
                       affectedService: Int = 0,
                       customerWantsContact: Boolean? = null,
                       locAccuracy: Int,
                       longitude: Double,
                       latitude: Double,
                       comments: String? = null,
                       pushNotificationCode: String? = null,
                       browserUuid: String,
                       uuid: String,
                       password: String? = null,
                       issueLocation: String? = null,
                       feedbackUuid: String? = null,
                       additional: Map<String, String>? = null,
                       statusCheckUuid: String? = null
    ) {
        val database = Database(shared.databaseDriverFactory)

        try {
            val util = ApiUtil()

            val bodyBuilder = ParametersBuilder()
            bodyBuilder.append("reporting_for", reportingFor.toString())
            bodyBuilder.append("contract_type", contractType.toString())
            bodyBuilder.append("reporter_name_first", reporterNameFirst ?: "")
            bodyBuilder.append("reporter_name_last", reportNameLast ?: "")
            bodyBuilder.append("reporter_email", reporterEmail ?: "")
            bodyBuilder.append("reporter_mobile", reporterMobile ?: "")
            bodyBuilder.append("customer_name_first", customerNameFirst ?: "")
            bodyBuilder.append("customer_name_last", customerNameLast ?: "")
            bodyBuilder.append("customer_email", customerEmail ?: "")
            bodyBuilder.append("customer_mobile", customerMobile ?: "")
            bodyBuilder.append("affected_service", affectedService.toString())
            // Both false and null send an empty value; only true sends "True".
            bodyBuilder.append("customer_wants_contact", if (customerWantsContact == true) "True" else "")
            bodyBuilder.append("loc_accuracy", locAccuracy.toString())
            bodyBuilder.append("Longitude",longitude.toString())
            bodyBuilder.append("Latitude", latitude.toString())
            bodyBuilder.append("comments", comments ?: "")
            bodyBuilder.append("pushnotificationcode", pushNotificationCode ?: "")
            bodyBuilder.append("browser_uuid", browserUuid)
            bodyBuilder.append("uuid", uuid)
            bodyBuilder.append("password", password ?: "")
            bodyBuilder.append("issue_location", issueLocation ?: "")
            // A fresh uuid is generated when none is given, so each save without one makes a new
            // feedback record.
            bodyBuilder.append("feedback_uuid", feedbackUuid ?: util.uuid())
            bodyBuilder.append("check_uuid", statusCheckUuid ?: "")

            // These are appended after the fixed fields. A key equal to a fixed field name adds a
            // second value rather than replacing it.
            additional?.forEach {
                bodyBuilder.append(it.key, it.value)
            }

            // The form-url-encoded body is stored as-is and later submitted unchanged.
            val body = bodyBuilder.build().formUrlEncode()

            // Stored before any upload so a failed upload leaves the record pending for a later
            // uploadFeedback call.
            database.insertFeedback(body)

            // Uploads every pending record, not only the one just saved.
            uploadFeedback()

        } finally {
            // Closed even when building, inserting or uploading throws.
            database.close()
        }
    }

    /**
     * Sends each stored feedback that is not yet marked uploaded; records that fail stay pending
     * and are retried on the next call.
     */
    internal suspend fun uploadFeedback() {

        val database = Database(shared.databaseDriverFactory)

        try {
            val feedback = database.allUnUploadedFeedback()

            if (feedback.isEmpty()) {
                println("No feedback to upload")
            }

            for (f in feedback) {

                // Each submission is wrapped separately, so one failure does not stop the rest of
                // the loop.
                runCatching {
                    shared.apiCare.submitFeedback(f.id, f.body)
                }

                .onSuccess {
                    // Marked only after submitFeedback returns without throwing.
                    database.setUploaded(f.id)
                    println("Uploaded feedback with id " + f.id)
                }
                .exceptionOrNull()?.let {
                    println("Failed uploaded of feedback with id " + f.id)
                }
            }

        } finally {
            // Closed even if reading or marking records throws; those errors are not caught here
            // and reach the caller.
            database.close()
        }
    }
}
