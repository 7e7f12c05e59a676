package ir.tapsell.plus;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work to run on the offline signal database once it is open.
 */
public interface OfflineSignalTask {
    void execute(SQLiteDatabase database);
}
