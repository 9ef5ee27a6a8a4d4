// Stand-in name for kotlin.reflect.KClass: holds the real KClass, equal by class.
// Hands on to nothing.
package runtime;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassRef {
    public final KClass<?> kClass;

    public ClassRef(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String getName() {
        return JvmClassMappingKt.getJavaClass(kClass).getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).kClass.equals(kClass);
    }

    @Override
    public int hashCode() {
        return kClass.hashCode();
    }
}
