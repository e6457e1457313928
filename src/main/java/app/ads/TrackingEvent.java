package app.ads;

import app.core.AppContext;

import androidx.annotation.NonNull;

/**
 * Wrapper around information collected by an error tracker.
 *
 * This class serves as the model for any error tracking events.
 */
public abstract class TrackingEvent
{
    //name of tracked error
    public String name;

    //message contents of the error
    public String message;

    //epoch timestamp of the event
    public long timestamp;

    //the event latency, if applicable
    public float latency;

    //the event severity
    public Severity type;

    //additional information to be linked with the error event.
    public TrackAdData trackAd;

    //ad type indicator
    public String impressionAdType;

    //location indicator
    public String location;

    // mediation
    public AppContext mediation;

    /**
     * Default constructor for an error event.
     *
     * This constructor sets the initial timestamp to be the time of the event, along
     * with the initial flag "sent" to be false.
     *
     * @param name the name of the event to be tracked
     * @param message the message contents of the event tracked
     */
    public TrackingEvent(String name, String message, String adType, String location, AppContext mediation)
    {
        // The setters called through init are overridable. A subclass override runs before that
        // subclass's own fields are initialised.
        init(name, message, adType, location, mediation);
    }

    /**
     * Calling init again resets every field it sets: the timestamp becomes now, sent becomes
     * false, latency becomes 0 and trackAd is replaced with blank data. The type field is left
     * untouched.
     */
    public final void init(String name, String message, String adType, String location, AppContext mediation){
        this.setName(name);
        this.setMessage(message);
        this.setLatency(0.0F);
        this.setImpressionAdType(adType);
        this.setLocation(location);
        // Wall-clock milliseconds since the epoch, so the value can jump if the device clock
        // changes.
        this.timestamp = System.currentTimeMillis();
        this.sent = false;
        this.mediation = mediation;
        this.setTrackAd(new TrackAdData("", "", "", "", ""));
    }


    //flag to indicate if the event was sent
    public boolean sent;

    /**
     * Returns true if this event has been sent, false otherwise.
     *
     * @return          whether or not this event has been sent
     */
    public boolean isSent() {
        return sent;
    }

    public String getImpressionAdType() {
        return impressionAdType;
    }

    public void setLatency(float latency) {
        this.latency = latency;
    }

    public void setTrackAd(TrackAdData trackAd) {
        this.trackAd = trackAd;
    }

    public void setType(Severity severity) {
        type = severity;
    }

    public void setImpressionAdType(String impressionAdType) {
        this.impressionAdType = impressionAdType;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public float getLatency() {
        return this.latency;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLocation() {
        return location;
    }


    public AppContext getMediation() {
        return mediation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return this.message;
    }

    public String getName() {
        return this.name;
    }

    public long getTimestampSeconds() {
        // Integer division truncates. For example, 1999 ms gives 1 second.
        return (timestamp/1000);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public TrackAdData getTrackAd() {
        return this.trackAd;
    }

    /**
     * Null until setType is called, because init never sets it.
     */
    public Severity getType() {
        return type;
    }

    @Override
    @NonNull
    public String toString() {
        return "TrackingEvent{" +
                "mName='" + name + '\'' +
                ", mMessage='" + message + '\'' +
                ", mTimestamp=" + timestamp +
                ", mLatency=" + latency +
                ", mType=" + type +
                ", trackAd=" + trackAd +
                ", impressionAdType=" + impressionAdType +
                ", location=" + location +
                ", mediation=" + mediation +
                '}';
    }


    //the severity of the error (i.e. info, critical, etc.)
    public enum Severity
    {
        INFO,
        CRITICAL,
        ERROR
    }
}
