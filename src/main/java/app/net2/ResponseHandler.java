package app.net2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.util.GsonHelper;

/**
 * Reads the answer text as JSON of the type the subclass names (ResponseHandler<ApiResponse>)
 * and hands it on; a failed request goes to handleFailure.
 */
public abstract class ResponseHandler<T> implements StringCallback {

    public abstract void handleSuccess(T body);

    public abstract void handleFailure(String message);

    // An answer that is not JSON of the type arrives as null
    @Override
    public void onSuccess(String body) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        handleSuccess(GsonHelper.getInstance().<T>fromJsonType(body, type));
    }

    @Override
    public void onError(String message) {
        handleFailure(message);
    }
}
