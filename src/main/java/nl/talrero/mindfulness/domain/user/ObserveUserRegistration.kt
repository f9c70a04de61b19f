/*
 * Exposes UserRepository's registration stream unchanged as an injectable use case.
 */
package nl.talrero.mindfulness.domain.user

import user.UserRepository
import kotlinx.coroutines.flow.Flow

class ObserveUserRegistration(private val userRepository: UserRepository) {

    operator fun invoke(): Flow<Boolean> = userRepository.observeRegistration()
}
