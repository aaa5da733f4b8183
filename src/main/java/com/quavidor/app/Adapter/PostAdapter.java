/*
 * Turns a list of Post items into rows inflated from list_item_post, and reuses a recycled row
 * when the list offers one.
 */
package com.quavidor.app.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavidor.app.Datos.Post;
import com.quavidor.app.R;

import java.util.List;

/**
 * News rows of Noticias: titulo, descripcion and fecha_corta.
 */
public class PostAdapter extends ArrayAdapter<Post> {

    public PostAdapter(Context context, List<Post> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating only when convertView is null keeps scrolling cheap. All three text views are
        // written on every call, so a reused row shows the new post and not the old one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_post, parent, false);
        }
        // getItem reads the list handed to the constructor, so position must be below that list's
        // size.
        Post post = getItem(position);
        ((TextView) convertView.findViewById(R.id.txtTitulo)).setText(post.getTitulo());
        ((TextView) convertView.findViewById(R.id.txtDescripcion)).setText(post.getDescripcion());
        ((TextView) convertView.findViewById(R.id.txtFecha)).setText(post.getFecha_corta());
        return convertView;
    }
}
