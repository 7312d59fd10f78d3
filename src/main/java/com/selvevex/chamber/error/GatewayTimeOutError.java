/*
 * Error preset with code 504 and the server not responding message.
 */
package com.selvevex.chamber.error;

public class GatewayTimeOutError extends Error{

    public GatewayTimeOutError(){

        setCode(504);
        setMessage("Server Is Not Responding");
    }
}
