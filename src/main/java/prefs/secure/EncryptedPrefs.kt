package prefs.secure

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import java.io.File

import timber.log.Timber

class EncryptedPrefs(private val context: Context) {

    // A file that contains encrypted key-value pairs
    private val preferences: Lazy<SharedPreferences> = lazy { createOrRecoverPreferences() }

    // Opens (or creates) the EncryptedSharedPreferences file.
    private fun openPreferences(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context, // context
            ENCRYPTED_KEY_VALUE_STORE, // file name
            createMasterKey(), // master encryption key
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, // key encryption scheme
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM, // value encryption scheme
        )
    }

    // The master key used to encrypt the shared preferences file.
    private fun createMasterKey(): MasterKey {
        return MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    private fun getPreferences(): SharedPreferences {
        return preferences.value
    }

    /**
     * In case an exception is thrown while the creation of the EncryptedSharedPreferences, the stored
     * preferences are cleared, their file is deleted and the creation is retried once.
     */
    private fun createOrRecoverPreferences(): SharedPreferences {
        // If the retried open also throws, the exception leaves the lazy block uninitialized, so
        // the next access tries again.
        return try {
            val preferences = openPreferences()
            Timber.d("Successfully created an encrypted shared preferences storage instance.")
            preferences
        } catch (e: Exception) {
            Timber.e(e, "Failed to create encrypted shared preferences, removing it and retrying..")
            // commit writes synchronously, so the clear is on disk before the file is deleted.
            context.getSharedPreferences(ENCRYPTED_KEY_VALUE_STORE, Context.MODE_PRIVATE).edit().clear().commit()
            // This is the path where the platform keeps this preferences file as XML.
            File(context.filesDir.parent + "/shared_prefs/${ENCRYPTED_KEY_VALUE_STORE}.xml").deleteFile()
            openPreferences()
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return getPreferences().getBoolean(key, default)
    }

    fun getString(key: String, default: String?): String? {
        return getPreferences().getString(key, default)
    }

    fun putBoolean(key: String, value: Boolean?) {
        val prefs = getPreferences().edit()
        // A null value removes the key, so later reads return the caller's default.
        if (value != null) prefs.putBoolean(key, value) else prefs.remove(key)
        // apply persists in the background; the in-memory value is visible at once.
        prefs.apply()
    }

    fun putString(key: String, value: String?) {
        val prefs = getPreferences().edit()
        // Passing null to putString is equivalent to removing the key.
        prefs.putString(key, value)
        prefs.apply()
    }

    companion object {
        private const val ENCRYPTED_KEY_VALUE_STORE = "encrypted_key_value_store"
    }
}
