// Stands for androidx.databinding.ViewDataBinding under its shrunk name (one class in the APK);
// everything is inherited from the ViewDataBinding stub.
package androidx.databinding;

import android.view.View;

public abstract class m_2 extends ViewDataBinding {
    protected m_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
