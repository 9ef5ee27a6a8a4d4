/*
 * Chooses its action from variant at call time and always returns Unit, so it fits any Kotlin slot
 * for a no-argument function returning a value.
 */
package listeners;

import com.braremex.finder.ui.MainActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's callbacks. Variant 0 runs once the walkthrough has handed over to the scan
 * screen: the bottom bar shows. Variant 1 is billing's "product details loaded" listener; the
 * prices stay in GoogleBillUtil for the subscription page, so nothing shows.
 */
public final class ActivityCallback extends Lambda<Object> implements Function0<Object> {
    public final MainActivity owner;
    public final int variant;

    public ActivityCallback(MainActivity owner, int variant) {
        super(0);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 returns without effect.
        if (variant == 0) {
            owner.readyFlag.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
