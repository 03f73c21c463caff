package reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Allocates through a static factory method that takes the class and Object.class.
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
        // A null receiver requires the method to be static, and the result is cast to T unchecked.
        return (T) method.invoke(null, clazz, Object.class);
    }

}
