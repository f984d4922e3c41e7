package home

/**
 * The home screen's bottom tabs, in the order DiaryScreen lists them; a tab's index is its place in
 * that list.
 */
enum class HomeTab {
    Timeline,
    Gallery,
    Growth,
    Settings,
}
