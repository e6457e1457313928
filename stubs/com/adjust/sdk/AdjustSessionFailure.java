// Stand-in for the Adjust SDK: AdjustSessionFailure.
package com.adjust.sdk;

public class AdjustSessionFailure {
    public String message;
    public String timestamp;
    public String adid;
    public boolean willRetry;
}
