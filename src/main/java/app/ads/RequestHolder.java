/*
 * Holds five values that are set once in the constructor. The severity field holds a
 * NetworkRequest.Listener, location holds a Priority2, and category holds a RequestBodyFields.
 */
package app.ads;

public class RequestHolder {
    public final String name;
    public final String message;
    public final RequestBodyFields category;
    public final Priority2 location;
    public final NetworkRequest.Listener severity;

    public RequestHolder(String name, String message, RequestBodyFields category, Priority2 location, NetworkRequest.Listener severity) {
        this.name = name;
        this.message = message;
        this.category = category;
        this.location = location;
        this.severity = severity;
    }
}
