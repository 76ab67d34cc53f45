/*
 * Implements the Room database for the Design, QA and message_table tables: schema creation,
 * schema validation, change tracking and DAO access. createOpenHelper wraps a delegate in a
 * RoomOpenHelper. The delegate creates or drops the tables, checks the on-disk schema against
 * expected column definitions and forwards lifecycle events to registered callbacks. The
 * configured factory then builds the real SQLite helper from it. The invalidation tracker watches
 * the same three table names, and the DAO implementations are created lazily and bound to this
 * instance.
 */
package com.vk.valrovia.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.vk.valrovia.data.db.DBDao
import com.vk.valrovia.data.db.DBDao_Impl

class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built on the first call to its accessor and reused afterwards. The default lazy
     * mode is synchronized, so concurrent first calls still create only one instance.
     */
    private val _userDao = lazy { UserDao_Impl(this) }
    private val _qADao = lazy { QADao_Impl(this) }
    private val _dBDao = lazy { DBDao_Impl(this) }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Besides the delegate, RoomOpenHelper gets two hashes. The first is the identity hash
        // that createAllTables also writes into room_master_table. The second is a legacy hash
        // that Room also accepts as a match when opening older files.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(
                config,
                object : RoomOpenHelper.Delegate(4) {
                    override fun createAllTables(connection: SupportSQLiteDatabase) {
                        // IF NOT EXISTS makes each statement a no-op for tables that already
                        // exist. These column types and NOT NULL flags must stay identical to what
                        // onValidateSchema expects, or opening fails validation.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `Design` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `style` TEXT NOT NULL, `localePath` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `resultUrl` TEXT NOT NULL, `resultPath` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `thumbnail` TEXT, `hasFailed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `QA` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `minuteTime` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`id`))")
                        // The from column must stay backtick-quoted because FROM is an SQL
                        // keyword.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `message_table` (`uuid` TEXT NOT NULL, `time` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `content` TEXT NOT NULL, `from` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
                        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                        // Row 42 holds the identity hash. On later opens Room compares it with the
                        // hash given to RoomOpenHelper to detect a schema that changed without a
                        // version change.
                        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '088bb8bb60cd722b40b779b23ccff17c')")
                    }

                    // Drops only the three entity tables and leaves room_master_table in place. It
                    // then lets each registered callback react to the destructive migration;
                    // mCallbacks may be null when none were added.
                    override fun dropAllTables(connection: SupportSQLiteDatabase) {
                        connection.execSQL("DROP TABLE IF EXISTS `Design`")
                        connection.execSQL("DROP TABLE IF EXISTS `QA`")
                        connection.execSQL("DROP TABLE IF EXISTS `message_table`")
                        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onDestructiveMigration(connection)
                            }
                        }
                    }

                    override fun onCreate(connection: SupportSQLiteDatabase) {
                        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onCreate(connection)
                            }
                        }
                    }

                    override fun onOpen(connection: SupportSQLiteDatabase) {
                        // The connection is recorded and the invalidation tracker is set up on it
                        // before callbacks run, so onOpen callbacks see change tracking already
                        // active.
                        mDatabase = connection
                        internalInitInvalidationTracker(connection)
                        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                        if (_callbacks != null) {
                            for (_callback in _callbacks) {
                                _callback.onOpen(connection)
                            }
                        }
                    }

                    override fun onPreMigrate(connection: SupportSQLiteDatabase) {
                        // Clears Room's FTS content-sync triggers before any migration SQL runs.
                        dropFtsSyncTriggers(connection)
                    }

                    override fun onPostMigrate(connection: SupportSQLiteDatabase) {
                    }

                    // For each table, builds the expected shape, reads the actual shape with
                    // TableInfo.read and compares the two. Tables are checked in the order Design,
                    // QA, message_table. The first mismatch returns a failure that prints both
                    // shapes, so later tables are not checked.
                    override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                        // The Column arguments are name, declared type, not-null flag, primary-key
                        // position (0 when the column is not part of the key), default value and
                        // origin. The map is pre-sized for the 10 columns.
                        val _columnsDesign: MutableMap<String, TableInfo.Column> = HashMap(10)
                        _columnsDesign.put(
                            "id",
                            TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "type",
                            TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "style",
                            TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "localePath",
                            TableInfo.Column("localePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "originalUrl",
                            TableInfo.Column("originalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "resultUrl",
                            TableInfo.Column("resultUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "resultPath",
                            TableInfo.Column("resultPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "updateTime",
                            TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        // thumbnail is the only nullable Design column. This matches both its TEXT
                        // column without NOT NULL and the nullable thumbnail field of Design.
                        _columnsDesign.put(
                            "thumbnail",
                            TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsDesign.put(
                            "hasFailed",
                            TableInfo.Column("hasFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        val _foreignKeysDesign: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                        val _indicesDesign: MutableSet<TableInfo.Index> = HashSet(0)
                        val _infoDesign: TableInfo =
                            TableInfo("Design", _columnsDesign, _foreignKeysDesign, _indicesDesign)
                        val _existingDesign: TableInfo =
                            TableInfo.read(connection, "Design")
                        // For example, a file whose thumbnail column was created NOT NULL would
                        // fail here, and the message would show the expected and found shapes for
                        // Design.
                        if (!_infoDesign.equals(_existingDesign)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "Design(com.vk.valrovia.data.Design).\n" +
                                        " Expected:\n" + _infoDesign + "\n" +
                                        " Found:\n" + _existingDesign
                            )
                        }
                        val _columnsQA: MutableMap<String, TableInfo.Column> = HashMap(5)
                        _columnsQA.put(
                            "id",
                            TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsQA.put(
                            "time",
                            TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsQA.put(
                            "minuteTime",
                            TableInfo.Column("minuteTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsQA.put(
                            "question",
                            TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsQA.put(
                            "answer",
                            TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        val _foreignKeysQA: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                        val _indicesQA: MutableSet<TableInfo.Index> = HashSet(0)
                        val _infoQA: TableInfo = TableInfo("QA", _columnsQA, _foreignKeysQA, _indicesQA)
                        val _existingQA: TableInfo = TableInfo.read(connection, "QA")
                        if (!_infoQA.equals(_existingQA)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "QA(com.vk.valrovia.data.QA).\n" +
                                        " Expected:\n" + _infoQA + "\n" +
                                        " Found:\n" + _existingQA
                            )
                        }
                        // message_table is keyed by the TEXT uuid column rather than an integer
                        // id.
                        val _columnsMessageTable: MutableMap<String, TableInfo.Column> = HashMap(5)
                        _columnsMessageTable.put(
                            "uuid",
                            TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsMessageTable.put(
                            "time",
                            TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsMessageTable.put(
                            "chatId",
                            TableInfo.Column("chatId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsMessageTable.put(
                            "content",
                            TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        _columnsMessageTable.put(
                            "from",
                            TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                        )
                        val _foreignKeysMessageTable: MutableSet<TableInfo.ForeignKey> = HashSet(0)
                        val _indicesMessageTable: MutableSet<TableInfo.Index> = HashSet(0)
                        val _infoMessageTable: TableInfo = TableInfo("message_table",
                            _columnsMessageTable, _foreignKeysMessageTable, _indicesMessageTable)
                        val _existingMessageTable: TableInfo = TableInfo.read(connection, "message_table")
                        if (!_infoMessageTable.equals(_existingMessageTable)) {
                            return RoomOpenHelper.ValidationResult(
                                false,
                                "message_table(com.vk.valrovia.data.db.MessageModel).\n" +
                                        " Expected:\n" + _infoMessageTable + "\n" +
                                        " Found:\n" + _existingMessageTable
                            )
                        }
                        // Reached only when all three tables match; the null means there is no
                        // error message.
                        return RoomOpenHelper.ValidationResult(true, null)
                    }
                },
                "088bb8bb60cd722b40b779b23ccff17c",
                "7635f583a124b290e387281644d39064"
            )
        // config.name may be null, which the support SQLite helper treats as an in-memory
        // database.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * The shadow-table and view maps are empty because no FTS tables or views are created here.
     * The listed names must equal the real table names for change notifications to reach
     * observers.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap()
        val _viewTables: MutableMap<String, Set<String>> = HashMap()
        return InvalidationTracker(this,_shadowTablesMap, _viewTables, "Design", "QA", "message_table")
    }

    public override fun clearAllTables() {
        // Refuses to run on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // The three deletes share one transaction. If any delete throws, endTransaction rolls
            // back all of them. room_master_table is not cleared, so the identity hash survives.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Design`")
            _db.execSQL("DELETE FROM `QA`")
            _db.execSQL("DELETE FROM `message_table`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even after a failure. The full WAL checkpoint moves logged pages into the main
            // file. VACUUM then shrinks the file, but it is skipped while an outer transaction is
            // still open, because SQLite rejects VACUUM inside a transaction.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation needs, so Room can
     * check that they were supplied when the database is built.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(UserDao::class.java, UserDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(QADao::class.java, QADao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DBDao::class.java, DBDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * This and getAutoMigrations both return empty collections, because no auto-migrations or
     * specs are declared.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Each accessor returns the single lazily created DAO for this database.
     */
    override fun userDao(): UserDao = _userDao.value

    override fun QADao(): QADao = _qADao.value

    override fun DBDao(): DBDao = _dBDao.value
}
