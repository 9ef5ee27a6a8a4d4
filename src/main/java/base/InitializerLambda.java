/*
 * One Function0 class covers several dependency lookups. The variant picks the type, and owner is
 * stored but never read, so the same lookup serves any holder. Wrapped in a Lazy, as the detail
 * page does, the lookup runs once per holder.
 */
package base;

import com.braremex.finder.util.BluetoothSearchUtil;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.util.PreferenceDataUtil;

import globalcontext.KoinGlobalContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's {@code by inject()} initializers: a root-scope singleton from the started container,
 * whoever the owner is. Variant 3 (SearchUtilFactory): BluetoothSearchUtil; variant 4:
 * GoogleBillUtil; variant 6: PreferenceDataUtil.
 */
public class InitializerLambda extends Lambda<Object> implements Function0<Object> {
    public final Object owner;
    public final int variant;

    public InitializerLambda(Object owner, int variant) {
        // super(0) gives Lambda the arity of a zero-argument function.
        super(0);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 3:
                return KoinGlobalContext.koinApplication.get(BluetoothSearchUtil.class);
            case 4:
                return KoinGlobalContext.koinApplication.get(GoogleBillUtil.class);
            case 6:
                return KoinGlobalContext.koinApplication.get(PreferenceDataUtil.class);
            default:
                // Any variant other than 3, 4 or 6 fails when the value is first read, not when
                // the object is built.
                throw new IllegalArgumentException("unknown variant " + variant);
        }
    }
}
