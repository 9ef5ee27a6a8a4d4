// Stand-in for a shrinker-merged utility class (not Play Billing despite its package): s is Koin's
// BeanDefinitionKt.indexKey, x is Kotlin's IntrinsicsKt.intercepted; both hand on to them.
package com.google.android.gms.internal.play_billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.koin.core.definition.BeanDefinitionKt;

import qualifier.ScopeQualifier;

import runtime.ClassRef;

public final class B_2 {
    private B_2() {
    }

    /** The registry key of a definition with no qualifier, e.g. "a.B::_root_". */
    public static String s(ClassRef type, ScopeQualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(type.kClass, null, scopeQualifier.real);
    }

    public static <T> Continuation<T> x(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
