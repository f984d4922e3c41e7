/*
 * Shared TitleProvider singleton whose getTitle returns the same fixed string on every call.
 */
package app.diary.ui2;

public final class SpecialDayTitle extends TitleProvider {

    public static final SpecialDayTitle INSTANCE = new SpecialDayTitle();

    @Override
    public final String getTitle() {
        return "\u91cd\u8981\u65e5\u5b50";
    }
}
