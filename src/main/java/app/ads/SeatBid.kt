package app.ads

/** The bids of one seat (bidder) in an OpenRTB bid response. */
data class SeatBid(val seat: String, val bid: List<Bid>)
