// Stands for androidx.databinding.ObservableArrayList (databinding-runtime AAR): an ArrayList whose
// list listeners are not kept here, because the app registers none and tells its adapters of
// changes itself.
package androidx.databinding;

import java.util.ArrayList;

public class ObservableArrayList extends ArrayList<Object> {
    public ObservableArrayList() {
    }
}
