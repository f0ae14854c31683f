package app.database2

import androidx.sqlite.db.SupportSQLiteDatabase

/** Adds a column only when the table does not have it yet, so repeated migration steps are safe. */
object ColumnMigrator {

    fun addColumnIfMissing(database: SupportSQLiteDatabase, table: String, column: String, type: String) {
        if (!hasColumn(database, table, column)) {
            database.execSQL("ALTER TABLE `$table` ADD COLUMN `$column` $type")
        }
    }

    private fun hasColumn(database: SupportSQLiteDatabase, table: String, column: String): Boolean {
        // Table and column names are identifiers, not values: SQLite cannot bind them as parameters.
        database.query("PRAGMA table_info(`$table`)").use { cursor ->
            val nameIndex = cursor.getColumnIndex("name")
            while (cursor.moveToNext()) {
                if (cursor.getString(nameIndex).equals(column, ignoreCase = true)) return true
            }
        }
        return false
    }
}
