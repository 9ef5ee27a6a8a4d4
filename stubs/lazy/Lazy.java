// Stands for kotlin.Lazy under the name lazy.Lazy; it is the served kotlin.Lazy<Object> (getValue, isInitialized).
package lazy;

public interface Lazy extends kotlin.Lazy<Object> {
}
