/*
 * Supplies the account, brand, language and channel values, plus the Algolia application id, API
 * key and index name that the support feature uses.
 */
package rogers.platform.feature.support.presentation.provider

interface SupportProvider {
    val appRef: String

    val VAKey: String

    val channelID: String

    val accountAlias: String

    val brand: String

    val language: String

    val applicationIdentifier: String

    val algoliaApiKey: String

    val algoliaApplicationId: String

    val indexName: String
}
