// Stands for androidx.databinding.DataBindingUtil under its shrunk name; a(...) is inherited.
package androidx.databinding;

public class c extends DataBindingUtil {
    protected c() {
    }
}
