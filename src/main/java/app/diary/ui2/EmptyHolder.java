/*
 * Final class with no members beyond those inherited from Object.
 */
package app.diary.ui2;

public final class EmptyHolder {
}
