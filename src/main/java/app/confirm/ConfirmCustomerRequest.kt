/*
 * Holds a single Boolean that Gson serializes under the key "connection".
 */
package app.confirm

import com.google.gson.annotations.SerializedName

data class ConfirmCustomerRequest(
    @SerializedName("connection")
    val connection: Boolean,
)
