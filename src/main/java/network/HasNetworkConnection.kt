package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device is connected to a network now.
 */
class HasNetworkConnection(private val context: Context) {
    @Suppress("DEPRECATION")
    operator fun invoke(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
