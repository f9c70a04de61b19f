package app.model

import com.google.gson.annotations.SerializedName

/**
 * The customer reference that a login token from the partner's sign-in stands for.
 */
data class CustomerByTokenResponse(
    @SerializedName("token")
    val token: String
)
