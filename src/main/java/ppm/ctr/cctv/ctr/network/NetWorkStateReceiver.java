/*
 * A broadcast receiver that works out whether any network is connected and passes the result to
 * the NetWorkListener set through setNetWorkListener. Below API 21 it checks only the Wi-Fi and
 * mobile types and also shows a toast describing both; from API 21 it scans all networks and
 * reports without a toast.
 */
package ppm.ctr.cctv.ctr.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

/**
 * 网络状态监听广播
 */

public class NetWorkStateReceiver extends BroadcastReceiver {


    NetWorkListener netWorkListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The listener must be set before the first broadcast arrives; otherwise every onReceive
        // throws NullPointerException.
        if (netWorkListener == null) {
            throw new NullPointerException("netWorkListener未设置");
        }

        if (Build.VERSION.SDK_INT <Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The first three branches all report true, and only Wi-Fi and mobile both down
            // reports false; the branch taken also picks the toast text.
            if (netInfo.isConnected() && gprs != null && gprs.isConnected()) {
                netWorkListener.onNetWorkStatusChanged(true);
                Toast.makeText(context, "WIFI已连接,移动数据已连接", Toast.LENGTH_SHORT).show();
            } else if (netInfo.isConnected() && (gprs == null || !gprs.isConnected())) {
                netWorkListener.onNetWorkStatusChanged(true);
                Toast.makeText(context, "WIFI已连接,移动数据已断开", Toast.LENGTH_SHORT).show();
            } else if (!netInfo.isConnected() && gprs != null && gprs.isConnected()) {
                netWorkListener.onNetWorkStatusChanged(true);
                Toast.makeText(context, "WIFI已断开,移动数据已连接", Toast.LENGTH_SHORT).show();
            } else {
                netWorkListener.onNetWorkStatusChanged(false);
                Toast.makeText(context, "WIFI已断开,移动数据已断开", Toast.LENGTH_SHORT).show();
            }
        }else {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] allNetworks = manager.getAllNetworks();
            boolean isConnected = false;
            StringBuilder stringBuilder = new StringBuilder();
            // One connected network among several is enough to report true; an empty array reports
            // false.
            for(int i =0;i<allNetworks.length;i++){
                NetworkInfo networkInfo = manager.getNetworkInfo(allNetworks[i]);
                stringBuilder.append(networkInfo.getTypeName() + " connect is "  + networkInfo.isConnected());
                if(networkInfo.isConnected()){
                    isConnected=true;
                }
            }

            if(isConnected){
                netWorkListener.onNetWorkStatusChanged(true);
            }else {
                netWorkListener.onNetWorkStatusChanged(false);
            }
        }
    }

    public void setNetWorkListener(NetWorkListener netWorkListener) {
        this.netWorkListener = netWorkListener;
    }


    /**
     * Called on every broadcast with the computed state, even when that state has not changed
     * since the last one.
     */
    public interface NetWorkListener {
        void onNetWorkStatusChanged(boolean isConnected);
    }
}
