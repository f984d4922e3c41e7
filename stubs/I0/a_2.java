// Joins I0.a_2, the old app's obfuscated name of Spanny (stand-in in stubs/com/binaryfork/spanny):
// b = append with spans.
package I0;

import com.binaryfork.spanny.Spanny;

public class a_2 extends Spanny {
    public a_2(CharSequence text) { super(text); }
    public a_2(CharSequence text, Object... spans) { super(text, spans); }
    public a_2 b(CharSequence text, Object... spans) { append(text, spans); return this; }
}
