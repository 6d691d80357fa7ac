// Stand-in for LitePal (not served here): a small ORM over Android's SQLite. The database name and the mapped
// classes come from assets/litepal.xml. A model's "id" field is its key; a List<Model> field is one-to-many,
// the child table keeping "<owner>_id".
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        LitePal.context = context;
        helper = null;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> T find(Class<T> modelClass, long id, boolean isEager) {
        List<T> list = query(modelClass, "id = ?", new String[]{String.valueOf(id)}, null, isEager);
        return list.isEmpty() ? null : list.get(0);
    }

    static <T> List<T> query(Class<T> modelClass, String selection, String[] args, String orderBy, boolean isEager) {
        List<T> result = new ArrayList<>();
        List<Field> columns = fields(modelClass, false);
        try (Cursor cursor = database().query(modelClass.getSimpleName(), null, selection, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                for (Field field : columns) {
                    int i = cursor.getColumnIndex(field.getName());
                    Class<?> type = field.getType();
                    // Only String, long and boolean fields are told apart here, and every other
                    // type is read with getInt, whereas LitePal also maps types such as float,
                    // double and Date.
                    field.set(model, type == String.class ? cursor.getString(i) : type == long.class ? cursor.getLong(i)
                            : type == boolean.class ? (Object) (cursor.getInt(i) != 0) : cursor.getInt(i));
                }
                if (isEager) {
                    String[] id = {cursor.getString(cursor.getColumnIndex("id"))};
                    for (Field field : fields(modelClass, true)) {
                        field.set(model, query(elementType(field), foreignKey(modelClass) + " = ?", id, "id", false));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /** The columns of a model (lists false), or its one-to-many lists (lists true). */
    static List<Field> fields(Class<?> modelClass, boolean lists) {
        List<Field> result = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && (field.getType() == List.class) == lists) {
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    static Class<?> elementType(Field listField) {
        return (Class<?>) ((ParameterizedType) listField.getGenericType()).getActualTypeArguments()[0];
    }

    static String foreignKey(Class<?> ownerClass) {
        return ownerClass.getSimpleName().toLowerCase() + "_id";
    }

    static SQLiteDatabase database() {
        if (helper == null) {
            String dbname = null;
            final List<Class<?>> classes = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG && parser.getName().equals("dbname")) {
                        dbname = parser.getAttributeValue(null, "value");
                    } else if (event == XmlPullParser.START_TAG && parser.getName().equals("mapping")) {
                        classes.add(Class.forName(parser.getAttributeValue(null, "class")));
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException("can't read assets/litepal.xml", e);
            }
            // The schema version is fixed at 1 and any version in litepal.xml is ignored, so
            // onUpgrade does nothing, unlike LitePal, which alters its tables when that version
            // rises.
            helper = new SQLiteOpenHelper(context, dbname + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (Class<?> modelClass : classes) {
                        StringBuilder sql = new StringBuilder("create table " + modelClass.getSimpleName() + " (");
                        for (Field field : fields(modelClass, false)) {
                            Class<?> type = field.getType();
                            sql.append(field.getName()).append(field.getName().equals("id") ? " integer primary key autoincrement, "
                                    : type == String.class ? " text, " : " integer, ");
                        }
                        for (Class<?> owner : classes) {
                            for (Field list : fields(owner, true)) {
                                if (elementType(list) == modelClass) {
                                    sql.append(foreignKey(owner)).append(" integer, ");
                                }
                            }
                        }
                        db.execSQL(sql.substring(0, sql.length() - 2) + ")");
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
