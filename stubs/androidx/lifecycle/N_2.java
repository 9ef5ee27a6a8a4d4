// Stands for androidx.lifecycle.ViewModelKt (its getViewModelScope, shrunk to N_2.h): one
// CoroutineScope per view model, SupervisorJob + Dispatchers.Main.immediate (kotlinx-coroutines-core
// and -android), cancelled when the view model is cleared.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class N_2 {
    private static final String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private N_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        Object scope = viewModel.getTag(JOB_KEY);
        if (scope != null) {
            return (CoroutineScope) scope;
        }
        CoroutineScope created = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        return (CoroutineScope) viewModel.setTagIfAbsent(JOB_KEY, created);
    }
}
