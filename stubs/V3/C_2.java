// Stands for kotlinx.coroutines.Dispatchers (a = Default); hands on to the served Dispatchers.getDefault().
package V3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class C_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private C_2() {
    }
}
