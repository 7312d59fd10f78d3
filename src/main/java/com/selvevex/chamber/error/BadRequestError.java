/*
 * Error preset with code 400, which both factories return for 400.
 */
package com.selvevex.chamber.error;

public class BadRequestError extends Error{

    public BadRequestError(){

        setCode(400);
        setMessage("Invalid Request");
    }
}
