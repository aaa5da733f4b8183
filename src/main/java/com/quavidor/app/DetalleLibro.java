/*
 * Lists the chapters of the book whose id arrives in the "id_libro" extra and opens
 * CapituloIndividual for the tapped chapter. onCreate opens the database, reads the book name for
 * the title and the chapter rows, and closes it before binding the rows through CapitulosAdapter.
 * The chapter passed on is the text of the row's textViewCapitulo, and the book id is forwarded
 * unchanged.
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

import com.quavidor.app.Adapter.CapitulosAdapter;
import com.quavidor.app.Adapter.DataBaseAdapter;
import com.quavidor.app.biblia.rv1960;

import java.util.List;

public class DetalleLibro extends AppCompatActivity {

    DataBaseAdapter myDbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_libro);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);

        Intent i = getIntent();
        final String id_libro = i.getStringExtra("id_libro");
        myDbHelper = new DataBaseAdapter(this);
        try{
            myDbHelper.openDataBase();
            String nombreLibro = myDbHelper.getNombreLibro(id_libro);
            ac.setTitle(nombreLibro);
            // Both queries run while the database is open, and close follows only after the rows
            // have been read.
            List<rv1960> capitulos = myDbHelper.getLibro(id_libro);
            myDbHelper.close();
            ListView ls = (ListView)findViewById(R.id.listViewDetalleLibro);
            ArrayAdapter<rv1960> adapter = new CapitulosAdapter(this,capitulos);
            ls.setAdapter(adapter);
            ls.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                public void onItemClick(AdapterView<?> parent, View v, int position, long id){
                    TextView txt = (TextView)v.findViewById(R.id.textViewCapitulo);
                    String capitulo= txt.getText().toString();
                        Intent i = new Intent(v.getContext(), CapituloIndividual.class);
                    i.putExtra("capitulo",capitulo);
                    i.putExtra("id_libro",id_libro);
                    startActivity(i);

                }

            });


        }catch(SQLException sqle){
            // There is no createDataBase fallback here, so an SQLException ends the screen.
            throw sqle;
        }


    }
}
