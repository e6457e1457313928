package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads type arguments at run time: the first type argument of the nearest generic superclass of
 * an object's class (a screen's ViewModel class, a ViewModel's repository class).
 */
public final class ViewModelTypes {

    /**
     * The ViewModel class a screen declares as its base class's first type argument.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getInstance(Object owner) {
        return (Class<T>) firstTypeArgument(owner);
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> getReflectedParameterizedType(Object owner) {
        return (Class<T>) firstTypeArgument(owner);
    }

    private static Class<?> firstTypeArgument(Object owner) {
        Class<?> cls = owner.getClass();
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                return Object.class;
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }
}
