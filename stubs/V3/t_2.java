// Stands for kotlinx.coroutines.CoroutineScope under the shrunk name V3.t_2; it is the served interface.
package V3;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
