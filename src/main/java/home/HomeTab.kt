package home

import app.baby.AppIcon

/**
 * The home screen's bottom tabs are the tree's AppIcons (HomeIcon, QueryStatsIcon, BookIcon,
 * PersonIcon), which BabyListContent draws with their names and filled/outlined vectors; a tab's
 * index is its place in DiaryScreen's list.
 */
typealias HomeTab = AppIcon
