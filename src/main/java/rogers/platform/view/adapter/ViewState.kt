package rogers.platform.view.adapter

/** The name some screens use for an adapter row state. */
typealias ViewState = AdapterViewState
