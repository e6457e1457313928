/*
 * Stores ad interaction listeners by id, so one part of the code can deposit a listener and
 * another can take it back later. The map is static, so every instance shares the same entries.
 * getInstance creates its single instance lazily, without synchronisation.
 */
package app.util;

import android.text.TextUtils;

import ad.callback.AdInteractionListener;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    public static CallbackRegistry instance;

    public static final Map<String, AdInteractionListener> callbacks = new HashMap<>();
    public static CallbackRegistry getInstance(){
        if(instance == null){
            instance = new CallbackRegistry();
        }
        return instance;
    }
    /**
     * A null or empty id is ignored, and an existing id has its listener replaced.
     */
    public void putCallback(String id, AdInteractionListener callback){
        if(TextUtils.isEmpty(id)){
            adjustLong2(6333);
            adjustLong1(8394);
            return;
        }
        callbacks.put(id, callback);
    }
    /**
     * Removal hands a listener back once; a second call with the same id returns null.
     */
    public AdInteractionListener removeCallback(String id){
        if(TextUtils.isEmpty(id)){
            return null;
        }
        return callbacks.remove(id);
    }
    public long adjustLong1(long t){
        return t+28475;
    }
    public long adjustLong2(long t){
        return t+73116;
    }
}
