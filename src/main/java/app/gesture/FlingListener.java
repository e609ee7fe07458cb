/*
 * Passes each fling's vertical velocity to the owning controller and returns true, so the fling
 * counts as handled. The horizontal velocity and both events are ignored.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 惯性滑动监听器
 */
public class FlingListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * 所属的手势控制器
     */
    public final GestureController host;

    /**
     * 使用给定的控制器构建监听器
     *
     * @param host 所属的手势控制器
     */
    public FlingListener(GestureController host) {
        this.host = host;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        GestureController.fling(host, velocityY);
        return true;
    }
}
