/*
 * Holds a bid response: its id, no-bid reason, currency, bid id, seat bids and a flat list of
 * bids. The no-argument constructor gives empty strings, "USD" and empty lists, while the other
 * stores the given lists as they are. The getters return these lists themselves, so changes made
 * through them show up here.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

public class BidResponse2 {
    public BidResponse2() {
        this.id = "";
        this.noBidReason = "";
        this.currency = "USD";
        this.bidId = "";
        this.seatbids = new ArrayList<>();
        this.bids = new ArrayList<>();
    }

    public String id;
    public String noBidReason;
    public String currency;
    public String bidId;
    public ArrayList<SeatBid> seatbids;
    public ArrayList<Bid> bids;

    public BidResponse2(String id, String noBidReason, String currency, String bidId, ArrayList<SeatBid> seatbids, ArrayList<Bid> bids) {
        this.id = id;
        this.noBidReason = noBidReason;
        this.currency = currency;
        this.bidId = bidId;
        this.seatbids = seatbids;
        this.bids = bids;
    }

    /**
     * A new map is built on each call; when two bids share an id, the later one in the list wins.
     */
    public HashMap<String, Bid> getBidsById() {
        HashMap<String, Bid> bidsById = new HashMap<>();
        for (Bid b : bids) {
            bidsById.put(b.id, b);
        }
        return bidsById;
    }

    public ArrayList<Bid> getBids() {
        return bids;
    }

    public String getId() {
        return id;
    }

    public ArrayList<SeatBid> getSeatbids() {
        return seatbids;
    }

    /**
     * Numbers the seat bids from 0, one per line; an empty list gives an empty string.
     */
    public final String seatbidsToString() {
        int i = 0;
        String str = "";
        for (SeatBid sb : seatbids) {
            str += "Seatbid " + i + " : " + sb.toString() + "\n";
            i++;
        }
        return str;
    }

    @Override
    @NonNull
    public String toString() {
        String res = "id: " + id + "\n";
        res += "nbr: " + noBidReason + "\n";
        res += "currency: " + currency + "\n";
        res += "bidId: " + bidId + "\n";
        res += "seatbid: " + seatbidsToString() + "\n";
        return res;
    }
}
