/*
 * Shows every verse of one chapter, identified by the "id_libro" and "capitulo" string extras, and
 * offers to share a tapped verse. onCreate makes sure the database exists, creating it if opening
 * throws. It then reads the book name for the title and loads the verses through
 * TextoCompletoAdapter. A tap builds a reference string from the row's views and shows a snackbar.
 * Its action passes that string to showShare, which starts a plain-text ACTION_SEND.
 */
package com.quavidor.app;

import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quavidor.app.Adapter.DataBaseAdapter;
import com.quavidor.app.Adapter.TextoCompletoAdapter;
import com.quavidor.app.biblia.rv1960;

import java.util.List;

public class CapituloIndividual extends AppCompatActivity {

    DataBaseAdapter myDbHelper;
    /**
     * This keeps the book name for the click listener, which builds the shared text after onCreate
     * has returned.
     */
    String nombreC="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capitulo_individual);
        ActionBar ac = getSupportActionBar();
        myDbHelper = new DataBaseAdapter(this);
        Intent i = getIntent();
        final String id_libro = i.getStringExtra("id_libro");
        String capitulo = i.getStringExtra("capitulo");

        ListView ls = (ListView)findViewById(R.id.listViewCapituloIndividual);
        try {
            myDbHelper.openDataBase();
            myDbHelper.close();
        }catch(SQLException sqle){
            // If creating the database also fails, the error is only printed and the finally block
            // still runs.
            try{
                myDbHelper.createDataBase();
            }catch(Exception e){
                e.printStackTrace();
            }

        }finally{
            myDbHelper.openDataBase();
            String nombre = myDbHelper.getNombreLibro(id_libro);
            nombreC = nombre;
            myDbHelper.close();
            // The title is the book name, a space and the chapter, so name "Salmos" and capitulo
            // "23" give "Salmos 23".
            ac.setTitle(nombre + " " + capitulo);



            List<rv1960> versiculos = myDbHelper.getTexto(id_libro,capitulo);
            final String finalCap = capitulo;
            ArrayAdapter<rv1960> adapter = new TextoCompletoAdapter(this,versiculos);
            ls.setAdapter(adapter);
            ls.setOnItemClickListener(new AdapterView.OnItemClickListener(){


                public void onItemClick(AdapterView<?> parent, View v, int i, long id){
                    TextView txt = (TextView)v.findViewById(R.id.versiculoCap);
                    TextView txt2 = (TextView)v.findViewById(R.id.capituloCap);

                    // Pattern is name, space, chapter, colon, versiculoCap text, space,
                    // capituloCap text. With nombreC "Salmos", finalCap "23" and row texts "1" and
                    // "abc", it yields "Salmos 23:1 abc".
                    final String contenido= nombreC + " " + finalCap + ":" + txt.getText().toString() + " " + txt2.getText().toString();
                    showSnackBar(v,contenido);

                }

            });
        }
    }

    public void showSnackBar(final View v, final String contenido){
        Snackbar snackbar = Snackbar.make(v,"¿Desea compartir este versiculo en las redes sociales?",Snackbar.LENGTH_LONG);
        snackbar.setAction("Compartir", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showShare(contenido);
            }
        });
        snackbar.show();
    }

    /**
     * Starts the send intent directly, without a chooser, with the given text as the message body.
     */
    public void showShare(String link) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
