// Joins j4.a_2, the old app's obfuscated name of RxJava's Disposable, handed to i4.e_2.b when a
// subscription starts; nothing the old app calls on it.
package j4;

public interface a_2 {
}
