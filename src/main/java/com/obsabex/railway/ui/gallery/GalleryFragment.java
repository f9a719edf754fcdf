package com.obsabex.railway.ui.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obsabex.railway.QuestionActivity;
import com.obsabex.railway.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the quiz sets held under SETS in the database; a tap starts the quiz of that set.
 */
public class GalleryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final ListView listView = root.findViewById(R.id.set_list);
        final List<String> sets = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, sets);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), QuestionActivity.class);
                intent.putExtra("setID", sets.get(position));
                intent.putExtra("title", sets.get(position));
                startActivity(intent);
            }
        });

        c.c.d.m.f_2.a().b().b("SETS").a(new c.c.d.m.k() {
            @Override
            public void a(@NonNull c.c.d.m.b_2 databaseError) {
                Toast.makeText(listView.getContext(), databaseError.b, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b(@NonNull c.c.d.m.a_2 dataSnapshot) {
                for (c.c.d.m.a_2 set : dataSnapshot.b()) {
                    sets.add(set.c());
                }
                adapter.notifyDataSetChanged();
            }
        });
        return root;
    }
}
