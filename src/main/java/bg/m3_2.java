package bg;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;
import kotlin.reflect.full.KClasses;

/**
 * Kotlin standard-library helpers that R8 merged into one class: y = ResultKt.throwOnFailure,
 * u = MathKt.roundToInt, v = MathKt.roundToLong, f = ByteStreamsKt.copyTo with default mask,
 * n = KClasses.getDeclaredMemberProperties.
 */
public final class m3_2 {

    private m3_2() {
    }

    public static void y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int u(float value) {
        return MathKt.roundToInt(value);
    }

    public static long v(double value) {
        return MathKt.roundToLong(value);
    }

    public static long v(float value) {
        return MathKt.roundToLong(value);
    }

    public static long f(InputStream in, OutputStream out, int bufferSize, int mask) {
        return ByteStreamsKt.copyTo(in, out, (mask & 2) != 0 ? 8192 : bufferSize);
    }

    public static Collection n(KClass kClass) {
        return KClasses.getDeclaredMemberProperties(kClass);
    }
}
