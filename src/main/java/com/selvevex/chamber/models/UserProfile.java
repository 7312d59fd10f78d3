package com.selvevex.chamber.models;

/**
 * The signed-in user's own rank card in the leaderboard reply ("user_profile").
 */
public class UserProfile extends LeaderBoard {
}
