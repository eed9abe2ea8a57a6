package unnamed


/**
 * The make-a-payment activity as its presenter sees it; the pages do the work, so it declares nothing.
 */
interface MakePaymentView
