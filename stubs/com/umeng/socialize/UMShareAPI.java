// Stand-in for the Umeng share/login SDK (a sign-in service, not rebuilt). Which platform apps are
// installed comes from the system property umeng.installed (platform names, comma-separated); the
// profile that getPlatformInfo answers comes from umeng.uid, umeng.name, umeng.gender, umeng.iconurl.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return Arrays.asList(System.getProperty("umeng.installed", "").split(",")).contains(platform.name());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = new HashMap<>();
        data.put("uid", System.getProperty("umeng.uid", platform.name().toLowerCase() + "_user"));
        data.put("name", System.getProperty("umeng.name", platform.name().toLowerCase()));
        data.put("gender", System.getProperty("umeng.gender", "男"));
        data.put("iconurl", System.getProperty("umeng.iconurl", ""));
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, 2, data);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
