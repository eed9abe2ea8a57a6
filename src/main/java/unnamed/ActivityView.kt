package unnamed


/**
 * A host activity as its presenter sees it; declares nothing.
 */
interface ActivityView
