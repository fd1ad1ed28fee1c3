package eo;

import java.util.Arrays;

/**
 * kotlin.jvm.internal.Intrinsics as the decompiled Java calls it: its real member names and the short ones
 * (g = checkNotNullParameter, b = areEqual, f = checkNotNullExpressionValue, e = checkNotNull,
 * h = checkParameterIsNotNull, d = checkExpressionValueIsNotNull, n = throwUninitializedPropertyAccessException,
 * j = the parameter-is-null message). The parameter checks name the method that called them, as Kotlin's do.
 */
public class Intrinsics {

    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException(j(paramName)), Intrinsics.class.getName());
        }
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalArgumentException(j(paramName)), Intrinsics.class.getName());
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Drops the frames up to the last one of {@code classNameToDrop}, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }

    /** The message of a null non-null parameter, naming the first caller outside this class. */
    public static String j(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int i = 1;
        while (i < stackTrace.length - 1 && Intrinsics.class.getName().equals(stackTrace[i].getClassName())) {
            i++;
        }
        StackTraceElement caller = stackTrace[i];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "." + caller.getMethodName()
                + ", parameter " + paramName;
    }

    public static void g(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void f(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value) {
        checkNotNull(value);
    }

    public static void h(Object value, String paramName) {
        checkParameterIsNotNull(value, paramName);
    }

    public static void d(Object value, String expression) {
        checkExpressionValueIsNotNull(value, expression);
    }

    public static void n(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
