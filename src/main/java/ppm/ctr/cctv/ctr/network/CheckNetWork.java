/*
 * Reports whether the device has any connected network, reading ConnectivityManager through the
 * application context from CtrAppImpl so callers need no Context of their own.
 */
package ppm.ctr.cctv.ctr.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;

/**
 * 检测网络连接
 */

public class CheckNetWork {

    /**
     * @return 是否有可用的网络连接
     */
    public static boolean check() {
        // From API 21 every network the system knows is checked, and the first connected one
        // returns true; an empty array yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ConnectivityManager manager = (ConnectivityManager) CtrAppImpl.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] allNetworks = manager.getAllNetworks();
            for(int i =0;i<allNetworks.length;i++){
                NetworkInfo networkInfo = manager.getNetworkInfo(allNetworks[i]);
                if(networkInfo.isConnected()){
                    return true;
                }
            }
            return false;

        }else{
            ConnectivityManager conMan = (ConnectivityManager) CtrAppImpl.getAppContext().getSystemService
                    (Context.CONNECTIVITY_SERVICE);
            // Before API 21 only the Wi-Fi and mobile types are checked; a device without one of
            // them gets null here, which counts as not connected.
            NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprs = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            boolean wifiOn = netInfo != null && netInfo.isConnected();
            boolean gprsOn = gprs != null && gprs.isConnected();
            // The three true branches together amount to wifiOn || gprsOn: Wi-Fi up with mobile
            // down returns true, and only both down returns false.
            if(wifiOn&&gprsOn){
                return true;
            }else if(wifiOn&& !gprsOn){
                return true;
            }else if(!wifiOn&& gprsOn){
                return true;
            }else{
                return false;
            }
        }
    }
}
