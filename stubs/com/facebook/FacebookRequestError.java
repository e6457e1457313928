// Stand-in for the Facebook core SDK: FacebookRequestError.
package com.facebook;

public class FacebookRequestError {
    private final int errorCode;
    private final String errorType;
    private final String errorMessage;

    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "{HttpStatus: -1, errorCode: " + errorCode + ", errorType: " + errorType + ", errorMessage: " + errorMessage + "}";
    }
}
