package user

import app.user.UserGroup
import kotlinx.coroutines.flow.Flow

/**
 * The user's session and membership, kept by the customer API.
 */
interface UserRepository {
    suspend fun synchronize()

    suspend fun saveToken(vgzToken: String)

    fun confirmCustomer()

    suspend fun login()

    suspend fun clearSession()

    suspend fun checkCollectivityPassword(password: String): Boolean

    fun observeRegistration(): Flow<Boolean>

    fun observeUserGroups(): Flow<Set<UserGroup>>
}
