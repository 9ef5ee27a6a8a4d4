// Stands for androidx.fragment.app.Fragment under its shrunk name; the app's fragment base extends it,
// so every app fragment is both v_2 and Fragment. Everything is inherited from the Fragment stub.
package androidx.fragment.app;

public class v_2 extends Fragment {
    public v_2() {
    }
}
