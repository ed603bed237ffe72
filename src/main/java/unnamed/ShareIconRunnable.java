/*
 * A Runnable that calls showShareIcon on the host it was given, so the call can be posted or
 * scheduled.
 */
package unnamed;

class ShareIconRunnable implements Runnable {
    final ShareIconAnimator host;

    ShareIconRunnable(ShareIconAnimator host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.showShareIcon();
    }
}
