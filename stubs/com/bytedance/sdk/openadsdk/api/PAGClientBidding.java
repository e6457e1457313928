// Stand-in for Pangle (PAG SDK): PAGClientBidding, the win/loss notices of client bidding.
package com.bytedance.sdk.openadsdk.api;

public interface PAGClientBidding {
    void win(Double auctionPrice);
    void loss(Double auctionPrice, String lossReason, String winBidder);
}
