package model.response;

/**
 * Base of a request body to the app's backend: the server token it was given last.
 */
public class ApiRecord {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
