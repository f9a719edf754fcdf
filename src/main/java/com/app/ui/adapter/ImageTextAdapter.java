/*
 * Binds each list row to the icon, title and subtitle found at the same position of three parallel
 * arrays. The superclass counts rows from the titles array alone, so getView reads subtitles and
 * icons only at positions below that count.
 */
package com.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obsabex.railway.R;

/**
 * List rows of an icon, a title and a subtitle; there are as many rows as titles.
 */
public class ImageTextAdapter extends ArrayAdapter<String> {
    public final String[] titles;
    public final String[] subtitles;
    public final Integer[] icons;

    /**
     * The subtitles and icons arrays must hold at least as many entries as titles, or getView
     * throws for the later rows.
     */
    public ImageTextAdapter(Context context, String[] titles, String[] subtitles, Integer[] icons) {
        super(context, R.layout.row_image_text, titles);
        this.titles = titles;
        this.subtitles = subtitles;
        this.icons = icons;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row still shows its old icon and texts, which is why all three views are set
        // again for every position.
        View row = convertView;
        if (row == null)
            row = LayoutInflater.from(getContext()).inflate(R.layout.row_image_text, parent, false);
        ((ImageView) row.findViewById(R.id.row_icon)).setImageResource(icons[position]);
        ((TextView) row.findViewById(R.id.row_title)).setText(titles[position]);
        ((TextView) row.findViewById(R.id.row_subtitle)).setText(subtitles[position]);
        return row;
    }
}
