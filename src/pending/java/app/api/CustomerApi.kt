package app.api

import app.confirm.ConfirmCustomerRequest
import app.model.ApiResponse
import app.model.CustomerByTokenResponse
import app.model.CustomerResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path

interface CustomerApi {

    /**
     * The response body type is nullable, so callers must handle a missing customer.
     */
    @GET("customer/{id}")
    suspend fun getCustomer(
        @Path("id") id: String,
    ): ApiResponse<CustomerResponse?>

    @GET("customer/token/{token}")
    suspend fun getCustomerByToken(
        @Path("token") token: String,
    ): ApiResponse<CustomerByTokenResponse>

    @DELETE("customer/{id}")
    suspend fun deleteCustomer(@Path("id") id: String)

    @PATCH("customer/{id}")
    suspend fun confirmCustomerById(
        @Path("id") id: String,
        @Body confirmCustomerRequest: ConfirmCustomerRequest = ConfirmCustomerRequest(true),
    )
}
