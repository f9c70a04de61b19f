/*
 * Gson envelope; its nullable data field holds any payload type.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("data")
    val data: T?
)
