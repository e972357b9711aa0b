// Stand-in for Firebase start: reaches no server.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    /**
     * Returns void; Firebase's method returns the default FirebaseApp instance.
     */
    public static void initializeApp(Context context) {
    }
}
