// Stand-in for the app's backend: a refused call, answered as {code, msg, data: null}.
package com.telteria.live.server;

/**
 * A call the server refuses. Codes: 400 a request the rules refuse (wrong code, password, balance
 * ...), 401 no valid login, 402 a login that has ended (the account logged in again elsewhere),
 * 404 a record that does not exist.
 */
final class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    final int code;

    ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    static ApiException bad(String msg) {
        return new ApiException(400, msg);
    }
}
