package action

/** What a scenario does when one of its rules asks for it. */
interface Action {
    suspend fun execute()
}
