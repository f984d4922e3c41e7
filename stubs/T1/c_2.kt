// Joins T1.c_2 to the served interface androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite 2.4.0);
// its Factory's d = create.
package T1

import androidx.sqlite.db.SupportSQLiteOpenHelper

typealias c_2 = SupportSQLiteOpenHelper

fun SupportSQLiteOpenHelper.Factory.d(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
    create(configuration)
