/*
 * Maps a response code to a freshly built Error subclass that carries that code and a fixed
 * message, with 999 giving SqliteError.
 */
package com.selvevex.chamber.error;

public class ErrorFactory {

    public static Error createError(int responseCode) {

        Error error = null;

        // Never returns null, because the default branch covers every unlisted code; for example,
        // 418 yields UnknownError with code 0.
        switch (responseCode) {

            case 401:
                error = new AuthenticationError();
                break;

            case 502:
                error = new BadGatewayError();
                break;

            case 503:
                error = new ServiceUnavailableError();
                break;

            case 500:
                error = new InternalServerError();
                break;

            case 404:
                error = new NotFoundError();
                break;

            case 400:
                error = new BadRequestError();
                break;

            case 999:
                error = new SqliteError();
                break;

            case 403:
                error = new ForbiddenError();
                break;

            default:
                error = new UnknownError();
                break;
        }


        return error;
    }

}
