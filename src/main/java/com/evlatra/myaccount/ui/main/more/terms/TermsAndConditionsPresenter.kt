/*
 * Drives the terms-and-conditions screen. On initialization it tags a page view, sets the toolbar
 * title and back button, and hands the view a spacer plus one text item built from an HTML string
 * resource, with the links rewired to open a leaving-app dialog through the router. A separate
 * request path tags an interaction, passes a url through the interactor on the io scheduler and
 * hands the result to the router on the ui scheduler. All collaborators sit in nullable fields
 * that onCleanUpRequested sets to null, after which every method does nothing.
 */
package com.evlatra.myaccount.ui.main.more.terms

import android.text.Html
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.View
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.providers.analytic.events.page.MoreInteractionEvent
import com.evlatra.myaccount.injection.providers.analytic.events.page.MorePageEvent
import com.prilano.stylu.Stylu
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.adapter.common.SpaceViewStyle
import rogers.platform.view.adapter.common.TextViewState
import rogers.platform.view.adapter.common.TextViewStyle
import rogers.platform.view.extensions.spaceViewStyleAdapter
import rogers.platform.view.extensions.textViewStyleAdapter

class TermsAndConditionsPresenter @Inject constructor(
        view: TermsAndConditionsContract.View?,
        titleView: BaseToolbarContract.View?,
        interactor: TermsAndConditionsContract.Interactor?,
        router: TermsAndConditionsContract.Router?,
        stylu: Stylu?,
        stringProvider: StringProvider?,
        analytics: Analytics?,
        private val schedulerFacade: SchedulerFacade) : TermsAndConditionsContract.Presenter {

    /**
     * Held as nullable vars rather than constructor properties so onCleanUpRequested can drop each
     * reference; every use goes through a null-safe call.
     */
    private var view : TermsAndConditionsContract.View?
    private var titleView: BaseToolbarContract.View?
    private var interactor : TermsAndConditionsContract.Interactor?
    private var router : TermsAndConditionsContract.Router?
    private var stylu : Stylu?
    private var stringProvider : StringProvider?
    private var analytics : Analytics?
    private var disposables : CompositeDisposable? = CompositeDisposable()

    // <editor-fold desc="Public">
    init {
        this.view = view
        this.titleView = titleView
        this.interactor = interactor
        this.router = router
        this.stylu = stylu
        this.stringProvider = stringProvider
        this.analytics = analytics
    }

    override fun onInitializeRequested() {
        // Tagged before the other null checks, so the page view is recorded even when the screen
        // content cannot be built.
        this.analytics?.tagView(MorePageEvent("terms and conditions"))

        // The nested scopes build content only when stylu, stringProvider, titleView and view are
        // all non-null; the style adapters and getString resolve against these receivers.
        this.stylu?.apply{
            this@TermsAndConditionsPresenter.stringProvider?.apply{
                this@TermsAndConditionsPresenter.titleView?.let { titleView ->
                    titleView.setTitle(getString(R.string.more_terms_title))
                    titleView.showBackButton()

                    // Each style lookup is cast with as, so a style resource that maps to another
                    // style type throws ClassCastException.
                    val spaceViewStyle: SpaceViewStyle = spaceViewStyleAdapter
                            .fromStyle(R.style.SpaceViewStyle_Large) as SpaceViewStyle

                    val textStyle = textViewStyleAdapter.fromStyle(R.style.TermsAndConditionsTextViewStyle) as TextViewStyle
                    this@TermsAndConditionsPresenter.view?.apply {
                        this@apply.showViewStates(
                                listOf(
                                        SpaceViewState(style = spaceViewStyle),
                                        TextViewState(
                                                // Keep only the HTML body and send its links through the leaving-app dialog
                                                text = with(this@TermsAndConditionsPresenter.stringProvider?.getString(R.string.terms_and_conditions_text)!!) {
                                                    // "</head>" is 7 characters long, so if the tag
                                                    // begins at index 40 the body starts at 47;
                                                    // substring's end is exclusive, so the text stops
                                                    // before lastIndex.
                                                    val html = Html.fromHtml(substring(indexOf("</head>") +7, lastIndex))
                                                    SpannableString(html).apply {
                                                        // Every URLSpan from Html.fromHtml is replaced by an
                                                        // anonymous subclass with the same url, range and
                                                        // flags; an empty array skips the loop.
                                                        getSpans(0, html.length, URLSpan::class.java)?.let { spans ->
                                                            if(spans.isNotEmpty()){
                                                                spans.forEach { span ->
                                                                    val start: Int = getSpanStart(span)
                                                                    val end: Int = getSpanEnd(span)
                                                                    val flags: Int = getSpanFlags(span)
                                                                    setSpan(object : URLSpan(span.url) {
                                                                        override fun onClick(view: View) {
                                                                            // The router is read at click time, so a tap after
                                                                            // onCleanUpRequested finds it null and does nothing;
                                                                            // the url goes to the dialog instead of opening
                                                                            // directly.
                                                                            this@TermsAndConditionsPresenter.router?.openGoToFidoWebTermsAndConditionsDialog(span.url)
                                                                        }
                                                                    }, start, end, flags)
                                                                    // The original is removed only after its start, end
                                                                    // and flags have been read and reused, which leaves
                                                                    // just the replacement span on that range.
                                                                    removeSpan(span)
                                                                }
                                                            }
                                                        }
                                                    }
                                                },
                                                style = textStyle,
                                                id = R.id.item_terms_and_conditions_content
                                        )
                                )
                        )
                    }
                }
            }
        }
    }
    /**
     * Tags the browser interaction, then opens a page only if the url and every needed
     * collaborator are present.
     */
    override fun onOpenTermsAndConditionsWebPageRequested(url: String?) {
        this.analytics?.tagEvent(MoreInteractionEvent(
            "More|Terms and Conditions|Privacy Policy",
            "Browser"
        ))
        // The subscription is added to disposables so cleanup can clear it; the lookup runs on io
        // and reaches the router on ui, and the empty error handler means a failed lookup opens
        // nothing.
        this.disposables?.let { disposables -> this@TermsAndConditionsPresenter.interactor?.let { interactor ->
            this.schedulerFacade?.let { schedulerFacade ->
                this.router?.let { router ->
                    url?.let { url ->
                        disposables.add(
                                interactor.getVisitorInfoForURL(url).subscribeOn(schedulerFacade.io())
                                        .observeOn(schedulerFacade.ui())
                                        .subscribe({ url ->
                                            router.openTermsAndConditionsWebPage(url!!)
                                        }, { })
                        )
                    }
                }
            }
        }
        }
    }

    /**
     * The interactor and router are told to clean up while still referenced, and subscriptions are
     * cleared before the fields are nulled so a late result cannot reach the router.
     */
    override fun onCleanUpRequested() {
        this.interactor?.cleanUp()
        this.router?.cleanUp()
        this.disposables?.clear()
        view = null
        titleView = null
        interactor = null
        router = null
        stylu = null
        stringProvider = null
        analytics = null
        disposables = null
    }
}
