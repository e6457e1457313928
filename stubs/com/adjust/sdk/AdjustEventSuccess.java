// Stand-in for the Adjust SDK: AdjustEventSuccess.
package com.adjust.sdk;

public class AdjustEventSuccess {
    public String message;
    public String timestamp;
    public String adid;
    public String eventToken;
}
