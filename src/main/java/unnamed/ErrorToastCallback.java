/*
 * HTTP response observer whose only visible work happens on failure: it shows the error message as
 * a short toast and ignores successful results.
 */
package unnamed;

class ErrorToastCallback extends com.telteria.live.baseutilslib.http.ResponseObserver {
            final AttentionPresenter owner;

            ErrorToastCallback(AttentionPresenter owner) {
                super();
                this.owner = owner;
            }

            @Override
            public void onResult(Object o) {

            }

            @Override
            public void handlerError(String code, String msg) {
                com.telteria.live.baseutilslib.utils.ToastUtils.showShortSafe(msg);
            }

        }
