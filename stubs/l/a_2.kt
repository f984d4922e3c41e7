// Joins l.a_2 to the served androidx.appcompat.view.ActionMode (appcompat 1.7.0), the result of
// ActionBar.startActionMode, whose members R8 merged into app/ui/diary/DiaryUiUtils (startMode).
package l

typealias a_2 = androidx.appcompat.view.ActionMode
