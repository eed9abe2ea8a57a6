package unnamed

/**
 * The interactor of recovery's find-account-number screen; that screen loads nothing, so it has no members.
 */
interface FindAccountNumberInteractorContract
