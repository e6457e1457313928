package app.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.codec.AesUtil;
import app.net2.StringCallback;
import app.util.GsonHelper;

/**
 * Answer of a post to the app's backend: the answer is AesUtil-encrypted JSON of the type the
 * subclass names (ResponseHandler<Article>); it is decrypted, read and handed to onResult. A String
 * type gets the decrypted text itself. A failed request goes to onError, which by default passes it
 * to onFailure2.
 */
public abstract class ResponseHandler<T> implements StringCallback {

    public abstract void onResult(T result);

    public void onError(String message) {
        onFailure2(message);
    }

    public void onFailure2(String message) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String body) {
        String text = AesUtil.decrypt(body);
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            onResult((T) text);
            return;
        }
        onResult(GsonHelper.getInstance().<T>fromJsonType(text, type));
    }
}
