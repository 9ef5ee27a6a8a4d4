/*
 * A Function0 used as a lazy view-model getter. The owner it holds supplies the ViewModelStore, so
 * a fragment and its activity get separate instances. The variant is never read.
 */
package base;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.BluetoothViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's {@code by viewModel<BluetoothViewModel>()} initializer (variant 2: a BluetoothFragment,
 * 6: MainActivity, 7: StartActivity): the owner's BluetoothViewModel, kept in its ViewModelStore and
 * built by the container on first use.
 */
public final class ViewModelInitializer extends Lambda<Object> implements Function0<Object> {
    public final Object owner;
    public final int variant;

    public ViewModelInitializer(Object owner, int variant) {
        super(0);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if owner is not a ViewModelStoreOwner. Later calls
        // with the same owner return the stored instance.
        return new ViewModelProvider((ViewModelStoreOwner) owner).get(BluetoothViewModel.class);
    }
}
