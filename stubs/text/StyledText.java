// Joins text.StyledText, the old app's invented name of Spanny (stand-in in stubs/com/binaryfork/spanny).
package text;

import com.binaryfork.spanny.Spanny;

public class StyledText extends Spanny {
    public StyledText(CharSequence text, Object... spans) { super(text, spans); }
}
