package sdk

/** How much the ad SDK logs: nothing, what an integration needs, or everything. */
enum class LogLevel {
    NONE,
    INTEGRATION,
    ALL
}
