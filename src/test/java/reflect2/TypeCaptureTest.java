/*
 * Tests reflect.TypeCapture, which records a generic type through an anonymous subclass, along
 * with this package's ClassGuard and MethodInvoker. A capture made that way must equal one built
 * from a declared field's generic type. The static made field records whether factory was reached,
 * so a test can tell a refused call from one that ran.
 */
package reflect2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.List;

import reflect.TypeCapture;

public class TypeCaptureTest {
    List<String> names;

    static Object made;

    static Object factory(Class<?> type, Class<?> base) {
        made = type.getSimpleName() + "/" + base.getSimpleName();
        return made;
    }

    /**
     * The raw subclass supplies no type argument, so constructing it throws with the message
     * Missing type parameter.
     */
    @SuppressWarnings("rawtypes")
    static class Untyped extends TypeCapture {
    }

    @Test
    public void capturesAGenericTypeLikeADeclaredOne() throws Exception {
        TypeCapture<List<String>> captured = new TypeCapture<List<String>>() {};
        assertEquals("java.util.List<java.lang.String>", captured.toString());
        assertEquals(List.class, captured.getRawType());

        // The names field's declared generic type must give a capture equal to the anonymous one,
        // with the same hash code.
        TypeCapture<?> declared = TypeCapture.fromType(TypeCaptureTest.class.getDeclaredField("names").getGenericType());
        assertEquals(captured, declared);
        assertEquals(captured.hashCode(), declared.hashCode());
    }

    @Test
    public void captureRulesAndAllocation() throws Exception {
        assertNotEquals(new TypeCapture<List<String>>() {}, new TypeCapture<List<Integer>>() {});
        assertEquals(String.class, TypeCapture.of(String.class).getRawType());
        assertEquals("Missing type parameter.", assertThrows(RuntimeException.class, Untyped::new).getMessage());

        assertThrows(UnsupportedOperationException.class, ClassGuard::create);

        // MethodInvoker calls factory with the requested class and Object as the second class,
        // giving StringBuilder/Object.
        ClassGuard guard = new MethodInvoker(TypeCaptureTest.class.getDeclaredMethod("factory", Class.class, Class.class));
        Object result = guard.invoke(StringBuilder.class);
        assertEquals("StringBuilder/Object", result);
        assertSame(made, result);

        // Clearing made lets the last check show that List was refused before factory ran.
        made = null;
        assertThrows(UnsupportedOperationException.class, () -> guard.invoke(List.class));
        assertEquals(null, made);
    }
}
