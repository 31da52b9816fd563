package kotlin;

/**
 * Stand-in for the Kotlin standard library's short-named result check: [b] throws the failure
 * that a result holds, as the standard library's throwOnFailure does.
 */
public final class f_2 {
    private f_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
