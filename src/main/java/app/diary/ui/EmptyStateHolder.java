/*
 * Holds only a shared singleton instance and declares no other members.
 */
package app.diary.ui;

import app.chart.ui.PageScreenKt;

public final class EmptyStateHolder {
   public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
