// Stands for kotlin.jvm.functions.Function2 (a koin definition lambda); it is the served
// Function2<Object,Object,Object>.
package functions;

public interface DeviceFoundListener extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
