// Not a join: reaches kotlin-stdlib's Result.throwOnFailure (@PublishedApi internal, public in bytecode as
// kotlin.ResultKt.throwOnFailure), for the join E2.b_2.
package E2;

public final class ResultInternals {
    private ResultInternals() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
