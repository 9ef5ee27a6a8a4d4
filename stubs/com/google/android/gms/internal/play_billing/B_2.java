// Stand-in for a shrinker-merged utility class (not Play Billing despite its package): s is Koin's
// BeanDefinitionKt.indexKey; it hands on to it.
package com.google.android.gms.internal.play_billing;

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
}
