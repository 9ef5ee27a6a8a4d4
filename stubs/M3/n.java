// Stands for kotlin.jvm.internal.Ref.ObjectRef (final in the stdlib, so not reused): a = element.
package M3;

public final class n {
    public Object a;

    public n() {
    }
}
