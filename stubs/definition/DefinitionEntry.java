// Stand-in name for org.koin.core.definition.BeanDefinition (final, so wrapped). The app's
// definitions expect the renamed scope.DependencyScope / parameters.DefinitionParameters, while
// real Koin calls them with its own Scope and ParametersHolder: the adapter here wraps the two
// before handing the call on.
package definition;

import java.util.Collections;

import functions.DeviceFoundListener;

import kotlin.jvm.functions.Function2;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import parameters.DefinitionParameters;

import qualifier.ScopeQualifier;

import runtime.ClassRef;

import scope.DependencyScope;

public final class DefinitionEntry {
    public final BeanDefinition<Object> real;

    public DefinitionEntry(ScopeQualifier scopeQualifier, ClassRef primaryType, DeviceFoundListener definition, DefinitionKind kind) {
        this(scopeQualifier, primaryType, adapt(definition), kind);
    }

    private static Function2<Scope, ParametersHolder, Object> adapt(DeviceFoundListener definition) {
        return (scope, params) -> definition.invoke(new DependencyScope(scope), new DefinitionParameters(params));
    }

    /** A definition written against the real Scope and ParametersHolder, passed on as it is. */
    public DefinitionEntry(ScopeQualifier scopeQualifier, ClassRef primaryType, Function2 definition, DefinitionKind kind) {
        real = new BeanDefinition<Object>(scopeQualifier.real, primaryType.kClass, null, definition, kind.real,
                Collections.emptyList());
    }
}
