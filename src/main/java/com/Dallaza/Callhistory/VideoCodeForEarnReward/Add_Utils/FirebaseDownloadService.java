/*
 * Started service that stops itself at once for each start request and asks not to be restarted.
 * onBind returns null, so clients get no binder.
 */
package com.Dallaza.Callhistory.VideoCodeForEarnReward.Add_Utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseDownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
