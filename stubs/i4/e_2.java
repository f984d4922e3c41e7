// Joins i4.e_2, the old app's obfuscated name of RxJava's Observer (b onSubscribe, c onError, d onNext,
// onComplete), as RxPermissions (stand-in in stubs/com/tbruyelle) hands its answer to it.
package i4;

public interface e_2<T> {
    void b(j4.a_2 d);

    void c(Throwable e);

    void d(T t);

    void onComplete();
}
