package app.confirm

import v5.c_2

/**
 * A data class gives value equality and copy for this single flag.
 */
data class ConfirmCustomerRequest(
    @c_2("connection")
    val connection: Boolean,
)
