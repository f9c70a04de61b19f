/*
 * Reads app and OS version requirements from Firebase Remote Config as a suspending call.
 * fetchVersionRequirements triggers fetchAndActivate and, on success or on failure, builds
 * VersionRequirements from the values the lazily obtained Remote Config instance currently holds,
 * looked up with keys supplied by the SyncConfiguration; a cancelled task ends the call with an
 * exception.
 */
package versioncheck

import config.SyncConfiguration
import source.VersionRequirementsSource
import model.VersionRequirements
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import logging.Logger
import version.AppVersion
import version.toVersionRequirement
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class VersionRequirementsFetcher(private val configuration: SyncConfiguration): VersionRequirementsSource {

    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    override suspend fun fetchVersionRequirements(): VersionRequirements = suspendCoroutine<VersionRequirements> {
        cont -> try {

            remoteConfig.fetchAndActivate()
                .addOnSuccessListener { _ -> cont.resume(requirementsOf()) }
                .addOnCanceledListener { cont.resumeWithException(Exception("Firebase remote config fetch was cancelled")) }
                // Without the server (offline, or no Google services) the values are the last activated ones or
                // the defaults
                .addOnFailureListener {
                    Logger.error(fetchExceptionOf(it), "Version requirements from the stored remote values")
                    cont.resume(requirementsOf())
                }
        } catch (ex: Throwable) {
            // Errors thrown while registering the listeners are rethrown wrapped, which fails the
            // suspend call directly.
            throw fetchExceptionOf(ex)
        }
    }

    private fun fetchExceptionOf(cause: Throwable) =
        Exception("Failed to fetch version requirements from Firebase remote config", cause)

    private fun requirementsOf(): VersionRequirements = VersionRequirements(requiredAppVersion = parseOf(configuration.minimumVersionKey()), preferredAppVersion = parseOf(configuration.recommendedVersionKey()), minOsVersion = parseIntOf(configuration.minimumOsVersionKey()))

    /**
     * A null key or a value that is not a whole number gives null, leaving that requirement unset;
     * for example a stored "12" yields 12, while "12.1" yields null.
     */
    private fun parseIntOf(key: String?) =  if (key != null) remoteConfig.getString(key)?.toIntOrNull() else null

    private fun parseOf(key: String?): AppVersion? = if (key != null) remoteConfig.getString(key).toVersionRequirement() else null
}
