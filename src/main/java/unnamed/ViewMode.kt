package unnamed

/**
 * How an activity's content is built: plain views, Compose, or Compose nested among views.
 */
enum class ViewMode {
    XML,
    COMPOSE,
    COMBINED
}
