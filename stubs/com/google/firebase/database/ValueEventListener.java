// Stand-in for the realtime database's read-once listener: it gets the snapshot, or the error.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
