/*
 * Main Bible menu: it makes sure the database exists, shows the fixed list in
 * BibliaDatosLista.lista, and routes each tapped position to its screen. A button labelled with
 * today's day of the month opens the chapter with that number of book id "20" in
 * CapituloIndividual. In onCreate, an SQLException on open leads to up to two createDataBase
 * attempts and then a toast. The finally block then closes the helper and builds the list whatever
 * happened. onStop and onDestroy close the helper again.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.quavidor.app.Adapter.BibliaClassAdapter;
import com.quavidor.app.Adapter.DataBaseAdapter;
import com.quavidor.app.Datos.BibliaDatosLista;

import java.util.Calendar;

public class Biblia extends AppCompatActivity {
    DataBaseAdapter myDbHelper;

    /**
     * Returns the day of the month from the device clock, from 1 to 31; on the 14th, for example,
     * the button reads "Abrir Proverbio 14". If the calendar call throws, the result stays 0.
     */
    public int obtenerNumeroDia(){

        int d = 0;

        try{
            Calendar cal = Calendar.getInstance();
            d = cal.get(Calendar.DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return d;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bibilia);
        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowHomeEnabled(true);
        ac.setDisplayUseLogoEnabled(true);

        Button btnProverbio = (Button)findViewById(R.id.proverbioButton);

        // The label is set once, but the click handler reads the day again. A screen left open
        // past midnight therefore shows the old number and opens the new day's chapter.
        btnProverbio.setText("Abrir Proverbio " + obtenerNumeroDia());

        btnProverbio.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intentProverbio = new Intent(view.getContext(), CapituloIndividual.class);
                // Both extras are strings because CapituloIndividual reads them with
                // getStringExtra. Concatenating with "" turns the int into text.
                intentProverbio.putExtra("capitulo", "" + obtenerNumeroDia());
                intentProverbio.putExtra("id_libro", "20");
                startActivity(intentProverbio);
            }
        });


        myDbHelper = new DataBaseAdapter(this);
        try {
            myDbHelper.openDataBase();
            myDbHelper.close();
        }catch (SQLException sqle){
            // A failed open is taken to mean the database must be created. If the first
            // createDataBase throws, it is tried once more, and only a second failure shows the
            // toast.
            try{
                myDbHelper.createDataBase();
            }catch (Exception ioe){
                try{
                    myDbHelper.createDataBase();
                }catch (Exception ioe2) {
                    Toast.makeText(this,"Hubo un problema con la base de datos",Toast.LENGTH_SHORT).show();
                }
            }

        }finally {
            // finally runs on every path, so the list is built even when creating the database
            // failed. myDbHelper is assigned before the try, so this check always passes here.
            if(myDbHelper != null){
                myDbHelper.close();
            }
            ListView ls = (ListView) findViewById(R.id.listViewBiblia);
            ArrayAdapter<com.quavidor.app.Datos.Biblia> adapter = new BibliaClassAdapter(this, BibliaDatosLista.lista);
            ls.setAdapter(adapter);

            ls.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                public void onItemClick(AdapterView<?> parent, View v, int i, long id){

                    // Positions follow the order of BibliaDatosLista.lista: 0 opens
                    // AntiguoTestamento, 1 opens NuevoTestamento, 2 opens BibliaWebView, and 3 and
                    // 4 open DetalleLibro with book ids "20" and "19". Any other position does
                    // nothing.
                    switch (i){
                        case 0:
                            Intent i1 = new Intent(v.getContext(),AntiguoTestamento.class);
                            i1.putExtra("OPCION","1");
                            startActivity(i1);
                            break;
                        case 1:
                            Intent iNuevo = new Intent(v.getContext(), NuevoTestamento.class);
                            iNuevo.putExtra("OPCION","2");
                            startActivity(iNuevo);
                            break;
                        case 2:
                            Intent iWeb = new Intent(v.getContext(), BibliaWebView.class);
                            startActivity(iWeb);
                            break;
                        case 3:
                            Intent iProverbios = new Intent(v.getContext(), DetalleLibro.class);
                            iProverbios.putExtra("id_libro","20");
                            startActivity(iProverbios);
                            break;
                        case 4:
                            Intent iSalmos = new Intent(v.getContext(),DetalleLibro.class);
                            iSalmos.putExtra("id_libro","19");
                            startActivity(iSalmos);
                            break;
                    }
                }

            });
        }

    }

    @Override
    protected void onStop() {
        if(myDbHelper!=null){
            myDbHelper.close();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if(myDbHelper!=null){
            myDbHelper.close();
        }
        super.onDestroy();
    }
}
