/*
 * Shows the books returned by the database helper's getAntiguoTestamento and opens DetalleLibro
 * for a tapped book, passing along its id. onCreate first opens and closes the database once as a
 * check. It then asks libros for the book list and binds it to the ListView through
 * TestamentosAdapter. libros is the only place the query is made.
 */
package com.quavidor.app;

import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quavidor.app.Adapter.DataBaseAdapter;
import com.quavidor.app.Adapter.TestamentosAdapter;
import com.quavidor.app.biblia.libros_biblia;

import java.util.List;

public class AntiguoTestamento extends AppCompatActivity{

    DataBaseAdapter myDbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_antiguo_testamento);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);
        myDbHelper = new DataBaseAdapter(this);
        try {
            myDbHelper.openDataBase();
            myDbHelper.close();
            // The list is fetched only after the open and close check above has finished without
            // an SQLException.
            List<libros_biblia> listaDeLibros = libros();
            ListView ls = (ListView)findViewById(R.id.listViewTestamentos);
            ArrayAdapter<libros_biblia> adapter = new TestamentosAdapter(this,listaDeLibros);
            ls.setAdapter(adapter);
            ls.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                public void onItemClick(AdapterView<?> parent, View v, int i, long id){
                    // The id comes from the text of the tapped row's textViewIdLibro view, not
                    // from the position. So the extra carries whatever string the adapter wrote
                    // there.
                    TextView txtId = (TextView)v.findViewById(R.id.textViewIdLibro);
                    String ID_LIBRO = txtId.getText().toString();
                    Intent i1 = new Intent(v.getContext(), DetalleLibro.class);
                    i1.putExtra("id_libro",ID_LIBRO);
                    startActivity(i1);
                }

            });
        }catch(SQLException sqle){
            // The exception is rethrown, so a missing database ends this screen. Unlike Biblia,
            // there is no createDataBase fallback here.
            throw sqle;
        }
    }

    /**
     * This must run after onCreate has assigned myDbHelper; before that the field is null and the
     * call throws NullPointerException.
     */
    List<libros_biblia> libros() {
        return myDbHelper.getAntiguoTestamento();
    }
}
