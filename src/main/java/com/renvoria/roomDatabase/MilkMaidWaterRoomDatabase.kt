/*
 * Declares the Room database that holds the entry and item tables at schema version 2, and hands
 * out one shared instance of it. getDatabase builds that instance lazily with double-checked
 * locking on the class object. The volatile INSTANCE field lets other threads see the instance
 * once it is set. Opening a version-1 file runs MIGRATION_1_2 first.
 */
package com.renvoria.roomDatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [EntryTable::class , ItemTable::class],
    version = 2)
abstract class MilkMaidWaterRoomDatabase : RoomDatabase() {

    abstract fun milkMaidWaterDao(): MilkMaidWaterDao

    companion object {
        //making only single instance of room Db
        @Volatile
        var INSTANCE: MilkMaidWaterRoomDatabase? = null

        //adds the advance_amount column to the entry table
        var MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is a nullable REAL with no default, so rows that already exist
                // get NULL for advance_amount.
                database.execSQL("ALTER TABLE entry ADD COLUMN advance_amount REAL")
            }
        }

        //get instance of room Db
        fun getDatabase(context: Context): MilkMaidWaterRoomDatabase? {
            // Check if instance is null
            if (INSTANCE == null) {
                synchronized(MilkMaidWaterRoomDatabase::class.java) {
                    // Two threads can both see null before the lock, so this second check stops
                    // each of them from building its own database.
                    if (INSTANCE == null) {
                        // Using applicationContext keeps the singleton from holding on to an
                        // Activity.
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                                MilkMaidWaterRoomDatabase::class.java, "milk_maid_water.db")
                                .allowMainThreadQueries()
                                .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                                .addMigrations(MIGRATION_1_2)
                                .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
