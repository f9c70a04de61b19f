/*
 * Gson model for a customer payload: an id, a required membership flag and an optional
 * collectivity flag.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class CustomerResponse(
    @SerializedName("customer")
    val customer: Data
) {
    data class Data(
        @SerializedName("id")
        private val id: String,
        @SerializedName("is_member")
        val isMember: Boolean,
        @SerializedName("collectivity")
        val collectivity: Boolean?
    )
}
