// Stand-in name for org.koin.core.parameter.ParametersHolder: wraps the real one Koin passes a
// definition.
// Hands on to nothing (the app only null-checks it).
package parameters;

import org.koin.core.parameter.ParametersHolder;

public final class DefinitionParameters {
    public final ParametersHolder real;

    public DefinitionParameters(ParametersHolder real) {
        this.real = real;
    }
}
