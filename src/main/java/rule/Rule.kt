package rule

import action.Action

/** Decides, when its scenario's event happens, which action (if any) should run. */
interface Rule<out A : Action> {
    suspend fun evaluate(): A?
}
