// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent
extends PlayerEvent
{
public enum Result
{
ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
}

/**
 * Fixed here; Bukkit's login event also lets handlers change the result.
 */
private final Result result;
private String kickMessage;

public PlayerLoginEvent(Player player, Result result, String kickMessage)
{
super(player);
this.result = result;
this.kickMessage = kickMessage;
}
public Result getResult()
{
return this.result;
}
public String getKickMessage()
{
return this.kickMessage;
}
public void setKickMessage(String kickMessage)
{
this.kickMessage = kickMessage;
}
}
