/*
 * Inflates the home layout and wires its open_study view so that a tap starts SecondActivity; the
 * fragment holds no state of its own.
 */
package com.obsabex.railway.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obsabex.railway.R;
import com.obsabex.railway.SecondActivity;

/**
 * Start destination of the drawer: the way into the study material.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        root.findViewById(R.id.open_study).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built on the hosting activity and started through the fragment's
                // own startActivity.
                startActivity(new Intent(getActivity(), SecondActivity.class));
            }
        });
        return root;
    }
}
