// Stand-in name for the root scope's org.koin.core.qualifier.StringQualifier (final, so wrapped);
// toString gives its value, "_root_", as the real one does.
// Hands on to the real qualifier.
package qualifier;

import org.koin.core.qualifier.StringQualifier;

public final class ScopeQualifier {
    public final StringQualifier real;

    public ScopeQualifier(StringQualifier real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
