package app.api

/**
 * A refused API call: the HTTP status, the server's error code and message, and how long the server asks the client
 * to wait (error.details.retryAfterSeconds, 0 when absent). Java reads code and serverMessage, Kotlin errorCode and
 * userMessage; they are the same values.
 */
class ApiException(
    @JvmField val statusCode: Int,
    @JvmField val retryAfterSeconds: Long,
    @JvmField val code: String?,
    message: String
) : Exception(message) {
    @JvmField
    val serverMessage: String = message

    val errorCode: String?
        get() = code

    val userMessage: String
        get() = serverMessage
}
