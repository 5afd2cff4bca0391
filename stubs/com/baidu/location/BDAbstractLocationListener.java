// Stand-in for the Baidu location SDK (not served): hears each position report.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
