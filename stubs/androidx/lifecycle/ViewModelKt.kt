// Stands for androidx.lifecycle's Kotlin extension `viewModelScope` (lifecycle-viewmodel-ktx; Java sees
// ViewModelKt.getViewModelScope): one CoroutineScope per view model, SupervisorJob +
// Dispatchers.Main.immediate (kotlinx-coroutines-core and -android), cancelled when the view model is
// cleared.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

val ViewModel.viewModelScope: CoroutineScope
    get() = getTag(JOB_KEY) as CoroutineScope?
        ?: setTagIfAbsent(JOB_KEY, CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)) as CoroutineScope
