/*
 * Error preset with code 403 whose message reports an expired session.
 */
package com.selvevex.chamber.error;

public class ForbiddenError extends Error{

    public ForbiddenError(){

        setCode(403);
        setMessage("Session Is Expired");
    }
}
