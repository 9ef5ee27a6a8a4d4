/*
 * A UiEvent carrying an optional Bundle and compared by value: two NavigateEvents are equal when
 * their bundles are equal under Bundle.equals, or when both are null.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.braremex.finder.R;

public final class NavigateEvent extends UiEvent {
    public final Bundle bundle;

    public NavigateEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final int hashCode() {
        Bundle bundle = this.bundle;
        // The constant offsets the bundle's hash, so a null bundle hashes to the constant alone.
        return 1645684912 + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateEvent)) {
            return false;
        }
        NavigateEvent navigateEvent = (NavigateEvent) other;
        return Intrinsics.areEqual(this.bundle, navigateEvent.bundle);
    }

    @Override
    public final String toString() {
        Bundle bundle = this.bundle;
        // The text names R.id.nav_sub as a fixed id, since no id field is stored.
        StringBuilder sb = new StringBuilder("NavigateEvent(id=R.id.nav_sub, bundle=");
        sb.append(bundle);
        sb.append(")");
        return sb.toString();
    }
}
