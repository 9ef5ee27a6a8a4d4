// Stands for androidx.appcompat.app.AppCompatActivity under its shrunk name; the lifecycle,
// ViewModelStore, permission results and back handling live in the FragmentActivity stub.
package e;

import androidx.fragment.app.FragmentActivity;

public class j_2 extends FragmentActivity {
    public j_2() {
    }
}
