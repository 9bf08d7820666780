// Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport), written from the app's callers:
// a model extends it and gets save() and getId(); the storage work is in org.litepal.LitePal.
package org.litepal.crud;

import org.litepal.LitePal;

import java.io.Serializable;

public class LitePalSupport implements Serializable {
    /** Row id in the model's table; 0 while the model is not saved. Named so it never clashes with a model's own "id" field. */
    private long rowId;

    /** The row id (0 until saved). */
    public long getId() {
        return rowId;
    }

    /** Inserts the model when new, updates its row when it has an id; false on a database error. */
    public boolean save() {
        try {
            return LitePal.save(this, rowId) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
