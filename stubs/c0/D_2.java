// Stands for androidx.navigation.NavController under its shrunk name (n = navigate(int, Bundle));
// the work is in its subclass, the navigation.NavController stub.
package c0;

import android.os.Bundle;

public abstract class D_2 {
    public abstract void navigate(int resId, Bundle args);

    public void n(int resId, Bundle args) {
        navigate(resId, args);
    }
}
