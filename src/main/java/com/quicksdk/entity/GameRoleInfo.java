/*
 * A mutable holder for a role's server name and role name; both are null until set, and
 * SessionController prints them exactly as they are.
 */
package com.quicksdk.entity;

public class GameRoleInfo {
    private String serverName;
    private String gameRoleName;

    public String getServerName() {
        return this.serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getGameRoleName() {
        return this.gameRoleName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }
}
