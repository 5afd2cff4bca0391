/*
 * Holds one call's outcome as an immutable value, built by ApiCallAdapterFactory from either a
 * Retrofit Response or a thrown exception.
 */
package ppm.ctr.cctv.ctr.network;

import java.io.IOException;

import retrofit2.Response;

/**
 * Result of one call: the parsed body when the server answered 2xx, else the error message.
 */
public class ApiResponse<T> {
    public final int code;
    public final T body;
    public final String errorMessage;

    public ApiResponse(Throwable error) {
        // A thrown call has no HTTP status, so 500 stands in, and isOk() returns false.
        code = 500;
        body = null;
        errorMessage = error.getMessage();
    }

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();
            errorMessage = null;
        } else {
            String message = null;
            if (response.errorBody() != null) {
                try {
                    // Reading the error body can fail; the message then stays null and the reason
                    // phrase is used below.
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                }
            }
            body = null;
            // Example: a 404 with an empty error body gives response.message(), the status line's
            // reason text.
            errorMessage = message == null || message.trim().isEmpty() ? response.message() : message;
        }
    }

    /**
     * A 2xx with a null body still counts as ok.
     */
    public boolean isOk() {
        return code >= 200 && code < 300;
    }
}
