/*
 * Fallback Error with code 0 that ErrorFactory returns for unmatched codes.
 */
package com.selvevex.chamber.error;

public class UnknownError extends Error{

    public UnknownError(){

        setCode(0);
        setMessage("Server is not responding");
    }
}
