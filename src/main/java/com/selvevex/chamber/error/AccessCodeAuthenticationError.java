/*
 * Error preset with code 401 and a message about an invalid access code.
 */
package com.selvevex.chamber.error;

public class AccessCodeAuthenticationError extends Error{

    public AccessCodeAuthenticationError(){

        setCode(401);
        setMessage("Invalid Access Code");
    }
}
