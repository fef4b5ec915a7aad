// Stand-in for the Bukkit API: only what ServerMessage calls, not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Not cancellable here, unlike Bukkit's kick event.
 */
public class PlayerKickEvent
extends PlayerEvent
{
private String reason;

public PlayerKickEvent(Player player, String reason)
{
super(player);
this.reason = reason;
}
public String getReason()
{
return this.reason;
}
public void setReason(String reason)
{
this.reason = reason;
}
}
