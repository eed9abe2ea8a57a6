package unnamed

/**
 * The view of network aid's data-collection screen, which DataCollectionActivity implements.
 */
interface DataCollectionView
