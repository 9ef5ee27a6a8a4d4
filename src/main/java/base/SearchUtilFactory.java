package base;

import com.braremex.finder.util.BluetoothSearchUtil;

import globalcontext.KoinGlobalContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's {@code by inject<BluetoothSearchUtil>()} initializer (variant 3, owner a
 * BluetoothFragment): the container's BluetoothSearchUtil singleton.
 */
public final class SearchUtilFactory extends Lambda<Object> implements Function0<Object> {
    public final Object owner;
    public final int variant;

    public SearchUtilFactory(Object owner, int variant) {
        super(0);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return KoinGlobalContext.koinApplication.get(BluetoothSearchUtil.class);
    }
}
