// Stand-in name for org.koin.core.definition.Kind (a final enum): each constant carries the real
// one.
// Hands on to org.koin.core.definition.Kind.
package definition;

import org.koin.core.definition.Kind;

public enum DefinitionKind {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory);

    public final Kind real;

    DefinitionKind(Kind real) {
        this.real = real;
    }
}
