/*
 * Replays queued answer entries whenever Android reports a connected Wi-Fi or mobile network. On
 * each broadcast it reads the stored list from AppPreferenceUtils and starts one sendExhibitorCode
 * request per entry on the IO scheduler. It then saves an emptied list straight away, without
 * waiting for any reply. Replies arrive later on the main thread, and an error reloads the stored
 * list, appends the failed entry and saves it again.
 */
package com.selvevex.chamber.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.selvevex.chamber.models.localAnswerStore.LocalAnsStore;
import com.selvevex.chamber.models.send_code_survey.SendCodeContainer;
import com.selvevex.chamber.utils.AppPreferenceUtils;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkStateChecker extends BroadcastReceiver {

    /**
     * Set on each onReceive so the observers can still reach preferences after onReceive has
     * returned.
     */
    private Context mContext;
    /**
     * Snapshot of the queue taken at the start of a replay; it is cleared and saved as the new
     * queue once every request has been started.
     */
    List<LocalAnsStore> localAnsStoreList;


    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when no network is active; the outer else logs that
        // case and sends nothing.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            // Other network types, such as ethernet or VPN, fall to the inactive branch and leave
            // the queue untouched.
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                Log.e("activeNetwork", "active");
                // Null until WebManager has a base URL; in that case nothing is sent and the
                // stored queue is kept.
                ApiService apiService = WebManager.getApiServiceInstance(mContext);
                // The codes entered offline are sent once the API is set up, then the queue is
                // cleared; a code that can't reach the server goes back in the queue.
                if (AppPreferenceUtils.getStoreAns(mContext) != null && apiService != null) {
                    localAnsStoreList = AppPreferenceUtils.getStoreAns(mContext);

                    for (LocalAnsStore localAnsStore : localAnsStoreList) {
                        String Ans = new Gson().toJson(localAnsStore);
                        Log.e("123456",Ans);
                        apiService.sendExhibitorCode(localAnsStore.getSid(), localAnsStore.getEid(), localAnsStore.getPid(),
                                localAnsStore.getCode(), localAnsStore.getType(), localAnsStore.getExhibitor_id())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Response<SendCodeContainer>>() {
                                    public void onCompleted() {
                                    }

                                    // Only transport or conversion failures land here. An entry
                                    // answered with an HTTP error status comes through onNext and
                                    // is not added back.
                                    public void onError(Throwable e) {
                                        Log.e("sendExhibitorCode", e.toString());
                                        List<LocalAnsStore> queued = AppPreferenceUtils.getStoreAns(mContext);
                                        queued.add(localAnsStore);
                                        AppPreferenceUtils.SaveLocalAns(mContext, queued);
                                    }

                                    public void onNext(Response<SendCodeContainer> response) {
                                        Log.e("sendExhibitorCode", response.code() + "");
                                    }
                                });
                    }

                    // Runs right after the requests are started and before any reply arrives, so
                    // an entry re-added by onError goes into the list saved here.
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
