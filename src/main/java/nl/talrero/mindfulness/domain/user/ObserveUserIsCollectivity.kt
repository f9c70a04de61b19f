/*
 * For each emitted collection of user groups, emits whether COLLECTIVITY is among them.
 */
package nl.talrero.mindfulness.domain.user

import user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.user.UserGroup

class ObserveUserIsCollectivity(private val userRepository: UserRepository) {

    operator fun invoke(): Flow<Boolean> {
        return userRepository.observeUserGroups().map { it.contains(UserGroup.COLLECTIVITY) }
    }
}
