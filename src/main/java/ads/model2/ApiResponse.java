package ads.model2;

/**
 * Envelope of the ad unit list answer: result code ("0" is success) and the encrypted data.
 */
public class ApiResponse {
    private String resCode;
    private String data;

    public String getResCode() {
        return resCode;
    }

    public String getData() {
        return data;
    }
}
