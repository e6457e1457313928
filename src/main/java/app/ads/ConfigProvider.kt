package app.ads

/**
 * The config may be absent, so callers must handle null.
 */
internal interface ConfigProvider {
    fun getConfig(): Config?
}
