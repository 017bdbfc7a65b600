/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud, not served): the base of a model
 * class whose objects are saved as rows of its table (see LitePal).
 */
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {

    private transient long baseObjId;

    /** Inserts this object, or updates its row when it was saved or loaded before. */
    public boolean save() {
        SQLiteDatabase db = LitePal.database(getClass());
        String table = LitePal.tableName(getClass());
        if (baseObjId > 0) {
            return db.update(table, LitePal.values(this), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, LitePal.values(this));
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }

    /** Writes this object's values into every row the where clause (conditions[0], values after it) matches. */
    public int updateAll(String... conditions) {
        return LitePal.database(getClass()).update(LitePal.tableName(getClass()), LitePal.values(this),
                LitePal.clause(conditions), LitePal.args(conditions));
    }

    public void assignId(long id) {
        baseObjId = id;
    }
}
