/*
 * Logs in through UserRepository and then runs SynchronizeUser, which starts only after login
 * returns.
 */
package nl.talrero.mindfulness.domain.user

import user.UserRepository

class LoginUser(
    private val userRepository: UserRepository,
    private val synchronizeUser: SynchronizeUser
) {

    suspend operator fun invoke() {
        userRepository.login()
        synchronizeUser()
    }
}
