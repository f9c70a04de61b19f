/*
 * Declares Retrofit suspend endpoints to read customers by id or token, delete them, confirm them
 * by id, and check a collectivity password sent as a form-encoded post.
 */
package app.api

import app.confirm.ConfirmCustomerRequest
import app.model.CustomerByTokenResponse
import app.response.BaseResponse
import app.response.CustomerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerApi {

    @GET("customer/{id}")
    suspend fun getCustomer(
        @Path("id") id: String,
    ): BaseResponse<CustomerResponse?>

    @GET("customer/token/{token}")
    suspend fun getCustomerByToken(
        @Path("token") token: String,
    ): BaseResponse<CustomerByTokenResponse>

    @DELETE("customer/{id}")
    suspend fun deleteCustomer(@Path("id") id: String)

    @PATCH("customer/{id}")
    suspend fun confirmCustomerById(
        @Path("id") id: String,
        @Body confirmCustomerRequest: ConfirmCustomerRequest = ConfirmCustomerRequest(true),
    )

    @FormUrlEncoded
    @POST("collectivity/password")
    suspend fun checkCollectivityPassword(@Field("password") password: String): Response<Unit>
}
