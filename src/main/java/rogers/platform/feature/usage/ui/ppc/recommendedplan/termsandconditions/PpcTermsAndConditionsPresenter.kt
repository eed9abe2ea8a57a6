/*
 * Loads the terms and conditions content from Contentful and publishes it as one rich document for
 * the view to render. onInitializeRequested sets up the toolbar and tags an analytics page view.
 * It then gets the province code on the RxJava io scheduler and passes it, on the ui scheduler, to
 * loadPageFromContentful. That method queries Contentful on Dispatchers.Default, builds matching
 * English and French documents, lets getCdaRichDocument pick or merge them, simplifies the result
 * and appends it to the shared PAGES list, then calls view.updateView on the main thread.
 * onCleanUpRequested drops the nullable collaborators and cancels both the Rx subscription and any
 * running coroutine.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.QueryOperation
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.java.cda.rich.CDARichMark
import com.contentful.java.cda.rich.CDARichParagraph
import com.contentful.java.cda.rich.CDARichText
import com.contentful.rich.core.simple.RemoveEmpties
import com.contentful.rich.core.simple.RemoveToDeepNesting
import com.contentful.rich.core.simple.Simplifier
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.contentful.ContentfulProvider
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.LanguageFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.feature.usage.R
import rogers.platform.feature.usage.analytics.events.PlanPageEvent
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics
import rogers.platform.view.adapter.common.webview.WebviewViewState
import unnamed.PresenterContract
import javax.inject.Inject

class PpcTermsAndConditionsPresenter @Inject constructor(
    private var view: PpcTermsAndConditionsContract.View?,
    private var toolbarView: BaseToolbarContract.View?,
    private var stringProvider: StringProvider?,
    private var interactor: PpcTermsAndConditionsContract.Interactor?,
    private val router: PpcTermsAndConditionsContract.Router,
    private var schedulerFacade: SchedulerFacade?,
    private val languageFacade: LanguageFacade,
    private var analytics: Analytics?,
    private var usageAnalyticsProvider: UsageAnalytics.Provider?,
    private val provider: ContentfulProvider
) : PresenterContract, WebviewViewState.WebViewCallback {

    /**
     * Holds the province-code subscription so onCleanUpRequested can dispose it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The handler is empty, so an exception thrown while loading ends that coroutine without
     * reaching view.updateView.
     */
    private val mainScope = MainScope() + CoroutineExceptionHandler { _, _ -> }
    private val cdaClient = CDAClient.builder()
        .setSpace("CONTENTFUL_SPACE_ID")
        .setToken(provider.contentfulTkn)
        .setEnvironment(provider.contentfulEnv)
        .setEndpoint("https://cdn-mr.contentful.com")
        .build()

    /**
     * Each guard returns silently, so after onCleanUpRequested has nulled these fields this call
     * does nothing.
     */
    override fun onInitializeRequested() {
        val interactor = this.interactor ?: return
        val schedulerFacade = this.schedulerFacade ?: return
        val toolbarView = this.toolbarView ?: return
        val stringProvider = this.stringProvider ?: return

        // Chooses between the multi-line and single-line values for the analytics buyFlowUseCase.
        val multiline = router.isMultilineTvmPpc()

        toolbarView.apply {
            setTitle(stringProvider.getString(R.string.ppc_tandc_title))
            hideBackButton()
            showCloseButton()
        }
        val analytics = this.analytics
        val usageProvider = this.usageAnalyticsProvider
        // The page view is tagged only when both analytics collaborators are still set.
        if (analytics != null && usageProvider != null) {
            analytics.tagView(
                PlanPageEvent(
                    provider = usageProvider,
                    pageName = usageProvider.plan.ppcTermsPageName,
                    pageLevel2 = usageProvider.plan.planPageName,
                    pageLevel3 = usageProvider.plan.ppcPageLevel3,
                    buyFlowUseCase = if (multiline) usageProvider.plan.multiLinePpc else usageProvider.plan.singleLinePpc
                )
            )
        }
        // The error callback is empty, so if the province lookup fails no page is loaded and
        // updateView is never called.
        disposables.add(
            interactor.getProvinceCode()
                .subscribeOn(schedulerFacade.io())
                .observeOn(schedulerFacade.ui())
                .subscribe(
                    { provinceCode -> loadPageFromContentful(provinceCode, languageFacade.isEnglish()) },
                    { }
                )
        )
    }

    private fun loadPageFromContentful(provinceCode: String, isEnglish: Boolean) {
        mainScope.launch {
            withContext(Dispatchers.Default) {
                // The accumulators for the final documents: first holds English and second holds
                // French.
                val pair = CDARichDocument() to CDARichDocument()
                // The "*" locale fetches every locale, so the later getField calls can read both
                // "en" and "fr" values from the same entry.
                val entries = cdaClient.fetch(CDAEntry::class.java)
                    .withContentType("termsAndConditions")
                    .withLocale("*")
                    .where("fields.identifier", QueryOperation.Matches, provider.tncValue)
                    .select("fields")
                    .all()
                    .entries()
                    .values

                // One English/French pair per agreement, in the order of the first matching
                // entry's "agreements" list.
                val entriesList = mutableListOf<Pair<CDARichDocument, CDARichDocument>>()

                (entries.first().getField<Any?>("en", "agreements") as ArrayList<*>).forEach {
                    // An agreement counts only if its English transactionType text contains "PPC".
                    // Any other agreement, or one missing either body, still adds an empty pair,
                    // so every agreement yields exactly one paragraph per language.
                    val transactionTypeEntry = it as CDAEntry
                    if (transactionTypeEntry.getField<Any?>("en", "transactionType") != null &&
                        transactionTypeEntry.getField<Any?>("en", "transactionType").toString().contains("PPC")
                    ) {
                        val enBody: Any? = transactionTypeEntry.getField("en", "body")
                        val frBody: Any? = transactionTypeEntry.getField("fr", "body")
                        if (enBody != null && frBody != null) {
                            val enTitle: Any? = transactionTypeEntry.getField("en", "title")
                            val frTitle: Any? = transactionTypeEntry.getField("fr", "title")
                            // An optional bold title goes before the body. For example, an
                            // agreement with title and body yields two nodes: bold text, then the
                            // body document.
                            val enHolder = CDARichDocument()
                            if (enTitle != null) {
                                val boldStyle = listOf(CDARichMark.CDARichMarkBold())
                                enHolder.content.add(CDARichText(enTitle.toString(), boldStyle))
                            }
                            enHolder.content.add(enBody as CDARichDocument)
                            val frHolder = CDARichDocument()
                            if (frTitle != null) {
                                val boldStyle = listOf(CDARichMark.CDARichMarkBold())
                                frHolder.content.add(CDARichText(frTitle.toString(), boldStyle))
                            }
                            frHolder.content.add(frBody as CDARichDocument)
                            entriesList.add(enHolder to frHolder)
                        } else {
                            entriesList.add(CDARichDocument() to CDARichDocument())
                        }
                    } else {
                        entriesList.add(CDARichDocument() to CDARichDocument())
                    }
                }

                // Wraps each agreement's nodes in its own paragraph. For example, three agreements
                // give three paragraphs in each language document.
                entriesList.forEach { pairs ->
                    val enParagraph = CDARichParagraph()
                    enParagraph.content.addAll(pairs.first.content)
                    pair.first.content.add(enParagraph)
                    val frParagraph = CDARichParagraph()
                    frParagraph.content.addAll(pairs.second.content)
                    pair.second.content.add(frParagraph)
                }
                val simpleName = this@PpcTermsAndConditionsPresenter.javaClass.simpleName
                val tempRichDocument = getCdaRichDocument(pair, provinceCode, isEnglish)
                // The adapter reads only PAGES[0], so the first Page added is the one it shows.
                PAGES.add(
                    Page(
                        simpleName,
                        Simplifier(RemoveToDeepNesting(10), RemoveEmpties()).simplify(tempRichDocument) as CDARichDocument
                    )
                )
            }
            // This runs after withContext returns, back on MainScope's main dispatcher.
            view?.updateView()
        }
    }

    /**
     * Picks the document to show. The match on "qc" is exact and case-sensitive; any other code
     * returns the English or French document as they stand.
     */
    fun getCdaRichDocument(
        document: Pair<CDARichDocument, CDARichDocument>,
        provinceCode: String,
        isEnglish: Boolean
    ): CDARichDocument {
        return if (provinceCode == "qc") {
            // For "qc" in English, the result is a bold heading, then the French paragraphs, then
            // the English ones. The English nodes are appended into document.second, so that
            // document is changed as well. For example, two agreements give a second document of
            // four paragraphs and a result of five nodes.
            if (isEnglish) {
                val tempRichDocument = CDARichDocument()
                val boldStyle = listOf(CDARichMark.CDARichMarkBold())
                tempRichDocument.content.add(CDARichText(stringProvider?.getString(R.string.ppc_contentful_tandc_title), boldStyle))
                document.first.content.forEach {
                    document.second.content.add(it)
                }
                document.second.content.forEach {
                    tempRichDocument.content.add(it)
                }
                tempRichDocument
            } else {
                // French users in "qc" get only the French document, with no heading.
                document.second
            }
        } else {
            if (isEnglish) {
                document.first
            } else {
                document.second
            }
        }
    }

    /**
     * Nulling these fields makes any later onInitializeRequested return early, and cancelChildren
     * stops a Contentful load still in progress, so updateView is not called.
     */
    override fun onCleanUpRequested() {
        this.view = null
        this.stringProvider = null
        this.interactor = null
        this.schedulerFacade = null
        this.toolbarView = null
        this.analytics = null
        this.usageAnalyticsProvider = null
        this.disposables.clear()
        mainScope.coroutineContext.cancelChildren()
    }

    override fun setLiveAgentTitle() {
        // No implementation needed
    }

    override fun onReceivedError() {
        // No implementation needed
    }

    override fun onPageFinished() {
        // No implementation needed
    }

    /**
     * Returns true for every URL and does nothing else with it.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        return true
    }

    override fun onPageStarted() {
        // No implementation needed
    }

    override fun shouldIntercept(url: String?) {
        // No implementation needed
    }
}
