/*
 * The constants are declared as NOT_STARTED, ACTIVE, COMPLETED, so their ordinals follow that
 * order.
 */
package nl.talrero.mindfulness.domain.user

enum class UserProgressState {

    NOT_STARTED,

    ACTIVE,

    COMPLETED
}
