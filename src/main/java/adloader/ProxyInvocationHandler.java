/*
 * Lets a dynamic proxy forward each call to the wrapped target through reflection and return the
 * target's result.
 */
package adloader;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** {@link InvocationHandler} que encaminha invocações de {@link Method} para uma instância alvo. */

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Object target;

    public ProxyInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        Object result = null;
        if (method != null) {
            // A null args array, as for no-argument methods, becomes an empty array; otherwise a
            // copy is passed. Exceptions thrown by the target arrive wrapped in
            // InvocationTargetException, and a null method yields null.
            result = method.invoke(target, args != null ? Arrays.copyOf(args, args.length) : new Object[0]);
        }
        return result;
    }
}
