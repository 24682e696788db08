// Stand-in for Google datatransport's AlarmManagerSchedulerBroadcastReceiver (not rebuilt): receives the upload alarms WorkPlanner sets.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only logs; datatransport's receiver runs the scheduled upload.
        Log.i("AlarmManagerSchedulerBroadcastReceiver", "onReceive " + context + " " + intent);
    }
}
