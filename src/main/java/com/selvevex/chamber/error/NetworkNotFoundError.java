/*
 * Error preset with code 619 and no message text.
 */
package com.selvevex.chamber.error;

public class NetworkNotFoundError extends  Error{

    public NetworkNotFoundError(){
        setCode(619);
        setMessage("");
    }
}
