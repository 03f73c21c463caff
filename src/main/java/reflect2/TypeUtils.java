package reflect2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Raw type, equality and name of generic types.
 */
public final class TypeUtils {
    /**
     * The canonical form of the type, as TypeCanonicalizer gives it.
     */
    public static Type unwrap(Type type) {
        // Same as TypeCanonicalizer.canonicalize, with nothing further done.
        return TypeCanonicalizer.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /**
     * Structural comparison that works across different Type implementations.
     */
    public static boolean typesEqual(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    public static String typeName(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
