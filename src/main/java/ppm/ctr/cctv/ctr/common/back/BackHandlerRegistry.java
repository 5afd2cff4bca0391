/*
 * Collects back handlers in a list and offers each back press to all of them, reporting whether
 * any one consumed it.
 */
package ppm.ctr.cctv.ctr.common.back;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BackHandlerRegistry {

    private List<BackHandler> handlers = new ArrayList<>();


    public void addHandler(BackHandler h) {
        handlers.add(h);
    }

    /**
     * Calls every handler in the order added and does not stop at the first true. It returns false
     * for an empty registry and true if at least one handler returned true.
     */
    public boolean anyHandled() {
        final AtomicBoolean ret = new AtomicBoolean(false);
        for (BackHandler hdl : handlers) {
            if (hdl.onBack()) ret.compareAndSet(false, true);
        }
        return ret.get();
    }

}
