/*
 * Holds a one-shot InstallReferrerClient connection. startListening opens the connection. The
 * setup callback reads the referrer once when the response is OK and then ends the connection on
 * every response code. stopListening lets callers end it early.
 */
package referrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import logging.Logger

/**
 * Reads the install referrer from the store's referrer service and hands its string to the
 * listener; the service connection is closed once read or on stopListening.
 */
class ReferrerLinkReader(private val context: Context) {

    private var client: InstallReferrerClient? = null

    fun startListening(onReferrerLinkReceived: (String) -> Unit) {
        // A non-null client means a connection is open, so repeat calls are ignored until it is
        // cleared.
        if (client != null) return
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        client = referrerClient
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    // Reading can throw, and any failure is logged. A null referrer string is
                    // skipped without calling the listener.
                    runCatching { referrerClient.installReferrer.installReferrer }
                        .onSuccess { referrer -> referrer?.let(onReferrerLinkReceived) }
                        .onFailure { Logger.error(it, "Failed to read the install referrer") }
                }
                // Runs for every response code, so a failed setup also clears client, and a later
                // startListening can try again.
                stopListening()
            }

            // A disconnect is ignored, and client stays set until stopListening.
            override fun onInstallReferrerServiceDisconnected() = Unit
        })
    }

    fun stopListening() {
        client?.endConnection()
        client = null
    }
}
