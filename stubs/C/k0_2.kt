// Joins C.k0_2 to the served class androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (sqlite 2.4.0).
package C

typealias k0_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
