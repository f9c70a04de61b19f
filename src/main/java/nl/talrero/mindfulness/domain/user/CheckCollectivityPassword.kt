package nl.talrero.mindfulness.domain.user

import user.UserRepository

class CheckCollectivityPassword(private val userRepository: UserRepository) {

    /**
     * True when the customer API accepts the password; collectivity content is then unlocked.
     */
    suspend operator fun invoke(password: String): Boolean = userRepository.checkCollectivityPassword(password)
}
