// Stands for androidx.databinding.ObservableArrayList under its shrunk name: an ArrayList with its
// listener registry in field a (mListeners). Adapters are told of changes by the app itself.
package androidx.databinding;

import java.util.ArrayList;

public class f extends ArrayList<Object> {
    public e_2 a;

    public f() {
    }
}
