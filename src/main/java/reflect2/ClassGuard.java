/*
 * Creates instances through a strategy that create picks, which wraps a non-public platform
 * allocation method. checkClass rejects types that have no concrete class to allocate.
 */
package reflect2;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Allocates instances of a class; interfaces and abstract classes are refused.
 */
public abstract class ClassGuard {
    public abstract <T> T invoke(Class<T> clazz) throws Exception;

    static void checkClass(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        // This test comes before the abstract one because interfaces carry the abstract modifier
        // too; the order keeps the interface message.
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Cannot allocate interface " + clazz.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Cannot allocate abstract class " + clazz.getName());
        }
    }

    /**
     * Allocates through the platform's static ObjectInputStream.newInstance(Class, Class) where it
     * has one.
     */
    public static ClassGuard create() {
        // If the lookup or setAccessible fails, as on a runtime without this method, the failure
        // surfaces as UnsupportedOperationException with the cause kept.
        try {
            Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
            newInstance.setAccessible(true);
            return new MethodInvoker(newInstance);
        } catch (Exception ex) {
            throw new UnsupportedOperationException("Cannot allocate instances on this platform", ex);
        }
    }
}
