package app.ads;

/**
 * One ad request of a location: its state on the way from cache/show request to display, the ad
 * unit it got, the bid it was made with and its timings. Requests order by priority, then by age.
 */
public class AdListPayload implements Comparable<AdListPayload> {
    public final int id;
    public final String location;
    public final String bidResponse;
    public PlaybackStep state;
    public AdUnit adUnit;
    public Priority2 priority = Priority2.LOW;
    public boolean showStarted;
    public boolean cacheStarted;
    public boolean cacheRequested;
    public boolean closeOnFinish;
    public Long showRequestedAt;
    public Long cacheRequestedAt;
    public Long askedToShowAt;
    public Integer showLatencyMillis;
    public Integer requestElapsedMillis;
    public Integer requestResponseMillis;
    public Integer readDataMillis;
    public Long downloadStartNs;
    public Long requestStartNs;
    public Integer downloadMs;
    public Integer requestMs;
    public int downloadProgress;
    public int downloadTotal;

    public AdListPayload(int id, String location, PlaybackStep state) {
        this(id, location, state, null);
    }

    public AdListPayload(int id, String location, PlaybackStep state, String bidResponse) {
        this.id = id;
        this.location = location;
        this.state = state;
        this.bidResponse = bidResponse;
    }

    @Override
    public int compareTo(AdListPayload other) {
        int byPriority = priority.compareTo(other.priority);
        return byPriority != 0 ? byPriority : Integer.compare(id, other.id);
    }
}
