/*
 * Keeps a customer's session and membership flags in SecureUserDataStore in step with the remote
 * CustomerApi. saveToken stores a customer ID taken from a token, login confirms that ID remotely
 * and sets the confirmed and logged-in flags, and synchronize then refreshes the member and
 * collectivity flags from the server. clearSession resets those flags and the ID, and two flows
 * derive registration state and user groups from the stored values.
 */
package nl.talrero.mindfulness.data.user

import app.api.CustomerApi
import auth.errors.AlreadyLoggedInException
import auth.errors.NotMemberException
import auth.errors.SessionExpiredException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import logging.Logger
import app.user.UserGroup
import nl.talrero.mindfulness.domain.generic.extensions.removeQuotes
import user.UserRepository
import retrofit2.HttpException
import storage.SecureUserDataStore

class RemoteUserRepository(
    private val userService: CustomerApi,
    private val secureUserDataStore: SecureUserDataStore,
) : UserRepository {

    private companion object {
        // HTTP status codes that mean the remote session is no longer valid
        private val domainErrorCodes = listOf(409, 404, 401)
    }


    /**
     * An HttpException whose code is in domainErrorCodes becomes SessionExpiredException, and any
     * other throwable is returned unchanged; for example code 401 becomes SessionExpiredException
     * while code 500 passes through as the HttpException.
     */
    private fun mapException(throwable: Throwable): Throwable {
        when (throwable) {
            is HttpException -> {
                if (domainErrorCodes.contains(throwable.code())) {
                    return SessionExpiredException()
                }
            }
        }
        return throwable
    }

    override suspend fun synchronize() {
        // The outer catch also covers HTTP failures from getCustomer and the IllegalStateException
        // below, which passes through mapException unchanged.
        try {
            if (secureUserDataStore.isCustomerConfirmed()) {
                // The non-null assertion relies on a confirmed customer having a stored ID; if the
                // ID is null, the exception it throws is rethrown as is.
                val response = userService.getCustomer(secureUserDataStore.customerId()!!)

                try {
                    response.data.let { c ->
                        val isMember = c?.customer?.isMember ?: false
                        // A missing response body or customer counts as not a member, so false is
                        // stored and NotMemberException follows.
                        secureUserDataStore.setMember(isMember)
                        secureUserDataStore.setCollectivity(c?.customer?.collectivity)

                        // Member and collectivity are already stored before this check. Only a
                        // customer who is no member is refused; collectivity alone decides nothing.
                        if (!isMember) {
                            throw NotMemberException()
                        }
                    }
                } catch (exp: Throwable) {
                    throw mapException(exp)
                }
            } else {
                throw IllegalStateException("Tried to synchronize a customer while customer is nerver confirmed")
            }
        } catch (exp: Throwable) {
            throw mapException(exp)
        }
    }

    override suspend fun saveToken(vgzToken: String) {
        val response = userService.getCustomerByToken(vgzToken)
        val customer = response.data!!.token.removeQuotes()
        // Only the same ID on an already confirmed customer is refused; a different ID simply
        // replaces the stored one.
        if (secureUserDataStore.isCustomerConfirmed() && secureUserDataStore.customerId() == customer) {
            throw AlreadyLoggedInException()
        }

        secureUserDataStore.setCustomerId(customer)
    }

    override fun confirmCustomer() {
        secureUserDataStore.setCustomerConfirmed(true)
    }

    override suspend fun login() {
        // saveToken must have stored a customer ID first.
        val customerId = secureUserDataStore.customerId() ?: throw IllegalStateException("No customer ID found")

        // The remote confirmation runs first, so if it throws, neither the confirmed flag nor the
        // logged-in flag is set.
        userService.confirmCustomerById(customerId)
        confirmCustomer()
        secureUserDataStore.setLoggedIn(true)
    }

    override suspend fun clearSession() {

        try {
            // Step 1: Log out remotely
            val customerId = secureUserDataStore.customerId() ?: throw IllegalStateException("No customer ID found")
            userService.deleteCustomer(customerId)
        } catch (e: Exception) {
            // Log the error but don't rethrow to allow local cleanup to proceed
            Logger.error(e, "Failed to logout remotely, but continuing anyway")
        }

        // Step 2: Reset flags and remove customer ID
        secureUserDataStore.setCollectivity(false)
        secureUserDataStore.setLoggedIn(false)
        secureUserDataStore.setMember(false)

        // The customer ID is cleared last, and observeRegistration and observeUserGroups react to
        // this change as well as to the flag changes above.
        secureUserDataStore.setCustomerId(null)
    }

    override suspend fun checkCollectivityPassword(password: String): Boolean {
        // The && short-circuits, so an empty password returns false without a network call; a
        // rejected password leaves the collectivity flag as it was.
        val accepted = password.isNotEmpty() && userService.checkCollectivityPassword(password).isSuccessful
        if (accepted) secureUserDataStore.setCollectivity(true)
        return accepted
    }

    override fun observeRegistration(): Flow<Boolean> {
        return secureUserDataStore.observeCustomerId().map {
            // Any non-empty stored customer ID counts as registered, whether or not it is
            // confirmed or logged in.
            !it.isEmpty()
        }
    }

    override fun observeUserGroups(): Flow<Set<UserGroup>> {
        // combine emits again whenever any of the four stored values changes, using the latest
        // value of each, and emits nothing until each has emitted once.
        return combine(
            secureUserDataStore.observeCustomerId(),
            secureUserDataStore.observeLoggedIn(),
            secureUserDataStore.observeMember(),
            secureUserDataStore.observeCollectivity()
        ) { customerId, isLoggedIn, isMember, isCollectivity ->
            when {
                !customerId.isEmpty() && isLoggedIn && (isMember || isCollectivity) -> {
                    setOf(UserGroup.GUEST, UserGroup.MEMBER, UserGroup.COLLECTIVITY)
                }
                // A logged-in customer gets MEMBER here even with neither flag set; for example,
                // ID "abc", logged in, isMember false and isCollectivity false give GUEST and
                // MEMBER.
                !customerId.isEmpty() && isLoggedIn -> {
                    setOf(UserGroup.GUEST, UserGroup.MEMBER)
                }
                // This also catches a stored customer ID that is not logged in, for example a
                // member before login.
                isMember || isCollectivity -> {
                    setOf(UserGroup.GUEST, UserGroup.COLLECTIVITY)
                }
                else -> {
                    // GUEST is in every branch, so the emitted set is never empty.
                    setOf(UserGroup.GUEST)
                }
            }
        }
    }

}
