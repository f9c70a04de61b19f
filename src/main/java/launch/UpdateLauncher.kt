package launch

import action.Action

/** An action that opens one of the update screens. */
interface UpdateLauncher : Action {
    suspend fun launchUpdate()

    override suspend fun execute() = launchUpdate()
}
