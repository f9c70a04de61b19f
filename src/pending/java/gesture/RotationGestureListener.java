package gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Internal: tracks user interaction for translating the view.
 */
@Deprecated
final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationListener.Listener {
    /**
     * Detects drags and taps from the raw touch events passed in through onTouch.
     */
    private final GestureDetector gestureDetector;
    private final RotationCallback listener;
    private final PointF lastPoint = new PointF();
    private final PointF offset = new PointF();
    private final float scale;
    /**
     * Written by onOrientationChange and read in onScroll; volatile so each read sees the latest
     * write even if the two callbacks run on different threads.
     */
    private volatile float angle;

    public RotationGestureListener(Context context, RotationCallback listener, float scale) {
        this.listener = listener;
        this.scale = scale;
        gestureDetector = new GestureDetector(context, this);
        // Used until the first orientation update arrives.
        angle = (float)Math.PI;
    }

    @Override
    public void onOrientationChange(float[] values, float solarRadians) {
        angle = -solarRadians;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        // Resets the baseline so each drag is measured from where the finger went down. Returning
        // true makes onTouch report the down event as handled, so the rest of the gesture is
        // delivered.
        lastPoint.set(motionEvent.getX(), motionEvent.getY());

        return true;
    }

    @Override
    public boolean onScroll(final MotionEvent eventStart, final MotionEvent eventCurrent,
                            final float distanceX, final float distanceY) {

        // Deltas are taken from the previous event, not from eventStart. For example, with scale 2
        // a 10 px move gives 5 units.
        float dx = (eventCurrent.getX() - lastPoint.x) / scale;
        float dy = (eventCurrent.getY() - lastPoint.y) / scale;
        // Must follow both deltas, or the next call would measure movement twice.
        lastPoint.set(eventCurrent.getX(), eventCurrent.getY());

        // Read the angle once so both terms use the same value.
        double currentAngle = angle;
        float cosA = (float) Math.cos(currentAngle);
        float sinA = (float) Math.sin(currentAngle);

        // Rotate the drag by the current angle before applying it.
        offset.x -= (cosA * dx) - (sinA * dy);
        // At angle 0 (cos 1, sin 0) this reduces to x -= dx and y += dy.
        offset.y += (sinA * dx) + (cosA * dy);

        // Keep the vertical offset within +/-45.
        offset.y = Math.max(-45, Math.min(45, offset.y));

        // Passes the same PointF instance on every call, so a callback that keeps it must copy it.
        listener.onScrollChange(offset);

        return true;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        return listener.onSingleTapUp(motionEvent);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Internal: called by {@link RotationGestureListener} when the user interacts with the view.
     */
    public interface RotationCallback {
        /**
         * Called when the view should self-rotate in response to user input.
         *
         * @param offset A new rotation offset for each axis.
         */
        void onScrollChange(PointF offset);

        /**
         * Called when the user taps once on the view.
         *
         * @param event The original motion event.
         * @return True if the event is handled, false otherwise.
         */
        boolean onSingleTapUp(MotionEvent event);
    }
}
