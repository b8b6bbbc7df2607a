package com.lt.framework;

public class LTGlobalVariable {
    /** The game server's base address, such as http://host:port; the game sets it. */
    public static String serverHost;
}
