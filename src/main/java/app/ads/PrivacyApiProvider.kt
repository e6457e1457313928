/*
 * Supplies a ConsentData; LazyPrivacyApiProvider builds it on the first call and reuses it.
 */
package app.ads

interface PrivacyApiProvider {
    fun privacyApi(): ConsentData
}
