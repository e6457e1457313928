/*
 * Supplies the RequestBodyFields configuration on demand through getConfig.
 */
package app.ads

interface ConfigProvider {
    fun getConfig(): RequestBodyFields
}
