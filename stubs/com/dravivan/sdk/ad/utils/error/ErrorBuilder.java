// Stand-in for the Dravivan ad SDK: ErrorBuilder (codes the SDK and its activity use).
package com.dravivan.sdk.ad.utils.error;

public class ErrorBuilder {
    public static Error build(int code) {
        return build(code, null);
    }

    public static Error build(int code, String detail) {
        String message;
        switch (code) {
            case 204: message = "no fill"; break;
            case 301: message = "placement id is empty"; break;
            case 302: message = "ad is not ready"; break;
            case 306: message = "page load failed"; break;
            case 307: message = "show failed"; break;
            case 309: message = "page load timed out"; break;
            default: message = "error " + code; break;
        }
        return new Error(code, detail == null ? message : message + ": " + detail);
    }
}
