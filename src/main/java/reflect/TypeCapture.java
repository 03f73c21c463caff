/*
 * Captures a generic Type at runtime, either from a subclass's type argument through the protected
 * constructor or from a Type passed to of or fromType. It stores the type, its raw class and the
 * type's hash, all final and set once at construction. equals compares the stored types through
 * TypeUtils.typesEqual, and toString uses TypeUtils.typeName.
 */
package reflect;

import reflect2.TypeCanonicalizer;
import reflect2.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeCapture<T>
{
    protected TypeCapture()
    {
        // getClass returns the concrete subclass. For example, new TypeCapture<List<String>>(){}
        // creates an anonymous class whose generic superclass is TypeCapture<List<String>>, so
        // List<String> is what gets captured.
        this.type = getSuperTypeArgument(this.getClass());

        this.rawType = (Class<? super T>)TypeUtils.getRawType(this.type);

        this.hash = this.type.hashCode();
    }

    TypeCapture(Type type)
    {
        // Unlike the protected constructor, this path canonicalizes the given type before
        // unwrapping it.
        this.type = TypeUtils.unwrap(TypeCanonicalizer.canonicalize(type));

        this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);

        this.hash = this.type.hashCode();
    }

    public static <T> TypeCapture<T> of(Class<T> type)
    {
        return new TypeCapture<>(type);
    }

    public static TypeCapture<?> fromType(Type type)
    {
        return new TypeCapture<>(type);
    }

    static Type getSuperTypeArgument(Class<?> type)
    {
        Type superType = type.getGenericSuperclass();

        // Class的getGenericSuperclass()返回Class，说明该元素是class，缺少type parameter.
        if (superType instanceof Class)
            throw new RuntimeException("Missing type parameter.");

        // Only the first type argument of the direct superclass is used.
        return TypeUtils.unwrap(
            ((ParameterizedType) superType).getActualTypeArguments()[0]);
    }

    // ==================================================================================================
    final Type type;

    public final Type getType() { return this.type;}

    // ---------------------------------------------------------------------------------
    final Class<? super T> rawType;

    public final Class<? super T> getRawType() { return this.rawType;}

    // ---------------------------------------------------------------------------------
    @Override
    public final boolean equals(Object o)
    {
        // Any TypeCapture instance, including one of another subclass, can be equal when its
        // stored type matches.
        if((o instanceof TypeCapture))
        {
            TypeCapture<?> t = (TypeCapture<?>) o;

            return TypeUtils.typesEqual(this.type, t.type);
        }
        else
            return false;
    }

    // ---------------------------------------------------------------------------------
    final int hash;

    @Override
    public final int hashCode() { return this.hash;}

    // ---------------------------------------------------------------------------------
    @Override
    public final String toString() { return TypeUtils.typeName(this.type);}
}
