/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvevex.chamber.adapters.groups;

public class GroupsPageAdapter {
}
