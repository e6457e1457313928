/*
 * Exposes two accessors: the AdSdkStarter settings and the SdkInitializer.
 */
package app.ads

interface SdkComponents {
    fun getSettings(): AdSdkStarter
    fun getInitializer(): SdkInitializer
}
