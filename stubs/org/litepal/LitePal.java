// Stand-in for the LitePal ORM (org.litepal.LitePal), written from the app's callers: a small ORM on Android's own
// SQLite. One table per model class (named by its simple name), an integer primary key "id", one column per
// non-static, non-transient field of type String or Date (as millis), the types the stored models have.
// Tables are created on first use and gain columns for new fields. Values always go in as SQL parameters.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase db;
    private static final Set<String> readyTables = new HashSet<>();

    private LitePal() {
    }

    /** Sets the context whose "litepal.db" holds the tables; called once by the Application (again resets). */
    public static synchronized void initialize(Context ctx) {
        if (db != null) db.close();
        db = null;
        readyTables.clear();
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** A query ordered by a SQL ORDER BY clause, e.g. "id desc". */
    public static Query order(String orderBy) {
        return new Query().order(orderBy);
    }

    /** A query filtered by a SQL condition with ? placeholders and their values, e.g. where("name=?", name). */
    public static Query where(String condition, String... values) {
        return new Query().where(condition, values);
    }

    /** Every row of the model's table, in id order. */
    public static <T> List<T> findAll(Class<T> cls) {
        return new Query().order("id").find(cls);
    }

    /** Deletes the row with that id; returns the number of rows deleted. */
    public static int delete(Class<?> cls, long id) {
        return table(cls).delete(cls.getSimpleName(), "id=?", new String[]{String.valueOf(id)});
    }

    /** A find over one model table: optional condition and order, then find(cls). */
    public static final class Query {
        private String condition, orderBy;
        private String[] values;

        public Query where(String condition, String... values) {
            this.condition = condition;
            this.values = values;
            return this;
        }

        public Query order(String orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        /** The matching rows as new model objects. */
        public <T> List<T> find(Class<T> cls) {
            Map<String, Field> fields = fields(cls);
            List<T> out = new ArrayList<>();
            try (Cursor c = table(cls).query(cls.getSimpleName(), null, condition, values, null, null, orderBy)) {
                while (c.moveToNext()) {
                    T model = newInstance(cls);
                    long id = c.getLong(c.getColumnIndexOrThrow("id"));
                    for (Map.Entry<String, Field> e : fields.entrySet()) {
                        int i = c.getColumnIndex(e.getKey());
                        if (i >= 0) read(c, i, e.getValue(), model);
                    }
                    setId(model, id);
                    out.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("LitePal: cannot build " + cls.getName(), e);
            }
            return out;
        }
    }

    /** Writes the model: update its row when id > 0 and the row exists, else insert. Returns the row id (-1 on failure). */
    public static long save(LitePalSupport model, long id) {
        Class<?> cls = model.getClass();
        SQLiteDatabase d = table(cls);
        ContentValues cv = new ContentValues();
        try {
            for (Map.Entry<String, Field> e : fields(cls).entrySet()) put(cv, "\"" + e.getKey() + "\"", e.getValue().get(model));
            if (id > 0 && d.update(cls.getSimpleName(), cv, "id=?", new String[]{String.valueOf(id)}) > 0) return id;
            long newId = d.insert(cls.getSimpleName(), null, cv);
            if (newId > 0) setId(model, newId);
            return newId;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized SQLiteDatabase db() {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (db == null || !db.isOpen()) db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        return db;
    }

    /** The database, with the model's table created and its columns added when missing. */
    private static synchronized SQLiteDatabase table(Class<?> cls) {
        SQLiteDatabase d = db();
        String t = cls.getSimpleName();
        if (!readyTables.contains(t)) {
            Map<String, Field> fields = fields(cls);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + t + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Map.Entry<String, Field> e : fields.entrySet()) sql.append(", \"").append(e.getKey()).append("\" ").append(sqlType(e.getValue()));
            d.execSQL(sql.append(")").toString());
            Set<String> have = new HashSet<>();
            try (Cursor c = d.rawQuery("PRAGMA table_info(" + t + ")", null)) {
                while (c.moveToNext()) have.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
            }
            for (Map.Entry<String, Field> e : fields.entrySet())
                if (!have.contains(e.getKey().toLowerCase()))
                    d.execSQL("ALTER TABLE " + t + " ADD COLUMN \"" + e.getKey() + "\" " + sqlType(e.getValue()));
            readyTables.add(t);
        }
        return d;
    }

    /** Column fields of the class and its superclasses up to LitePalSupport. */
    private static Map<String, Field> fields(Class<?> cls) {
        Map<String, Field> out = new LinkedHashMap<>();
        for (Class<?> c = cls; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f) == null) continue;
                if (out.containsKey(f.getName())) continue;
                f.setAccessible(true);
                out.put(f.getName(), f);
            }
        }
        return out;
    }

    private static String sqlType(Field f) {
        return f.getType() == String.class ? "TEXT" : f.getType() == Date.class ? "INTEGER" : null;
    }

    private static void put(ContentValues cv, String key, Object v) {
        if (v == null) cv.putNull(key);
        else if (v instanceof String) cv.put(key, (String) v);
        else cv.put(key, ((Date) v).getTime());
    }

    private static void read(Cursor c, int i, Field f, Object model) throws IllegalAccessException {
        if (c.isNull(i)) f.set(model, null);
        else f.set(model, f.getType() == String.class ? c.getString(i) : new Date(c.getLong(i)));
    }

    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        java.lang.reflect.Constructor<T> k = cls.getDeclaredConstructor();
        k.setAccessible(true);
        return k.newInstance();
    }

    /** Sets the base row id. */
    private static void setId(Object model, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("rowId");
            base.setAccessible(true);
            base.setLong(model, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
