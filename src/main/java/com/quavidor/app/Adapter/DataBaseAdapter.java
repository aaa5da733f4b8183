package com.quavidor.app.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.quavidor.app.biblia.libros_biblia;
import com.quavidor.app.biblia.rv1960;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The Bible (Reina-Valera 1909) in the database biblia.db, bundled in the assets and copied into
 * the app's databases folder by createDataBase. Books 1 to 39 are the Old Testament, 40 to 66 the
 * New.
 */
public class DataBaseAdapter {

    private static final String DB_NAME = "biblia.db";

    private final Context myContext;

    private SQLiteDatabase myDataBase;

    public DataBaseAdapter(Context context) {
        myContext = context;
    }

    /**
     * Copies the bundled database into the app's databases folder.
     */
    public void createDataBase() throws IOException {
        // getDatabasePath gives the same path openDataBase reads, so both must use DB_NAME.
        File destino = myContext.getDatabasePath(DB_NAME);
        // On a first run the databases folder may not exist yet, and FileOutputStream fails
        // without it.
        destino.getParentFile().mkdirs();
        InputStream in = myContext.getAssets().open(DB_NAME);
        // FileOutputStream truncates an existing file, so a second call replaces the copy instead
        // of appending to it.
        OutputStream out = new FileOutputStream(destino);
        try {
            byte[] buffer = new byte[8192];
            int leidos;
            // read returns -1 at the end of the asset. With an 8192-byte buffer it never returns 0
            // before then.
            while ((leidos = in.read(buffer)) > 0) {
                out.write(buffer, 0, leidos);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Opens the app's copy; throws SQLException while there is none yet.
     */
    public void openDataBase() throws SQLException {
        myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        if (myDataBase != null) {
            myDataBase.close();
            // Null marks the database as closed. consultar relies on this, and a second close does
            // nothing.
            myDataBase = null;
        }
    }

    public List<libros_biblia> getAntiguoTestamento() {
        // The 39/40 split follows the testament boundary in the class comment. Both lists come
        // back sorted by id.
        return libros("SELECT id, nombre FROM libros_biblia WHERE id <= 39 ORDER BY id");
    }

    public List<libros_biblia> getNuevoTestamento() {
        return libros("SELECT id, nombre FROM libros_biblia WHERE id >= 40 ORDER BY id");
    }

    /**
     * The book's name, or null when there is no such book.
     */
    public String getNombreLibro(String id) {
        List<String[]> filas = consultar("SELECT nombre FROM libros_biblia WHERE id = ?", id);
        // Only the first row is used if the id matches more than one.
        return filas.isEmpty() ? null : filas.get(0)[0];
    }

    /**
     * The book's chapters in order, one rv1960 (with no verse) per chapter.
     */
    public List<rv1960> getLibro(String id) {
        // DISTINCT folds a chapter's verses into one row. The two NULL columns keep four columns
        // per row, so versiculos can read indexes 2 and 3.
        return versiculos("SELECT DISTINCT libro, capitulo, NULL, NULL FROM rv1960 WHERE libro = ? ORDER BY capitulo", id);
    }

    /**
     * The chapter's verses in order.
     */
    public List<rv1960> getTexto(String id, String capitulo) {
        return versiculos("SELECT libro, capitulo, versiculo, texto FROM rv1960 WHERE libro = ? AND capitulo = ? ORDER BY versiculo", id, capitulo);
    }

    private List<libros_biblia> libros(String sql) {
        List<libros_biblia> libros = new ArrayList<>();
        for (String[] fila : consultar(sql)) {
            // Columns are read by position, so the SELECT must list id before nombre.
            libros.add(new libros_biblia(fila[0], fila[1]));
        }
        return libros;
    }

    private List<rv1960> versiculos(String sql, String... args) {
        List<rv1960> versiculos = new ArrayList<>();
        for (String[] fila : consultar(sql, args)) {
            // The SELECT must list libro, capitulo, versiculo, texto in this order to match the
            // constructor's arguments.
            versiculos.add(new rv1960(fila[0], fila[1], fila[2], fila[3]));
        }
        return versiculos;
    }

    /**
     * Runs a query on the open database or, when it is closed, opens it for this query alone.
     */
    private List<String[]> consultar(String sql, String... args) {
        // A database the caller opened stays open afterwards. One opened here is closed in the
        // finally block, even when the query throws.
        boolean cerrada = myDataBase == null;
        if (cerrada) {
            openDataBase();
        }
        List<String[]> filas = new ArrayList<>();
        // Arguments are bound as strings to the ? placeholders, in order. An empty args array
        // suits queries without placeholders.
        Cursor c = myDataBase.rawQuery(sql, args);
        try {
            while (c.moveToNext()) {
                String[] fila = new String[c.getColumnCount()];
                for (int i = 0; i < fila.length; i++) {
                    // getString returns null for an SQL NULL, which is how the empty verse fields
                    // arrive.
                    fila[i] = c.getString(i);
                }
                filas.add(fila);
            }
        } finally {
            c.close();
            if (cerrada) {
                close();
            }
        }
        return filas;
    }
}
