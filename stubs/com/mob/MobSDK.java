// Stand-in for MobSDK (Mob's own repository, not served): the share SDK's start-up. The stand-in
// platforms reach no service, so there is nothing to start.
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static void init(Context context) {
    }
}
