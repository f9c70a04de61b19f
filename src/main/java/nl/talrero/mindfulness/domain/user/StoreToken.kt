/*
 * Hands the given token to UserRepository.saveToken, suspending until that call returns.
 */
package nl.talrero.mindfulness.domain.user

import user.UserRepository

class StoreToken(private val userRepository: UserRepository) {

    suspend operator fun invoke(vgzToken: String) {
        userRepository.saveToken(vgzToken)
    }
}
