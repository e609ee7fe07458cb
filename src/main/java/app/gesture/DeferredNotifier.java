/*
 * When run, hands the controller's current value to its listener if one is set, then resets the
 * controller, even when no listener exists.
 */
package app.gesture;

/**
 * 推迟通知：把当前值交给监听器，然后重置控制器
 */
public class DeferredNotifier implements Runnable {

    /**
     * 所属的手势控制器
     */
    public final GestureController host;

    /**
     * 用给定的控制器组成
     *
     * @param host 所属的手势控制器
     */
    public DeferredNotifier(GestureController host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (GestureController.getListener(host) != null)
            GestureController.getListener(host).onChanged(GestureController.getValue(host));
        GestureController.reset(host);
    }
}
