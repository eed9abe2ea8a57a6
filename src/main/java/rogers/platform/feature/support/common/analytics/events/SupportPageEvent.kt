/*
 * Builds a page-view analytics event for support screens. It maps a Provider and optional level,
 * article and search inputs onto PageEvent fields. Level 2, level 3 and the attribute map are
 * derived from those inputs rather than passed through as given. pageNameFull, by contrast, joins
 * the raw non-blank level2 and level3 with ":".
 */
package rogers.platform.feature.support.common.analytics.events

import rogers.platform.analytics.events.PageEvent
import rogers.platform.feature.support.presentation.provider.SupportAnalytics.Provider

class SupportPageEvent(
    provider: Provider,
    pageName: String,
    level2: String? = null,
    level3: String? = null,
    previousPageName: String? = null,
    isHomePhoneFido: Boolean = false,
    articleView: Boolean = false,
    articleLob: String = "",
    articleType: String = "",
    articleTitle: String = "",
    eventsSearch: Boolean = false,
    searchType: String = "",
    searchKeyWord: String = "",
    searchResultCount: String = "",
    searchResultClick: Boolean = false,
    searchResultLinkName: String = "",
    searchResultLinkUrl: String = "",
) : PageEvent(
    pageName = pageName,
    level1 = provider.pageLevel1,
    level2 = provider.pageName.takeUnless {
        /**
         * Level 2 becomes provider.pageName only when level2 is non-empty and differs from
         * supportPageName; otherwise the raw level2, or "", is kept. For example, a level2 of
         * "billing" yields provider.pageName.
         */
        level2.isNullOrEmpty() || level2 == provider.supportPageName
    } ?: level2.orEmpty(),
    level3 = previousPageName.takeUnless { it.isNullOrEmpty() } ?: level3.orEmpty(),
    otherAttributes = buildMap {
        // articleView takes precedence over eventsSearch, so with both true only the article keys
        // are written.
        when {
            articleView -> {
                // The events.searchResultClick flag is written only in this article branch.
                if (searchResultClick) put("events.searchResultClick", searchResultClick.toString())
                put("events.articleView", articleView.toString())
                put("article.lob", articleLob)
                put("article.type", articleType)
                put("article.title", articleTitle)
            }

            eventsSearch -> {
                put("events.search", eventsSearch.toString())
                put("search.type", searchType)
                put("search.keyword", searchKeyWord)
                put("search.resultCount", searchResultCount)
            }
        }

        // Runs after the when, so an article view that is also a result click carries both the
        // article keys and the search-result keys.
        if (searchResultClick) {
            put("search.type", searchType)
            put("search.keyword", searchKeyWord)
            put("search.resultLink.name", searchResultLinkName)
            put("search.resultLink.url", searchResultLinkUrl)
        }
    },
    pageNameFull = listOfNotNull(
        provider.appName,
        provider.pageLevel1,
        provider.pageName,
        level2.takeIf { !it.isNullOrBlank() },
        level3.takeIf { !it.isNullOrBlank() && !isHomePhoneFido },
    ).joinToString(":")
)
