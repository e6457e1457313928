package app.ads

/** Why the SDK could not start. */
class InitError(val type: Type, val exception: Exception) {
    enum class Type {
        INVALID_CREDENTIALS,
        INTERNAL,
        SERVER_ERROR,
        NETWORK_FAILURE
    }

    override fun toString(): String = "InitError: $type ${exception.message}"
}
