/*
 * Keeps a running float total per controller: fling adds each velocity to value and reset sets it
 * back to zero, with the static helpers taking the controller as host.
 */
package app.gesture;

/**
 * 手势控制器：累计竖直惯性滑动的速度，通知监听器后清零
 */
public class GestureController {

    /**
     * 数值变化监听器
     */
    public OnChangedListener listener;

    /**
     * 累计的速度
     */
    public float value;

    public static OnChangedListener getListener(GestureController host) {
        return host.listener;
    }

    public static float getValue(GestureController host) {
        return host.value;
    }

    public static void reset(GestureController host) {
        host.value = 0;
    }

    public static void fling(GestureController host, float velocity) {
        // Flings of 120 then -30 leave value at 90.
        host.value += velocity;
    }

    /**
     * 数值变化监听器
     */
    public interface OnChangedListener {
        void onChanged(float value);
    }
}
