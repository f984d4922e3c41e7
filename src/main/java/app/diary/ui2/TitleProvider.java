/*
 * Base type whose subclasses supply a title string through getTitle.
 */
package app.diary.ui2;

public abstract class TitleProvider {

    public abstract String getTitle();
}
