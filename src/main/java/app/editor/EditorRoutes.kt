package app.editor

import app.navigation.EditorRoute

/**
 * Editor routes the record editor opens from its pickers: a new course (treatment, type 13) record
 * and a new sickness (type 11) record.
 */
object EditorRoutes {
    val COURSE_RECORD: String = EditorRoute.createRoute(13)
    val ILLNESS_RECORD: String = EditorRoute.createRoute(11)
}
