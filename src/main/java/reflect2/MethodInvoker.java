package reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Declares no members of its own; it inherits everything from ClassGuard.
 */
final class MethodInvoker extends ClassGuard {
    MethodInvoker(Method method) {
        this.method = method;
    }

    final Method method;

    @Override
    public <T> T invoke(Class<T> clazz) throws IllegalAccessException, InvocationTargetException {
        checkClass(clazz);
        // static factory taking the class to instantiate and Object.class
        Object[] args = new Object[]{clazz, Object.class};
        // A null receiver requires the method to be static, and the result is cast to T unchecked.
        return (T) method.invoke(null, args);
    }

}
