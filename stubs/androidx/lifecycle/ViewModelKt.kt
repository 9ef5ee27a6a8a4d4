// Stands for androidx.lifecycle's Kotlin extension `viewModelScope` (lifecycle-viewmodel-ktx); it
// hands on to N_2.h, the one scope per view model.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val ViewModel.viewModelScope: CoroutineScope
    get() = N_2.h(this)
