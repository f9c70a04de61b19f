/*
 * Synchronizes the user through the repository, clearing the session first when that fails with a
 * not-member or expired-session error.
 */
package nl.talrero.mindfulness.domain.user

import auth.errors.NotMemberException
import auth.errors.SessionExpiredException
import user.UserRepository

class SynchronizeUser(
    private val userRepository: UserRepository,
    private val logOutUser: ClearUserSession
) {

    suspend operator fun invoke() {
        try {
            userRepository.synchronize()
        } catch (e: Exception) {
            when (e) {
                is NotMemberException,
                is SessionExpiredException -> logOutUser.invoke()
            }
            // Every failure is rethrown, including the ones that clear the session.
            throw e
        }
    }
}
