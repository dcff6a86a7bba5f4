/*
 * Holds one process-wide Room database for the ledger data, built on the first getInstance call
 * and then reused; it exposes the account, food category and food detail DAOs, which Room's
 * generated subclass supplies.
 */
package com.evvetec.bratenix.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.AccountDao;
import app.db.FoodCategoryDao;
import app.db.FoodDetailsDao;

public abstract class MyDatabase extends RoomDatabase {
    public static MyDatabase instance;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Synchronized on the companion so two first calls cannot both build. The application
         * context keeps the database from holding an Activity. Main-thread queries are allowed,
         * and a version change with no migration drops and recreates the tables, losing their
         * rows.
         */
        public final synchronized MyDatabase getInstance(Context context) {
            if (peekInstance() == null) {
                RoomDatabase.Builder<MyDatabase> newBuilder = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "my_keep_accounts_db");
                newBuilder.allowMainThreadQueries();
                newBuilder.fallbackToDestructiveMigration();
                setInstance(newBuilder.build());
            }
            return peekInstance();
        }
    }

    /** For Kotlin callers, which cannot reach the Companion field past the nested class. */
    public static MyDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final MyDatabase peekInstance() {
        return instance;
    }

    public static final void setInstance(MyDatabase database) {
        instance = database;
    }

    public abstract AccountDao getAccountDao();

    public abstract FoodCategoryDao getFoodCategoryDao();

    public abstract FoodDetailsDao getFoodDetailsDao();
}
