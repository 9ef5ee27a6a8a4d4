// Stand-in name for org.koin.core.scope.Scope (final, so wrapped): what the app's definitions
// resolve their dependencies from. Hands on to the real scope.
package scope;

import runtime.ClassRef;

import org.koin.core.scope.Scope;

public final class DependencyScope {
    public final Scope real;

    public DependencyScope(Scope real) {
        this.real = real;
    }

    /** Scope.get: the instance registered for {@code type}; throws if none is. */
    public Object resolve(ClassRef type, Object qualifier) {
        return real.get(type.kClass, (org.koin.core.qualifier.Qualifier) qualifier, null);
    }
}
