/*
 * Holds one process-wide map from string keys to TypedMethodHandler instances. Callers register a
 * handler under a key; dispatch looks the key up, passes the data and the callback, and the
 * handler answers through that callback. A key must be registered before it is dispatched, or the
 * callback receives null.
 */
package ppm.ctr.cctv.ctr.common.bus;

import java.util.HashMap;
import java.util.Map;

import ppm.ctr.cctv.ctr.common.AppLog;

public class CallbackRegistry {
    private Map<String, TypedMethodHandler> handlers = new HashMap<>();
    private static CallbackRegistry instance;

    private CallbackRegistry() {
    }

    /**
     * Created on the first call and shared from then on, so handlers stay registered until
     * unregistered.
     */
    public static CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public void unregister(String key) {
        handlers.remove(key);
    }

    /**
     * 目前强制不处理 未注册的情况.如果要允许，那么把fn调用改为nullable处理
     */
    public void dispatch(String key, Object data, TypedCallback fn) {
        TypedMethodHandler h = handlers.get(key);
        if (h != null) {
            h.handle(data, fn);
        } else {
            // The callback runs with null before the error is logged, so callers must accept a
            // null result, and fn must never be null.
            fn.handleResult(null);
            AppLog.logError("未注册该方法:" + key);
        }

    }

    public void register(String key, TypedMethodHandler handler) {
        // Registering again under the same key replaces the earlier handler.
        handlers.put(key, handler);
    }


}
