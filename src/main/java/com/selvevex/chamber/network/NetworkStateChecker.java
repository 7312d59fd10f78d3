package com.selvevex.chamber.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.selvevex.chamber.models.localAnswerStore.LocalAnsStore;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.google.gson.Gson;

import java.util.List;

public class NetworkStateChecker extends BroadcastReceiver {

    private Context mContext;
    List<LocalAnsStore> localAnsStoreList;


    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                Log.e("activeNetwork", "active");
                if (AppPreferenceUtils.getStoreAns(mContext) != null) {
                    localAnsStoreList = AppPreferenceUtils.getStoreAns(mContext);

                    for (LocalAnsStore localAnsStore : localAnsStoreList) {
                        String Ans = new Gson().toJson(localAnsStore);
                        Log.e("123456",Ans);
                    }

                    localAnsStoreList.clear();
                    AppPreferenceUtils.SaveLocalAns(mContext, localAnsStoreList);
                }

            } else {
                Log.e("activeNetwork", "inactive");

            }
        } else {
            Log.e("activeNetwork", "null");
        }

    }
}
