// Not a join: reaches kotlin-stdlib's Result.throwOnFailure (@PublishedApi internal, public in bytecode as
// kotlin.ResultKt.throwOnFailure), for the join E2.b_2; createFailure likewise, for PageScreen's copy of Result's internals.
package E2;

public final class ResultInternals {
    private ResultInternals() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
