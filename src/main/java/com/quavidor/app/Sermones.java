/*
 * Shows the PredicadoresData list in the activity_lista layout through PredicadoresArrayAdapter;
 * no item listener is set, so tapping a preacher starts no screen.
 */
package com.quavidor.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.quavidor.app.Adapter.PredicadoresArrayAdapter;
import com.quavidor.app.Datos.PredicadoresData;

/**
 * The preachers of PredicadoresData.
 */
public class Sermones extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista);
        ListView ls = (ListView) findViewById(R.id.lista);
        // MenusTest reads the name and photo of row 0 from this adapter.
        ls.setAdapter(new PredicadoresArrayAdapter(this, PredicadoresData.listaPredicadores));
    }
}
