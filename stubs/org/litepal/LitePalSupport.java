// Stand-in for LitePal's LitePalSupport (not served here): save() inserts a new model (setting its id) or
// updates a saved one, and saves the models of its lists as its children; delete() removes it and its children.
package org.litepal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.List;

public class LitePalSupport {
    public boolean save() {
        saveWith(null, 0);
        // This always returns true. LitePal's own save() catches failures and returns false,
        // whereas here reflection errors are thrown.
        return true;
    }

    private void saveWith(String foreignKey, long ownerId) {
        try {
            ContentValues values = new ContentValues();
            for (Field field : LitePal.fields(getClass(), false)) {
                if (!field.getName().equals("id")) {
                    values.putObject(field.getName(), field.get(this));
                }
            }
            if (foreignKey != null) {
                values.put(foreignKey, ownerId);
            }
            SQLiteDatabase db = LitePal.database();
            String table = getClass().getSimpleName();
            long id = idField().getLong(this);
            if (id > 0) {
                db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            } else {
                id = db.insert(table, null, values);
                idField().setLong(this, id);
            }
            for (Field field : LitePal.fields(getClass(), true)) {
                List<?> children = (List<?>) field.get(this);
                if (children != null) {
                    for (Object child : children) {
                        ((LitePalSupport) child).saveWith(LitePal.foreignKey(getClass()), id);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public int delete() {
        try {
            SQLiteDatabase db = LitePal.database();
            String[] id = {String.valueOf(idField().getLong(this))};
            for (Field field : LitePal.fields(getClass(), true)) {
                db.delete(LitePal.elementType(field).getSimpleName(), LitePal.foreignKey(getClass()) + " = ?", id);
            }
            return db.delete(getClass().getSimpleName(), "id = ?", id);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private Field idField() throws NoSuchFieldException {
        Field field = getClass().getDeclaredField("id");
        field.setAccessible(true);
        return field;
    }
}
