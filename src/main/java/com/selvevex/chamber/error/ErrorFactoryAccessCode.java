/*
 * Maps a response code to an Error for access-code requests, where 401 yields
 * AccessCodeAuthenticationError rather than the login message.
 */
package com.selvevex.chamber.error;

public class ErrorFactoryAccessCode {

    /**
     * This is an instance method, so callers need an ErrorFactoryAccessCode object.
     */
    public Error createError(int responseCode) {

        Error error =  null;

        // With no default branch, 404, 999 and any other unlisted code return null.
        switch (responseCode) {

            case 401:
                error = new AccessCodeAuthenticationError();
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

            case 400:
                error = new BadRequestError();
                break;

            case 403:
                error = new ForbiddenError();
                break;
        }

        return error;
    }

}
