/*
 * Error preset with code 500, which both factories map to it.
 */
package com.selvevex.chamber.error;

public class InternalServerError extends Error {

    public InternalServerError(){

        setCode(500);
        setMessage("Server Is Not Responding");
    }
}
