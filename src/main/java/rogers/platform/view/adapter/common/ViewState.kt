package rogers.platform.view.adapter.common

/** The name some screens use for an adapter row state. */
typealias ViewState = rogers.platform.view.adapter.AdapterViewState
