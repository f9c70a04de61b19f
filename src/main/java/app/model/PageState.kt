package app.model

/**
 * Where a page stands in the onboarding: it sets the Back button and the Next/Done label.
 */
enum class PageState { FIRST, NEUTRAL, LAST }
