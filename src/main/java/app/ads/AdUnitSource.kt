/*
 * Exposes an optional Analytics unit held by the implementing object.
 */
package app.ads

interface AdUnitSource {
    val unit: Analytics?
}
