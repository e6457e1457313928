package responses;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer of a daemon request: the request it answers and either its JSON result or its error.
 */
public class DaemonResult {
    public final GraphRequest request;
    public final HttpURLConnection connection;
    public final String rawResponse;
    public final JSONObject jsonObject;
    public final JSONArray jsonArray;
    public final FacebookRequestError error;

    public DaemonResult(GraphRequest request, HttpURLConnection connection, String rawResponse, JSONObject jsonObject) {
        this(request, connection, rawResponse, jsonObject, null, null);
    }

    public DaemonResult(GraphRequest request, HttpURLConnection connection, String rawResponse, JSONArray jsonArray) {
        this(request, connection, rawResponse, null, jsonArray, null);
    }

    public DaemonResult(GraphRequest request, HttpURLConnection connection, FacebookRequestError error) {
        this(request, connection, null, null, null, error);
    }

    private DaemonResult(GraphRequest request, HttpURLConnection connection, String rawResponse,
                         JSONObject jsonObject, JSONArray jsonArray, FacebookRequestError error) {
        this.request = request;
        this.connection = connection;
        this.rawResponse = rawResponse;
        this.jsonObject = jsonObject;
        this.jsonArray = jsonArray;
        this.error = error;
    }
}
