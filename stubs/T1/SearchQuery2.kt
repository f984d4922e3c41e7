// Joins T1.SearchQuery2 to the served interface androidx.sqlite.db.SupportSQLiteQuery (sqlite 2.4.0): its
// implementer binds its arguments in bindTo (SimpleSQLiteQuery's rules) and hands the query string out.
package T1

import androidx.sqlite.db.SupportSQLiteQuery

typealias SearchQuery2 = SupportSQLiteQuery
