package app.database

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteStatement

/**
 * Update/delete returns the affected row count; insert returns the new row ID, or -1 on failure.
 */
class SqliteStatement(private val delegate: SQLiteStatement) : StatementWrapper(delegate), SQLiteStatement {
    override fun executeUpdateDelete(): Int = delegate.executeUpdateDelete()
    override fun executeInsert(): Long = delegate.executeInsert()
    override fun execute() = delegate.execute()
}
