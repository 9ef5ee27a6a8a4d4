// Stands for an R8-merged Kotlin lambda class (served kotlin.jvm.internal.Lambda, kotlin Function0);
// variant 8 is Room SharedSQLiteStatement's `lazy { createNewStatement() }`.
package F0;

import app.database.SharedStatement;

import kotlin.jvm.internal.Lambda;

public final class g_2 extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final int variant;
    public final Object owner;

    public g_2(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (variant == 8) {
            return ((SharedStatement) owner).createStatement();
        }
        throw new IllegalStateException("no lambda variant " + variant);
    }
}
