package com.vk.valrovia

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// The steps of AppDatabase from version 1 (designs only) to the version-4 schema of AppDatabase_Impl.

/** Version 2: a design keeps the path of its thumbnail. */
class Migration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Design` ADD COLUMN `thumbnail` TEXT")
    }
}

/** Version 3: a design records whether its generation failed. */
class Migration2To3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Design` ADD COLUMN `hasFailed` INTEGER NOT NULL DEFAULT 0")
    }
}

/** Version 4: the AI expert's questions and answers, and its chat messages. */
class Migration3To4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `QA` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `minuteTime` TEXT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_table` (`uuid` TEXT NOT NULL, `time` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `content` TEXT NOT NULL, `from` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
    }
}
