/*
 * Adds no behaviour to InitializerLambda; any variant other than 3 behaves as it does in the
 * parent.
 */
package base;

/**
 * The app's {@code by inject<BluetoothSearchUtil>()} initializer (variant 3, owner a
 * BluetoothFragment): the container's BluetoothSearchUtil singleton, got by InitializerLambda.
 */
public final class SearchUtilFactory extends InitializerLambda {
    public SearchUtilFactory(Object owner, int variant) {
        super(owner, variant);
    }
}
