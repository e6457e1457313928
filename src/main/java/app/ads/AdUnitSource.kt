package app.ads

internal interface AdUnitSource {
    /**
     * May return null when no unit is available.
     */
    fun getUnit(): Analytics?
}
