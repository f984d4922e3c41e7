// Joins life.knowledge4.videotrimmer.a.a, the old app's obfuscated name of K4LVideoTrimmer's
// OnK4LVideoListener (stand-in in stubs/life/knowledge4): f onVideoPrepared.
package life.knowledge4.videotrimmer.a;

public interface a {
    void f();
}
