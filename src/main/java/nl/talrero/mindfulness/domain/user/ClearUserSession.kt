/*
 * A suspending use case that asks UserRepository to clear the current session.
 */
package nl.talrero.mindfulness.domain.user

import user.UserRepository

class ClearUserSession(private val userRepository: UserRepository) {

    suspend operator fun invoke() {
        userRepository.clearSession()
    }
}
