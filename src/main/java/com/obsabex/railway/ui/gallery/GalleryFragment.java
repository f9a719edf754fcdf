/*
 * Shows the quiz sets read once from the SETS node of the Firebase Realtime Database and opens
 * QuestionActivity for the tapped one. The adapter is attached to an empty list first. A
 * single-value listener later adds each child key of SETS and notifies the adapter, and the click
 * handler reads the same list by position. A failed read leaves the list empty and shows the
 * database error message as a toast.
 */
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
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
        // This one list is shared by the adapter, the click listener and the database callback, so
        // it must be filled in place and never replaced.
        final List<String> sets = new ArrayList<>();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, sets);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), QuestionActivity.class);
                // The set key goes out both as the id QuestionActivity loads and as its title, so
                // the title shown is the raw key.
                intent.putExtra("setID", sets.get(position));
                intent.putExtra("title", sets.get(position));
                startActivity(intent);
            }
        });

        // A single-value listener reads once; later changes under SETS do not refresh this list.
        FirebaseDatabase.getInstance().getReference().child("SETS").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(listView.getContext(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Keys are appended in the snapshot's child order, which becomes the order of the
                // list and therefore what each tapped position maps to.
                for (DataSnapshot set : dataSnapshot.getChildren()) {
                    sets.add(set.getKey());
                }
                // Without this call the adapter keeps showing the list as empty, since items were
                // added to its backing list directly.
                adapter.notifyDataSetChanged();
            }
        });
        return root;
    }
}
