// Stands for androidx.activity.result.ActivityResultCallback (activity AAR), kept non-generic so the
// Kotlin `registerForActivityResult(...) { }` lambdas convert; base.PermissionCallback implements it.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
