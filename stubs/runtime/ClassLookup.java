// Stand-in name for Kotlin's X::class (Reflection.getOrCreateKotlinClass), wrapped in a ClassRef.
// Hands on to kotlin.jvm.internal.Reflection.
package runtime;

import kotlin.jvm.internal.Reflection;

public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
