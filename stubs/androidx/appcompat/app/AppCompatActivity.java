// Stands for androidx.appcompat.app.AppCompatActivity (appcompat AAR); the lifecycle, ViewModelStore,
// permission results and back handling live in the FragmentActivity stub.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
