/*
 * Error preset with code 503, which both factories map to it.
 */
package com.selvevex.chamber.error;

public class ServiceUnavailableError extends Error{

    public ServiceUnavailableError(){

        setCode(503);
        setMessage("Server Is Not Responding");
    }
}
