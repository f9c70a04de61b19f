package storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.secure.EncryptedPrefs

/**
 * The customer's session in encrypted preferences; each value is also held in a flow so that
 * observers see every change. The preferences are first read on first use.
 */
class SecureUserDataStore(private val prefs: EncryptedPrefs) {
    private val customerId by lazy { MutableStateFlow(prefs.getString(CUSTOMER_ID, null).orEmpty()) }
    private val loggedIn by lazy { MutableStateFlow(prefs.getBoolean(LOGGED_IN, false)) }
    private val member by lazy { MutableStateFlow(prefs.getBoolean(MEMBER, false)) }
    private val collectivity by lazy { MutableStateFlow(prefs.getBoolean(COLLECTIVITY, false)) }

    fun isCustomerConfirmed(): Boolean = prefs.getBoolean(CUSTOMER_CONFIRMED, false)

    fun setCustomerConfirmed(confirmed: Boolean) = prefs.putBoolean(CUSTOMER_CONFIRMED, confirmed)

    fun customerId(): String? = customerId.value.ifEmpty { null }

    fun setCustomerId(id: String?) {
        prefs.putString(CUSTOMER_ID, id)
        customerId.value = id.orEmpty()
    }

    fun observeCustomerId(): Flow<String> = customerId

    fun setLoggedIn(value: Boolean) {
        prefs.putBoolean(LOGGED_IN, value)
        loggedIn.value = value
    }

    fun observeLoggedIn(): Flow<Boolean> = loggedIn

    fun setMember(value: Boolean) {
        prefs.putBoolean(MEMBER, value)
        member.value = value
    }

    fun observeMember(): Flow<Boolean> = member

    fun setCollectivity(value: Boolean?) {
        prefs.putBoolean(COLLECTIVITY, value)
        collectivity.value = value ?: false
    }

    fun observeCollectivity(): Flow<Boolean> = collectivity

    private companion object {
        const val CUSTOMER_ID = "CUSTOMER_ID"
        const val CUSTOMER_CONFIRMED = "CUSTOMER_CONFIRMED"
        const val LOGGED_IN = "LOGGED_IN"
        const val MEMBER = "MEMBER"
        const val COLLECTIVITY = "COLLECTIVITY"
    }
}
