package app.ads

/** One bid of an OpenRTB bid response. */
class Bid(@JvmField val id: String)
