/*
 * Error preset with code 502 and the server not responding message.
 */
package com.selvevex.chamber.error;

public class BadGatewayError extends Error{

    public BadGatewayError(){

        setCode(502);
        setMessage("Server Is Not Responding");
    }
}
