/*
 * Callback delivering a loaded ArrayList of message Users entries to the implementer.
 */
package com.selvevex.chamber.interfaces.message;

import com.selvevex.chamber.models.message.Users;

import java.util.ArrayList;

public interface UsersFragmentListener {

    void UsersLoad(ArrayList<Users> usersArrayList);
}
