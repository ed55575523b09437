// Stand-in for the JPush Android client (cn.jpush.android.service.JCommonService), written from this
// app's callers: the Service that service.MyService extends. Nothing binds to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
