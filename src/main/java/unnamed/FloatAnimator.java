/*
 * Defines a small animator API whose only implementation does no timing. start reports the target
 * value to the frame listener once, synchronously, and then returns; create is the way to obtain
 * an instance.
 */
package unnamed;

public abstract class FloatAnimator {

    FloatAnimator() {
    }

    public abstract void start();

    public abstract void setDuration(int duration);

    public abstract boolean isRunning();

    public abstract void cancel();

    public static final FloatAnimator create(float startValue, float targetValue, AnimationFrameListener frameListener) {
        return new FloatAnimatorImpl(startValue, targetValue, frameListener);
    }

    private static class FloatAnimatorImpl extends FloatAnimator {

        private final AnimationFrameListener listener;
        private final float targetValue;

        /**
         * The start value is accepted but not stored, so the single frame never carries it.
         * setDuration and cancel do nothing, and isRunning always reports false.
         */
        public FloatAnimatorImpl(float startValue, float targetValue, AnimationFrameListener frameListener) {
            listener = frameListener;
            this.targetValue = targetValue;
        }

        @Override
        public void start() {
            listener.onAnimationFrame(targetValue);
        }

        @Override
        public void setDuration(int duration) {
        }

        @Override
        public boolean isRunning() {
            return false;
        }

        @Override
        public void cancel() {
        }
    }

    public static interface AnimationFrameListener {
        public void onAnimationFrame(float value);
    }
}
