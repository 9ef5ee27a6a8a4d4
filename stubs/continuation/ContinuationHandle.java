// Stands for kotlin.coroutines.Continuation (the trailing parameter of suspend functions) under the name
// continuation.ContinuationHandle; it is the served Continuation<Object>.
package continuation;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
