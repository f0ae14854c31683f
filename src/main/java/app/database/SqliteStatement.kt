/*
 * Adapts a framework SQLiteStatement to the SupportSQLiteStatement interface. The inherited
 * program wrapper binds arguments on the same delegate, and each execution call is forwarded to it
 * unchanged.
 */
package app.database

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.sqlite.db.framework.FrameworkSQLiteProgram as StatementWrapper

class SqliteStatement(private val delegate: SQLiteStatement) : StatementWrapper(delegate), SupportSQLiteStatement {
    override fun executeUpdateDelete(): Int = delegate.executeUpdateDelete()
    override fun executeInsert(): Long = delegate.executeInsert()
    override fun execute() = delegate.execute()
    override fun simpleQueryForLong(): Long = delegate.simpleQueryForLong()
    override fun simpleQueryForString(): String? = delegate.simpleQueryForString()
}
