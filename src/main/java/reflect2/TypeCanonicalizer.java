package reflect2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Turns a type into its canonical form, which compares and hashes alike however it was built.
 */
public final class TypeCanonicalizer {
    /**
     * Canonical types compare equal whatever implementation class built them.
     */
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }
}
