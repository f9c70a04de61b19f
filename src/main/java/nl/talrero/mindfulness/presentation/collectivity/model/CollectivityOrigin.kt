package nl.talrero.mindfulness.presentation.collectivity.model

/**
 * The tab the collectivity password screen was opened from; it names the "back to" button.
 */
enum class CollectivityOrigin {
    Exercises,
    Programs,
}
