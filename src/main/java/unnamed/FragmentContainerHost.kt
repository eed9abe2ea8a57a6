package unnamed

/**
 * The view of recovery's reset container (ResetContainerActivity, ResetContainerPresenter): an activity hosting the
 * reset flow's fragments.
 */
interface FragmentContainerHost
