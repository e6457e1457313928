/*
 * A single shared AppComponent instance that adds no members of its own.
 */
package app.ads

object DefaultSettings : AppComponent()
