// Stands for kotlin.jvm.internal.Ref.LongRef (final in the stdlib, so not reused): a = element.
package M3;

public final class m_2 {
    public long a;

    public m_2() {
    }
}
